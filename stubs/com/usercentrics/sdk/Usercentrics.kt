// Stand-in for the consent-management SDK (outside code that cannot be had): keeps the consent
// settings and the user's decisions in memory for the run; the banner shows the choices and returns
// the user's decision. Nothing is fetched from or sent to any host.
package com.usercentrics.sdk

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
        return UsercentricsConsentUserResponse(getConsents())
    }

    companion object {
        private val instance = Usercentrics()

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
