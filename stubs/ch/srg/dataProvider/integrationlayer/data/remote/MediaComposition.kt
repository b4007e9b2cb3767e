// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * What is needed to play a media: its chapters (one of them, [chapterUrn], the one asked for), with
 * their resources, and the show, channel and analytics labels around them. [segmentUrn] is set
 * when a segment was asked for.
 */
@Serializable
data class MediaComposition(
    val chapterUrn: String = "",
    val chapterList: List<Chapter> = emptyList(),
    val segmentUrn: String? = null,
    val show: Show? = null,
    val channel: Channel? = null,
    val topicList: List<Topic>? = null,
    val comScoreAnalyticsLabels: Map<String, String>? = null,
    val analyticsLabels: Map<String, String>? = null,
) {
    /** A composition of one chapter without resources, made from the metadata at hand. */
    constructor(metadata: SRGMediaMetadata) : this(
        metadata.urn,
        listOf(
            Chapter(
                metadata.id, metadata.mediaType, metadata.vendor, metadata.urn, metadata.title, metadata.lead,
                metadata.description, metadata.imageUrl, metadata.imageTitle, metadata.imageCopyright,
                metadata.imageFocalPoint, metadata.type, metadata.date, metadata.duration, metadata.blockReason,
                metadata.validFrom, metadata.validTo, metadata.youthProtectionColor, metadata.playableAbroad,
                metadata.podcastHdUrl, metadata.podcastSdUrl, metadata.relatedContentList,
                metadata.socialCountList, metadata.aspectRatio, metadata.assignedBy
            )
        )
    )

    /** The chapter asked for; the first one when none has [chapterUrn]. */
    val mainChapter: Chapter
        get() = findChapter(chapterUrn) ?: chapterList.first()

    fun findChapter(urn: String?): Chapter? = chapterList.firstOrNull { it.urn == urn }

    fun containsChapterOrSegment(urn: String?): Boolean =
        chapterList.any { chapter -> chapter.urn == urn || chapter.segmentList.orEmpty().any { it.urn == urn } }

    fun find360Resource(): Resource? = mainChapter.find360Resource()
}
