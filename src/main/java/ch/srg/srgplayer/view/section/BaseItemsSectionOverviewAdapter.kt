/*
 * Shows a paged list of mixed ItemData entries in a RecyclerView and picks a row layout for each
 * entry's type. getItemViewType maps each ItemData subtype to a layout resource id.
 * onCreateViewHolder inflates that id and builds the matching holder, and onBindViewHolder casts
 * the item back to its subtype to bind it. Clicks from media, show and topic rows are wrapped back
 * into ItemData before they reach the shared itemHandler, so callers handle a single item type.
 * setState keeps a PlayState and redraws every row when it changes.
 */
package ch.srg.srgplayer.view.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.show.ShowAspectRatio
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.databinding.ItemSectionDescriptionBinding
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBinding
import ch.srg.srgplayer.databinding.ItemTopicBinding
import ch.srg.srgplayer.views.BindableViewHolder

/**
 * ItemData.DIFF decides which items paging updates treat as the same or changed.
 */
class BaseItemsSectionOverviewAdapter(
    private val viewLifeCycleOwner: LifecycleOwner,
    private val usePodcastImage: Boolean,
    private val itemHandler: ItemListHandler<ItemData>
) : PagingDataAdapter<ItemData, RecyclerView.ViewHolder>(ItemData.DIFF) {

    /**
     * Null until setState is first called, so the first call with any state counts as a change.
     */
    private var state: PlayState? = null

    fun setState(state: PlayState) {
        // Equal states are skipped because notifyDataSetChanged rebinds every visible row and
        // drops item animations.
        if (this.state != state) {
            this.state = state
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself a layout resource id, so it can be inflated directly.
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Each branch must match a value returned by getItemViewType. Any other id, including the
        // default type from super.getItemViewType, throws.
        return when (viewType) {
            R.layout.item_media_list_adaptive -> {
                MediaViewHolder(
                    v,
                    viewLifeCycleOwner,
                    usePodcastImage,
                    object : ItemListHandler<Media> {
                        override fun itemClicked(item: Media) {
                            itemHandler.itemClicked(ItemData.MediaItemData(item))
                        }

                        override fun itemLongClicked(item: Media): Boolean {
                            return itemHandler.itemLongClicked(ItemData.MediaItemData(item))
                        }
                    }
                )
            }
            R.layout.item_section_description -> SectionDescriptionViewHolder(v)
            R.layout.item_section_overview_empty -> EmptyViewHolder(v)
            R.layout.item_show -> ShowViewHolder(
                v,
                ShowAspectRatio.SIXTEEN_TO_NINE,
                object : ItemListHandler<Show> {
                    override fun itemClicked(item: Show) {
                        itemHandler.itemClicked(ItemData.ShowItemData(item))
                    }

                    override fun itemLongClicked(item: Show): Boolean {
                        return itemHandler.itemLongClicked(ItemData.ShowItemData(item))
                    }
                }
            )
            R.layout.item_show_teaser_header -> ShowTeaserViewHolder(
                itemView = v,
                actionHandler = object : ItemListHandler<ItemData.SectionWithShowItemData> {
                    override fun itemClicked(item: ItemData.SectionWithShowItemData) {
                        itemHandler.itemClicked(item)
                    }

                    override fun itemLongClicked(item: ItemData.SectionWithShowItemData): Boolean {
                        return itemHandler.itemLongClicked(item)
                    }
                }
            )
            R.layout.item_topic -> TopicsGridViewHolder(v)
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as a placeholder that is not loaded yet, leaves the holder as it was.
        val data = getItem(position) ?: return
        // The casts hold because getItemViewType chose the holder from this same item's type.
        // EmptyViewHolder matches no branch, so it is never bound.
        when {
            holder is MediaViewHolder -> {
                holder.bind((data as ItemData.MediaItemData).media)
            }
            holder is SectionDescriptionViewHolder -> {
                holder.bind((data as ItemData.SectionDescriptionItemData).sectionInfo)
            }
            holder is ShowViewHolder -> {
                holder.bind((data as ItemData.ShowItemData).show)
            }
            holder is ShowTeaserViewHolder -> {
                holder.bind(data as ItemData.SectionWithShowItemData)
            }
            holder is TopicsGridViewHolder -> {
                holder.bind((data as ItemData.TopicItemData).topic)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a TopicItemData gives R.layout.item_topic, which onCreateViewHolder turns
        // into a TopicsGridViewHolder that is bound with its topic.
        return when (getItem(position)){
            is ItemData.MediaItemData -> R.layout.item_media_list_adaptive
            is ItemData.SectionDescriptionItemData -> R.layout.item_section_description
            is ItemData.ShowItemData -> R.layout.item_show
            is ItemData.EmptyItemData -> R.layout.item_section_overview_empty
            is ItemData.SectionWithShowItemData -> R.layout.item_show_teaser_header
            is ItemData.TopicItemData -> R.layout.item_topic
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Holds the empty-section layout, which has no data to fill in.
     */
    class EmptyViewHolder(itemView: View) : BindableViewHolder<ItemData.EmptyItemData>(itemView) {
        override fun bind(item: ItemData.EmptyItemData) {
            // Nothing to bind
        }
    }

    class SectionDescriptionViewHolder(itemView: View) : BindableViewHolder<Section>(itemView) {
        private val binding = ItemSectionDescriptionBinding.bind(itemView)

        override fun bind(item: Section) {
            // When properties is null the description is cleared, so a recycled holder does not
            // keep the description it showed before.
            binding.sectionDescription = item.representation.properties?.description
            binding.executePendingBindings()
        }
    }

    class ShowTeaserViewHolder(
        itemView: View,
        private val actionHandler: ItemListHandler<ItemData.SectionWithShowItemData>
    ) : BindableViewHolder<ItemData.SectionWithShowItemData>(itemView) {

        private val binding = ItemShowTeaserHeaderBinding.bind(itemView)

        override fun bind(item: ItemData.SectionWithShowItemData) {
            binding.itemData = item
            binding.itemListHandler = actionHandler
            // executePendingBindings applies the values now instead of on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    /**
     * Inner, unlike the other holders, so it can reach the adapter's itemHandler.
     */
    private inner class TopicsGridViewHolder(itemView: View) : BindableViewHolder<Topic>(itemView) {
        private val binding = ItemTopicBinding.bind(itemView)

        override fun bind(topic: Topic) {
            binding.topic = topic
            // A new handler is built on every bind. It wraps each clicked Topic in TopicItemData
            // before passing it on.
            binding.actionHandler = object : ItemListHandler<Topic> {
                override fun itemClicked(item: Topic) {
                    itemHandler.itemClicked(ItemData.TopicItemData(item))
                }

                override fun itemLongClicked(item: Topic): Boolean {
                    return itemHandler.itemLongClicked(ItemData.TopicItemData(item))
                }
            }
            binding.executePendingBindings()
        }
    }
}
