/*
 * register must run first. It keeps the application context and installs this object as both push
 * listener and notification listener on the shared UAirship push manager. A received push becomes
 * a UserNotificationEntity that is saved. An opened notification is marked read and turned into a
 * launch intent. Both paths derive the same id from the message and send repository writes to one
 * single-thread executor, so the writes run one at a time in submit order.
 */
package ch.srg.srgplayer.notification

import android.content.Context
import android.content.Intent
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.PlayDeepLink
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Listens to the push service: every received push is stored as a user notification (the inbox of
 * the profile), and an opened notification is marked as read and opens the app on it.
 */
class PlayUAirshipListeners @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val tracker: Tracker
) : PushListener, NotificationListener {

    /**
     * Set by register and read by onNotificationOpened. A callback arriving before register would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private val executor = Executors.newSingleThreadExecutor()

    fun register(context: Context) {
        this.context = context.applicationContext
        val pushManager = UAirship.shared().pushManager
        pushManager.addPushListener(this)
        pushManager.notificationListener = this
    }

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        // Missing extras stay null, and the image URL is wrapped only when present. The timestamp
        // is the receive time in milliseconds.
        val notification = UserNotificationEntity(
            notificationId(message),
            message.getExtra(KEY_TYPE),
            message.title,
            message.alert,
            message.getExtra(KEY_MEDIA_URN),
            message.getExtra(KEY_SHOW_URN),
            message.getExtra(KEY_IMAGE_URL)?.let { ImageUrl(it) },
            System.currentTimeMillis()
        )
        // Room refuses the main thread.
        executor.execute { userDataRepository.save(notification) }
    }

    /**
     * Opens the app (its launcher activity) on the notification's media (played) or show; a
     * notification with neither only opens the app.
     */
    override fun onNotificationOpened(info: NotificationInfo): Boolean {
        val message = info.message
        // Same derivation as in onPushReceived, so the row saved there is the one marked read.
        val notificationId = notificationId(message)
        executor.execute { userDataRepository.markAsRead(notificationId) }
        val builder = PlayDeepLink.Builder(PlayDeepLink.SCHEME_URL)
        val mediaUrn = message.getExtra(KEY_MEDIA_URN)
        val showUrn = message.getExtra(KEY_SHOW_URN)
        // The media wins when both urns are set, and an empty urn counts as absent.
        val deepLink = when {
            !mediaUrn.isNullOrEmpty() -> builder.media(mediaUrn)
            !showUrn.isNullOrEmpty() -> builder.show(showUrn)
            else -> null
        }
        // Without a launch intent the method returns false and opens nothing. NEW_TASK is required
        // to start an activity from the application context. CLEAR_TOP with SINGLE_TOP hands the
        // intent to an existing launcher activity instead of stacking a new one.
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // With a link the intent becomes ACTION_VIEW on its uri; without one the plain launch
        // intent only opens the app.
        deepLink?.let { intent.setAction(Intent.ACTION_VIEW).setData(it.uri) }
        context.startActivity(intent)
        return true
    }

    /**
     * Uses the hash of the send id, or of the alert text when the send id is null, so two such
     * alerts with the same text share one id.
     */
    private fun notificationId(message: PushMessage): Int = (message.sendId ?: message.alert).hashCode()

    companion object {
        // Keys of the push extras read above.
        const val KEY_TYPE = "type"
        const val KEY_MEDIA_URN = "media"
        const val KEY_SHOW_URN = "show"
        const val KEY_IMAGE_URL = "imageUrl"
    }
}
