package ch.srg.srgplayer.common.view.binding

import android.view.View
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity

@BindingAdapter("notificationContentDescription")
fun setNotificationContentDescription(view: View, notification: UserNotificationEntity?) {
    view.contentDescription = listOfNotNull(notification?.title, notification?.alert).joinToString(", ")
}

/**
 * The bell of a favourite show says what a tap does: turn its new-episode notifications off or on.
 */
@BindingAdapter("show", "notificationEntry")
fun setNotificationTypeButtonContentDescription(view: View, show: Show?, entry: FavoriteNotificationEntity?) {
    val enabled = entry != null && entry.notificationType != NotificationType.NONE
    val action = view.context.getString(if (enabled) R.string.ACCESSIBILITY_DISABLE_NOTIFICATIONS else R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS)
    view.contentDescription = listOfNotNull(show?.title, action).joinToString(", ")
}

/**
 * A favourite show's row: its title, and in edit mode what a tap does (remove it).
 */
@BindingAdapter("show", "editMode")
fun setSubscriptionContentDescription(view: View, show: Show?, editMode: Boolean) {
    val title = show?.title
    view.contentDescription = if (editMode) {
        listOfNotNull(title, view.context.getString(R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE)).joinToString(", ")
    } else {
        title
    }
}
