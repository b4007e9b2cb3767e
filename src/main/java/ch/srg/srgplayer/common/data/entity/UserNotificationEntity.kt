package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.dataProvider.integrationlayer.data.ImageUrl

/**
 * A push notification the user received, kept for the notification inbox. recievedTime is in epoch
 * milliseconds; consumed: the user has opened it.
 */
@Entity(tableName = "UserNotification")
data class UserNotificationEntity(
    @PrimaryKey
    val notificationId: Int,
    val type: String?,
    val title: String?,
    val alert: String?,
    val mediaUrn: String?,
    val showUrn: String?,
    val imageUrl: ImageUrl?,
    val recievedTime: Long,
    var consumed: Boolean = false
)
