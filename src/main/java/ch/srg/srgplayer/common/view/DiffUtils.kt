/*
 * Holds the DiffUtil.ItemCallback instances that list adapters use to match old and new items and
 * to decide whether a row must be rebound. Most callbacks match items by urn through
 * TextUtils.equals and compare contents with equals. The section callback matches by section id,
 * and the paging-item callback matches by id. One callback handles lists of mixed types by reading
 * urn, title and image only from items that implement the matching metadata interface.
 */
package ch.srg.srgplayer.common.view

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SRGImageMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.paging.PacPageMediaListItem

/**
 * The diff utils contains the different diff callbacks used by the list adapters.
 */
object DiffUtils {
    @JvmField
    val IDENTIFIER_METADATA_DIFF_CALLBACK: DiffUtil.ItemCallback<SRGIdentifierMetadata> =
        object : DiffUtil.ItemCallback<SRGIdentifierMetadata>() {
            override fun areItemsTheSame(oldItem: SRGIdentifierMetadata, newItem: SRGIdentifierMetadata): Boolean {
                // TextUtils.equals returns true for two null urns, so two items without urn are
                // matched as the same item.
                return TextUtils.equals(oldItem.urn, newItem.urn)
            }

            override fun areContentsTheSame(
                oldItem: SRGIdentifierMetadata,
                newItem: SRGIdentifierMetadata
            ): Boolean {
                // Only called after areItemsTheSame returned true. A false result makes the
                // adapter rebind that row instead of moving it.
                return oldItem == newItem
            }
        }

    @JvmField
    val MEDIA_DIFF_CALLBACK: DiffUtil.ItemCallback<Media> = object : DiffUtil.ItemCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }

        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
            return oldItem == newItem
        }
    }

    @JvmField
    val SHOW_DIFF_CALLBACK: DiffUtil.ItemCallback<Show> = object : DiffUtil.ItemCallback<Show>() {
        override fun areItemsTheSame(oldItem: Show, newItem: Show): Boolean {
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }

        override fun areContentsTheSame(oldItem: Show, newItem: Show): Boolean {
            return oldItem == newItem
        }
    }

    val PAC_SECTION_DIFF_CALLBACK: DiffUtil.ItemCallback<PacSection> = object : DiffUtil.ItemCallback<PacSection>() {
        override fun areItemsTheSame(oldItem: PacSection, newItem: PacSection): Boolean {
            // Identity comes from the wrapped section's id, not from the PacSection object itself.
            return TextUtils.equals(oldItem.section.id, newItem.section.id)
        }

        override fun areContentsTheSame(oldItem: PacSection, newItem: PacSection): Boolean {
            return oldItem == newItem
        }
    }

    @JvmField
    val MODULE_TOPIC_DIFF_CALLBACK: DiffUtil.ItemCallback<Topic> = object : DiffUtil.ItemCallback<Topic>() {
        override fun areItemsTheSame(oldItem: Topic, newItem: Topic): Boolean {
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }

        override fun areContentsTheSame(oldItem: Topic, newItem: Topic): Boolean {
            // Contents are compared by urn alone. A topic whose title or image changes while its
            // urn stays the same is therefore not rebound.
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }
    }

    /**
     * The helpers below return null for items that lack the matching interface, so items of any
     * class can be compared without casting.
     */
    @JvmField
    val MEDIA_WITH_SHOW_DIF_CALLBACK: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        private fun getUrn(`object`: Any): String? {
            return if (`object` is SRGIdentifierMetadata) {
                `object`.urn
            } else {
                null
            }
        }

        private fun getTitle(`object`: Any): String? {
            return if (`object` is SRGMetadata) {
                `object`.title
            } else {
                null
            }
        }

        private fun getImageUrl(`object`: Any): ImageUrl? {
            return if (`object` is SRGImageMetadata) {
                `object`.imageUrl
            } else {
                null
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Two items that both lack a urn, or whose urns are both null, count as the same item.
            return TextUtils.equals(getUrn(oldItem), getUrn(newItem))
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Contents match only when urn, image URL and title all match. For example, a media
            // whose title changes but whose urn and image stay the same is rebound, while a change
            // to any other field is ignored.
            return (TextUtils.equals(getUrn(oldItem), getUrn(newItem))
                    && getImageUrl(oldItem) == getImageUrl(newItem)
                    && TextUtils.equals(getTitle(oldItem), getTitle(newItem)))
        }
    }

    @JvmField
    val PAC_PAGE_MEDIA_LIST_DIFF_CALLBACK: DiffUtil.ItemCallback<PacPageMediaListItem> =
        object : DiffUtil.ItemCallback<PacPageMediaListItem>() {
            override fun areItemsTheSame(oldItem: PacPageMediaListItem, newItem: PacPageMediaListItem): Boolean {
                // Ids are compared with ==, which is value equality in Kotlin.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PacPageMediaListItem,
                newItem: PacPageMediaListItem
            ): Boolean {
                // Relies on the equals of PacPageMediaListItem to detect changed fields.
                return oldItem == newItem
            }
        }
}
