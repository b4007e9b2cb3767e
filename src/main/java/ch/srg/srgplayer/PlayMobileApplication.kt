package ch.srg.srgplayer

import android.content.Context
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.notification.PlayUAirshipListeners
import com.urbanairship.UAirship
import com.usercentrics.sdk.Usercentrics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The mobile app's application. Besides what the base application starts, it passes the user's
 * consents to the analytics, listens to the push service (stored and opened notifications) and
 * keeps the middleware source that the activity asks for update and what's-new notes.
 */
@HiltAndroidApp
class PlayMobileApplication : Hilt_PlayMobileApplication() {

    @Inject
    lateinit var middlewareDataSource: MiddlewareDataSource

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var playUAirshipListeners: PlayUAirshipListeners

    override fun onCreate() {
        Usercentrics.initialize(this)
        UAirship.takeOff(this)
        super.onCreate()
        // The analytics start with the consents the user has given so far.
        consentManager.applyConsent(this, Usercentrics.getInstance().getConsents())
        playUAirshipListeners.register(this)
        subscriptionRepository.onPushServiceStarted()
    }

    companion object {
        @JvmStatic
        fun get(context: Context): PlayMobileApplication = context.applicationContext as PlayMobileApplication
    }
}
