package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The playback history of an item for a user. lastPlaybackPosition is in seconds. dirty: changed
 * since the last synchronization; deleted: removed by the user, kept until synchronized.
 */
@Entity(
    tableName = "UserHistoryItem",
    foreignKeys = [ForeignKey(
        entity = UserEntity::class,
        parentColumns = ["row_id"],
        childColumns = ["userId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("userId")]
)
data class UserHistoryEntity(
    @PrimaryKey
    val itemId: String,
    val date: Long,
    val deviceId: String?,
    val lastPlaybackPosition: Double,
    val userId: Long,
    var dirty: Boolean,
    var deleted: Boolean = false
) {
    /**
     * The urn of the item, stored in the itemId column.
     */
    val urn: String
        get() = itemId
}
