// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import kotlinx.serialization.Serializable

/** A show (a programme with episodes). */
@Serializable
data class Show(
    val id: String = "",
    val vendor: Vendor = Vendor.SRF,
    override val urn: String = "",
    override val title: String = "",
    override val lead: String? = null,
    override val description: String? = null,
    override val imageUrl: ImageUrl = ImageUrl(""),
    val imageTitle: String? = null,
    val podcastImageUrl: ImageUrl? = null,
    val podcastImageIsFallbackUrl: Boolean = true,
    val transmission: Transmission = Transmission.TV,
    val primaryChannelId: String? = null,
    val topicList: List<Topic>? = null,
    val broadcastInformation: BroadcastInformation? = null,
    val numberOfEpisodes: Int = 0,
) : SRGIdentifierMetadata, SRGImageMetadata {

    /** When and where a show is broadcast, e.g. "Saturdays at 20:00". */
    @Serializable
    data class BroadcastInformation(val hintText: String? = null, val url: String? = null)
}
