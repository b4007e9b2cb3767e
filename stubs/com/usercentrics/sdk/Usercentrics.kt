// Stand-in for the consent-management SDK (outside code that cannot be had): keeps the consent
// settings in memory and the user's decisions in the app's own storage (a preferences file, read at
// initialize); the banner shows the choices and returns the user's decision. Nothing is fetched
// from or sent to any host.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import com.usercentrics.sdk.v2.settings.data.FirstLayer
import com.usercentrics.sdk.v2.settings.data.SecondLayer

class Usercentrics private constructor() {

    /** The consent settings of the app: the first and second layer options and the services. */
    val cmpData: UsercentricsCMPData = UsercentricsCMPData(
        UsercentricsSettings(FirstLayer(hideButtonDeny = false), SecondLayer(hideButtonDeny = false)),
        mutableListOf()
    )

    private val decisions = LinkedHashMap<String, Boolean>()
    private var decided = false
    private var storage: SharedPreferences? = null

    /** The current consent of every known service; a service with no decision yet is not given. */
    @Synchronized
    fun getConsents(): List<UsercentricsServiceConsent> =
        cmpData.services.map { UsercentricsServiceConsent(it.templateId, decisions[it.templateId] ?: false) }

    /**
     * Reports whether consent must still be collected: the user has not decided yet.
     */
    @Synchronized
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (Throwable) -> Unit) {
        onSuccess(UsercentricsReadyStatus(!decided, getConsents()))
    }

    @Synchronized
    internal fun apply(choices: Map<String, Boolean>): UsercentricsConsentUserResponse {
        decisions.putAll(choices)
        decided = true
        storage?.edit()?.apply { choices.forEach { (id, status) -> putBoolean(id, status) } }?.putBoolean(KEY_DECIDED, true)?.apply()
        return UsercentricsConsentUserResponse(getConsents())
    }

    /** Reads the decisions the user made on this device. */
    @Synchronized
    private fun load(context: Context) {
        val preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        storage = preferences
        decisions.clear()
        preferences.all.forEach { (key, value) -> if (key != KEY_DECIDED && value is Boolean) decisions[key] = value }
        decided = preferences.getBoolean(KEY_DECIDED, false)
    }

    companion object {
        private const val PREFERENCES_NAME = "consent_decisions"
        private const val KEY_DECIDED = "decided"
        private val instance = Usercentrics()

        /** Called once by the application before the SDK is used. */
        @JvmStatic
        fun initialize(context: Context) = instance.load(context)

        @JvmStatic
        fun getInstance(): Usercentrics = instance
    }
}

class UsercentricsCMPData(val settings: UsercentricsSettings, val services: MutableList<UsercentricsService>)

class UsercentricsSettings(val firstLayer: FirstLayer?, val secondLayer: SecondLayer)

/** A service that asks for consent, as the settings name it. */
class UsercentricsService(val templateId: String, val name: String)

class UsercentricsServiceConsent(val templateId: String, val status: Boolean)

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean, val consents: List<UsercentricsServiceConsent>)

class UsercentricsConsentUserResponse(val consents: List<UsercentricsServiceConsent>)
