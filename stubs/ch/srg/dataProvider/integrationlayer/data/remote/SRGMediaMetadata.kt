// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import java.util.Date

/** What medias, chapters and segments share: the metadata of something that can be played. */
interface SRGMediaMetadata : SRGIdentifierMetadata, SRGImageMetadata {
    val id: String
    val mediaType: MediaType
    val vendor: Vendor
    override val urn: String
    override val title: String
    override val lead: String?
    override val description: String?
    override val imageUrl: ImageUrl
    val imageTitle: String?
    val imageCopyright: String?
    val imageFocalPoint: FocalPoint?
    val type: Type
    val date: Date
    /** In milliseconds. */
    val duration: Long
    val blockReason: BlockReason?
    val validFrom: Date?
    val validTo: Date?
    val youthProtectionColor: YouthProtectionColor?
    val playableAbroad: Boolean
    val podcastHdUrl: String?
    val podcastSdUrl: String?
    val relatedContentList: List<RelatedContent>?
    val socialCountList: List<SocialCountEntry>?
    val aspectRatio: AspectRatio?
    val assignedBy: Referrer?

    /** A livestream, running or scheduled. */
    val isLive: Boolean
        get() = type == Type.LIVESTREAM || type == Type.SCHEDULED_LIVESTREAM

    /** The podcast file to download in [quality], the other quality when that one is missing. */
    fun getDownloadUri(quality: Quality): String? =
        if (quality == Quality.SD) podcastSdUrl ?: podcastHdUrl else podcastHdUrl ?: podcastSdUrl
}
