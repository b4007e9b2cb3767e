package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.srgplayer.common.data.Playlist

/**
 * A playlist of the user, e.g. watch_later.
 */
@Entity(tableName = "Playlist")
data class PlayListEntity(
    @PrimaryKey
    val businessId: String,
    val name: String,
    val type: Playlist.Type?,
    var dirty: Boolean = false,
    var deleted: Boolean = false
)
