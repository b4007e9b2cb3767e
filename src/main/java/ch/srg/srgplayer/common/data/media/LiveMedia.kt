package ch.srg.srgplayer.common.data.media

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import java.util.Date

/**
 * A livestream as shown in the lists: what is on air ([title], from [startTime] to [endTime]) at
 * [currentTime] (milliseconds), or the livestream itself when its programme is not known.
 */
data class LiveMedia(
    val media: Media,
    val title: String,
    val startTime: Date?,
    val endTime: Date?,
    val currentTime: Long,
    val imageUrl: ImageUrl?,
    val blockReason: BlockReason?
)
