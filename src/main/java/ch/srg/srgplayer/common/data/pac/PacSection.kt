package ch.srg.srgplayer.common.data.pac

import androidx.lifecycle.LiveData
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Section

/**
 * A section of a PAC page as the app shows it: the section from the integration layer, its
 * content ([data], a LiveData of a PacList, or a plain value for the access sections), and
 * whether it is shown.
 */
class PacSection(
    var section: Section,
    content: Any?,
    val topicUrn: String?,
    val channelId: String?
) {
    @Suppress("UNCHECKED_CAST")
    val data: LiveData<Any?>? = content as? LiveData<Any?>

    /**
     * Shown on the page; a section is shown until its content turns out to be empty.
     */
    var isEnable: Boolean = true

    /**
     * Id of the recommendation that produced the medias, if any (for analytics).
     */
    var recommendationId: String? = null

    val sectionType: String
        get() = section.type

    val representationName: String
        get() = section.representation.name

    val title: String?
        get() = section.representation.title

    val label: String?
        get() = section.representation.properties?.label

    val mediaType: MediaType
        get() = section.mediaType ?: MediaType.VIDEO

    val isAudio: Boolean
        get() = mediaType == MediaType.AUDIO

    /**
     * The section has a page of its own with all its items.
     */
    val hasDetailPage: Boolean
        get() = section.representation.isPaginated || section.representation.link != null

    val isPickRandomElement: Boolean
        get() = section.representation.properties?.pickRandomElement == true

    override fun toString(): String {
        return "PacSection(id=${section.id}, type=$sectionType, representation=$representationName, isEnable=$isEnable)"
    }
}
