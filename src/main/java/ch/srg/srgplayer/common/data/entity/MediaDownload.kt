/*
 * Stores a downloaded media item as a serializable record that also implements SRGMediaMetadata,
 * so it can be used wherever media metadata is expected. Date fields are serialized contextually,
 * so the serializer used must have a Date serializer registered. The secondary constructor copies
 * metadata from another SRGMediaMetadata, and the mutable fields hold download state that is
 * updated afterwards. Metadata the record does not store comes from fixed getter values.
 */
@file:UseContextualSerialization(Date::class)

package ch.srg.srgplayer.common.data.entity

import android.app.DownloadManager
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.FocalPoint
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.Referrer
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SocialCountEntry
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.dataProvider.integrationlayer.utils.IlUrn

import java.util.Date

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

@Serializable
data class MediaDownload(
        override val urn: String,
        override val title: String,
        val subtitle: String? = null,
        override val description: String? = null,
        override val imageUrl: ImageUrl,
        override val duration: Long = 0,
        override val date: Date,
        val is360: Boolean = false,
        override val mediaType: MediaType,
        val hasDownload: Boolean = false,
        override val youthProtectionColor: YouthProtectionColor? = null,
        override val lead: String? = null,
        val url: String? = null,
        var downloadId: Long = DEFAULT_DOWNLOAD_ID,
        var downloadSize: Long? = null,
        var downloadedBytes: Long? = null,
        var downloadDate: Date? = Date(),
        var localUri: String? = null,
        var status: Int = 1) : SRGMediaMetadata {

    /**
     * Builds an entry from existing metadata. is360 is true only when presentation is VIDEO_360,
     * so a null presentation gives false. hasDownload is false, and every download field keeps its
     * default: downloadId DEFAULT_DOWNLOAD_ID, downloadDate the current time, and status 1.
     */
    constructor(media: SRGMediaMetadata, subtitle: String?, downloadUrl: String? = null,
                presentation: Presentation? = null) : this(
            media.urn,
            media.title,
            subtitle,
            media.description,
            media.imageUrl,
            media.duration,
            media.date,
            presentation == Presentation.VIDEO_360,
            media.mediaType,
            false,
            media.youthProtectionColor,
            media.lead,
            downloadUrl
    )

    companion object {
        // Default downloadId for entries built without an explicit id.
        const val DEFAULT_DOWNLOAD_ID = 0L
    }

    /**
     * These overrides have no backing data and always return constants: null for most, true for
     * playableAbroad, EPISODE for type and SRF for vendor.
     */
    override val aspectRatio: AspectRatio?
        get() = null
    override val assignedBy: Referrer?
        get() = null
    override val blockReason: BlockReason?
        get() = null
    /**
     * Derived from urn on each access. checkNotNull throws IllegalStateException when IlUrn.getId
     * returns null for the stored urn.
     */
    override val id: String
        get() = checkNotNull(IlUrn.getId(urn))
    override val imageCopyright: String?
        get() = null
    override val imageFocalPoint: FocalPoint?
        get() = null
    override val imageTitle: String?
        get() = null
    override val playableAbroad: Boolean
        get() = true
    override val podcastHdUrl: String?
        get() = null
    override val podcastSdUrl: String?
        get() = null
    override val relatedContentList: List<RelatedContent>?
        get() = null

    override val socialCountList: List<SocialCountEntry>?
        get() = null
    override val type: Type
        get() = Type.EPISODE
    override val validFrom: Date?
        get() = null
    override val validTo: Date?
        get() = null
    override val vendor: Vendor
        get() = Vendor.SRF

    /**
     * The default status of 1 is not DownloadManager.STATUS_SUCCESSFUL, so a new entry reports
     * false until status is set.
     */
    val isDownloadSuccess: Boolean
        get() = status == DownloadManager.STATUS_SUCCESSFUL

    /**
     * Integer percentage with truncation: position 30000 and duration 120000 give 3000000 / 120000
     * = 25. A duration of zero or less returns 0 and avoids dividing by zero.
     */
    fun getProgressPercentage(position: Long) : Int {
        val duration = this.duration
        return if (duration <= 0) 0 else (position * 100 / duration).toInt()
    }
}
