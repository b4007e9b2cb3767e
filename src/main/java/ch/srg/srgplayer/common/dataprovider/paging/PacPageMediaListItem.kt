package ch.srg.srgplayer.common.dataprovider.paging

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.pac.PacSection

/**
 * An item of a paged PAC page: a media, or a section shown inside the list.
 */
sealed class PacPageMediaListItem {
    abstract val id: String

    data class MediaItem(val media: Media) : PacPageMediaListItem() {
        override val id: String
            get() = media.urn
    }

    data class PacSectionItem(val pacSection: PacSection) : PacPageMediaListItem() {
        override val id: String
            get() = pacSection.section.id
    }
}
