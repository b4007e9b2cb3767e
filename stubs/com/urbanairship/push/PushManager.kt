// Stand-in for the push-notification service's SDK (outside code that cannot be had): there is no
// push server here, so pushes are delivered on the device through deliverPush (by a test or a
// tool) and handed to the app's push listeners; openNotification hands an opened notification to
// the notification listener.
package com.urbanairship.push

import java.util.concurrent.CopyOnWriteArrayList

class PushManager {

    private val pushListeners = CopyOnWriteArrayList<PushListener>()

    var notificationListener: NotificationListener? = null

    fun addPushListener(listener: PushListener) {
        pushListeners.addIfAbsent(listener)
    }

    fun removePushListener(listener: PushListener) {
        pushListeners.remove(listener)
    }

    fun deliverPush(message: PushMessage) {
        pushListeners.forEach { it.onPushReceived(message, true) }
    }

    /** True when the listener has handled the opening itself. */
    fun openNotification(info: NotificationInfo): Boolean = notificationListener?.onNotificationOpened(info) ?: false
}

/** A push as received: its alert, title and the extras the sender added. */
class PushMessage(private val extras: Map<String, String>) {
    val sendId: String? get() = extras[EXTRA_SEND_ID]
    val alert: String? get() = extras[EXTRA_ALERT]
    val title: String? get() = extras[EXTRA_TITLE]

    fun getExtra(key: String): String? = extras[key]

    companion object {
        const val EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID"
        const val EXTRA_ALERT = "com.urbanairship.push.ALERT"
        const val EXTRA_TITLE = "com.urbanairship.title"
    }
}

class NotificationInfo(val message: PushMessage, val notificationId: Int)

fun interface PushListener {
    fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
}

fun interface NotificationListener {
    fun onNotificationOpened(info: NotificationInfo): Boolean
}
