/*
 * Stores which notifications the user wants for each favorite show, one row per show and
 * notification type.
 */
package ch.srg.srgplayer.common.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import ch.srg.srgplayer.common.db.dao.TABLE_NAME_MY_LIST
import ch.srg.srgplayer.common.db.dao.TABLE_NAME_MY_LIST_NOTIFICATION

/**
 * A notification the user wants for one of the favorite shows. It goes with its favorite.
 */
@Entity(
    tableName = TABLE_NAME_MY_LIST_NOTIFICATION,
    primaryKeys = [FavoriteNotificationEntity.COLUMN_SHOW_URN, FavoriteNotificationEntity.COLUMN_NOTIFICATION_ORDER],
    foreignKeys = [ForeignKey(
        entity = FavoriteEntity::class,
        parentColumns = [FavoriteEntity.COLUMN_SHOW_URN],
        childColumns = [FavoriteNotificationEntity.COLUMN_SHOW_URN],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * The composite key (showUrn, notificationType) allows at most one row per type for a show;
 * deleting the FavoriteEntity row with that urn deletes its rows through the cascade, and
 * inserting a row needs that favorite to exist.
 */
data class FavoriteNotificationEntity(
    @ColumnInfo(name = COLUMN_SHOW_URN)
    val showUrn: String,
    @ColumnInfo(name = COLUMN_NOTIFICATION_ORDER)
    val notificationType: NotificationType,
    var dirty: Boolean = false,
    var deleted: Boolean = false
) {
    companion object {
        const val COLUMN_SHOW_URN = "showUrn"
        const val COLUMN_NOTIFICATION_ORDER = "notificationType"
    }
}
