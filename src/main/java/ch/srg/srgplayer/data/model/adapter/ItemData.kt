package ch.srg.srgplayer.data.model.adapter

import androidx.recyclerview.widget.DiffUtil
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic

/**
 * One row of a section overview list.
 */
sealed class ItemData {

    /**
     * Identifies the row in its list: the urn of its media, show or topic, or the id of its
     * section; null for the empty row.
     */
    val itemId: String?
        get() = when (this) {
            is MediaItemData -> media.urn
            is ShowItemData -> show.urn
            is TopicItemData -> topic.urn
            is SectionDescriptionItemData -> sectionInfo.id
            is SectionWithShowItemData -> show.urn
            is EmptyItemData -> null
        }

    data class MediaItemData(val media: Media) : ItemData()

    data class ShowItemData(val show: Show) : ItemData()

    data class TopicItemData(val topic: Topic) : ItemData()

    /** The header telling what the section is about. */
    data class SectionDescriptionItemData(val sectionInfo: Section) : ItemData()

    /** The header of a section about one show: the show with the section's description. */
    data class SectionWithShowItemData(val section: Section, val show: Show) : ItemData() {
        val description: String?
            get() = section.representation.description ?: section.representation.properties?.description

        fun imageUrl(): ImageUrl = show.imageUrl
    }

    /** Stands for "nothing in this section". */
    class EmptyItemData : ItemData() {
        override fun equals(other: Any?): Boolean = other is EmptyItemData
        override fun hashCode(): Int = javaClass.hashCode()
    }

    companion object {
        @JvmField
        val DIFF: DiffUtil.ItemCallback<ItemData> = object : DiffUtil.ItemCallback<ItemData>() {
            override fun areItemsTheSame(oldItem: ItemData, newItem: ItemData): Boolean {
                return when {
                    oldItem is MediaItemData && newItem is MediaItemData -> oldItem.media.urn == newItem.media.urn
                    oldItem is ShowItemData && newItem is ShowItemData -> oldItem.show.urn == newItem.show.urn
                    oldItem is TopicItemData && newItem is TopicItemData -> oldItem.topic.urn == newItem.topic.urn
                    oldItem is SectionDescriptionItemData && newItem is SectionDescriptionItemData -> oldItem.sectionInfo.id == newItem.sectionInfo.id
                    oldItem is SectionWithShowItemData && newItem is SectionWithShowItemData -> oldItem.show.urn == newItem.show.urn
                    else -> oldItem is EmptyItemData && newItem is EmptyItemData
                }
            }

            override fun areContentsTheSame(oldItem: ItemData, newItem: ItemData): Boolean = oldItem == newItem
        }
    }
}
