package ch.srg.srgplayer.common.data

import ch.srg.srgplayer.common.data.entity.NotificationType

/**
 * A favorite show as exchanged with the user data service, with the notification the user chose
 * for it.
 */
data class FavoriteItem(
    val showUrn: String,
    val savingDate: Long,
    val notificationType: NotificationType = NotificationType.NONE
)
