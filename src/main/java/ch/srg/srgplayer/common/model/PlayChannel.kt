package ch.srg.srgplayer.common.model

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission

/**
 * A channel of the programme guide; [mediaUrn] is its livestream.
 */
data class PlayChannel(
    val urn: String,
    val title: String,
    val imageUrl: ImageUrl?,
    val transmission: Transmission,
    val mediaUrn: String?
)
