package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An item of a playlist. localId is given by the database (0 means not stored yet); remoteId is the
 * id of the entry on the user data service.
 */
@Entity(
    tableName = "Bookmark",
    foreignKeys = [ForeignKey(
        entity = PlayListEntity::class,
        parentColumns = ["businessId"],
        childColumns = ["playlistId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("playlistId")]
)
data class BookmarkEntity(
    val remoteId: Long,
    var date: Long,
    val itemId: String,
    @PrimaryKey(autoGenerate = true)
    val localId: Long,
    val playlistId: String,
    var dirty: Boolean,
    var deleted: Boolean = false
)
