package ch.srg.srgplayer.common.data.search

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show

/**
 * A row of the search results: the shows found, the separator above the medias, or a media.
 */
sealed class SearchItem {
    abstract val id: String

    data class MediaItem(val value: Media) : SearchItem() {
        override val id: String
            get() = value.urn
    }

    data class ShowListItem(val list: List<Show>) : SearchItem() {
        override val id: String
            get() = "showList"
    }

    data class SearchSeparator(val title: String = "") : SearchItem() {
        override val id: String
            get() = "separator"
    }
}
