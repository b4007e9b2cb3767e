package ch.srg.srgplayer.common.analytics.userconsent

import android.app.Activity
import android.content.Context
import android.util.Log
import ch.srg.analytics.AnalyticsLabel
import ch.srg.srgplayer.common.analytics.Tracker
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsService
import com.usercentrics.sdk.UsercentricsServiceConsent

/**
 * The user's consent to the services the app uses (collected by the consent banner of the
 * platform's subclass): the services are registered with the consent SDK, and the consents given
 * are passed on to the analytics.
 */
abstract class ConsentManager(protected val tracker: Tracker) {

    /**
     * The services that need the user's consent, by their template id in the consent settings.
     */
    enum class UCService(val id: String, val serviceName: String) {
        Airship("push-notifications", "Push notifications"),
        TagCommander("usage-statistics", "Usage statistics"),
        ComScore("audience-measurement", "Audience measurement")
    }

    init {
        val services = Usercentrics.getInstance().cmpData.services
        synchronized(services) {
            UCService.entries.filter { service -> services.none { it.templateId == service.id } }
                .forEach { services += UsercentricsService(it.id, it.serviceName) }
        }
    }

    abstract fun showFirstLayer(activity: Activity)

    abstract fun showSecondLayer(activity: Activity)

    /**
     * Passes the consents on to the analytics, as labels of every hit ("consent_" and the service's
     * template id: "true" or "false").
     */
    open fun applyConsent(context: Context, consents: List<UsercentricsServiceConsent>) {
        val labels = AnalyticsLabel()
        consents.forEach { consent ->
            labels.tagCommander[LABEL_PREFIX + consent.templateId] = consent.status.toString()
            labels.comScore[LABEL_PREFIX + consent.templateId] = consent.status.toString()
        }
        tracker.analytics.putPersistentLabels(labels)
        Log.d(TAG, "Consents of ${context.packageName} applied: ${consents.map { "${it.templateId}=${it.status}" }}")
    }

    companion object {
        private const val TAG = "ConsentManager"
        const val LABEL_PREFIX = "consent_"
    }
}
