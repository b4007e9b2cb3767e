// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.utils.IlDateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * A playable part of a media composition, with its stream [resources] and its [segmentList].
 * [fullLengthUrn] names the chapter it is cut from, if any.
 */
@Serializable
data class Chapter(
    override val id: String = "",
    override val mediaType: MediaType = MediaType.VIDEO,
    override val vendor: Vendor = Vendor.SRF,
    override val urn: String = "",
    override val title: String = "",
    override val lead: String? = null,
    override val description: String? = null,
    override val imageUrl: ImageUrl = ImageUrl(""),
    override val imageTitle: String? = null,
    override val imageCopyright: String? = null,
    override val imageFocalPoint: FocalPoint? = null,
    override val type: Type = Type.EPISODE,
    @Serializable(with = IlDateSerializer::class)
    override val date: Date = Date(0),
    override val duration: Long = 0,
    override val blockReason: BlockReason? = null,
    @Serializable(with = IlDateSerializer::class)
    override val validFrom: Date? = null,
    @Serializable(with = IlDateSerializer::class)
    override val validTo: Date? = null,
    override val youthProtectionColor: YouthProtectionColor? = null,
    override val playableAbroad: Boolean = true,
    override val podcastHdUrl: String? = null,
    override val podcastSdUrl: String? = null,
    override val relatedContentList: List<RelatedContent>? = null,
    override val socialCountList: List<SocialCountEntry>? = null,
    override val aspectRatio: AspectRatio? = null,
    override val assignedBy: Referrer? = null,
    val resources: List<Resource>? = null,
    val segmentList: List<Segment>? = null,
    val fullLengthUrn: String? = null,
    /** The date that segment marks of a livestream count from. */
    @Serializable(with = IlDateSerializer::class)
    val resourceReferenceDate: Date? = null,
    val displayable: Boolean = true,
    val comScoreAnalyticsLabels: Map<String, String>? = null,
    val analyticsLabels: Map<String, String>? = null,
) : SRGMediaMetadata {

    fun find360Resource(): Resource? = resources?.firstOrNull { it.presentation == Presentation.VIDEO_360 }

    fun is360(): Boolean = find360Resource() != null
}
