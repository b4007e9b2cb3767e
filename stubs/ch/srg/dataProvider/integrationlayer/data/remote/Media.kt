// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.utils.IlDateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/** A video or audio, with its show and channel. */
@Serializable
data class Media(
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
    val presentation: Presentation = Presentation.DEFAULT,
    val show: Show? = null,
    val channel: Channel? = null,
    val topicList: List<Topic>? = null,
    val subtitleList: List<Variant>? = null,
    val audioTrackList: List<Variant>? = null,
) : SRGMediaMetadata
