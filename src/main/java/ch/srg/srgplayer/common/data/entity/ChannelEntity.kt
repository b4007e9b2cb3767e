package ch.srg.srgplayer.common.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.model.ChannelBu

/**
 * A channel in the order it is shown, with the urn of its livestream.
 */
@Entity(tableName = "Channel")
data class ChannelEntity(
    @PrimaryKey
    val urn: String,
    val orderPosition: Int,
    val transmission: Transmission,
    val bu: ChannelBu,
    @ColumnInfo(name = "channel_title")
    val title: String,
    @ColumnInfo(name = "channel_url")
    val imageUrl: ImageUrl?,
    @ColumnInfo(name = "channel_live_urn")
    val mediaUrn: String?
)
