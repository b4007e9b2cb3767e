/*
 * Shows a list of ItemData in a RecyclerView as media rows, a show teaser header or an empty
 * placeholder, using ItemData.DIFF to diff list updates. getItemViewType maps each item subclass
 * to a layout resource id. onCreateViewHolder inflates that id and picks the holder for it.
 * onBindViewHolder casts the item back to the matching subclass. Clicks from rows and the header
 * all go to the single itemHandler passed to the constructor.
 */
package ch.srg.srgplayer.view.section.show.teaser

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.data.model.adapter.ItemData.EmptyItemData
import ch.srg.srgplayer.data.model.adapter.ItemData.MediaItemData
import ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBinding
import ch.srg.srgplayer.views.BindableViewHolder

class ShowTeaserOverviewAdapter(private val viewLifeCycleOwner: LifecycleOwner, private val usePodcastImage: Boolean, private val itemHandler: ItemListHandler<ItemData>) : ListAdapter<ItemData, RecyclerView.ViewHolder>(ItemData.DIFF) {

    init {
        // Enabled in init, before any observer is attached, because RecyclerView rejects this
        // change once the adapter is observed. The ids come from getItemId.
        setHasStableIds(true)
    }

    /* ##################################################################
     *
     * Handlers
     *
     ##################################################################*/
    private val mediaItemHandler = object: ItemListHandler<Media> {
        override fun itemClicked(item: Media) {
            // Media rows report a bare Media, so a new MediaItemData wrapper is built for the
            // outer handler instead of passing the list's own item.
            itemHandler.itemClicked(ItemData.MediaItemData(item))
        }

        override fun itemLongClicked(item: Media): Boolean {
            // The outer handler's result is returned unchanged, so it decides whether the long
            // press is consumed.
            return itemHandler.itemLongClicked(ItemData.MediaItemData(item))
        }
    }

    private val showItemHandler = object: ItemListHandler<ItemData.SectionWithShowItemData> {
        override fun itemClicked(item: ItemData.SectionWithShowItemData) {
            itemHandler.itemClicked(item)
        }

        // Returning false leaves long presses on the header unconsumed.
        override fun itemLongClicked(item: ItemData.SectionWithShowItemData): Boolean {
            // Not handled in this view
            return false
        }
    }

    /* ##################################################################
     *
     * Create view
     *
     ##################################################################*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself a layout resource id, so it is inflated directly. attachToRoot
        // is false because RecyclerView attaches the view itself.
        val view: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any id not listed here throws, including the 0 that getItemViewType returns for unknown
        // item types.
        return when (viewType) {
            R.layout.item_media_list_adaptive -> MediaViewHolder(view, viewLifeCycleOwner, usePodcastImage, mediaItemHandler)
            R.layout.item_show_teaser_header -> ShowTeaserViewHolder(view)
            R.layout.item_section_overview_empty -> EmptyViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /* ##################################################################
     *
     * Bind View
     *
     ##################################################################*/
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on the holder having been created from this same item's view type; empty
        // holders are skipped because there is nothing to bind.
        if (holder is MediaViewHolder) {
            holder.bind((getItem(position) as MediaItemData).media)
        } else if (holder is ShowTeaserViewHolder) {
            holder.bind(getItem(position).let { it as SectionWithShowItemData })
        }
    }

    /* ##################################################################
     *
     * ViewType
     *
     ##################################################################*/
    override fun getItemViewType(position: Int): Int {
        // The returned layout id doubles as the view type read by onCreateViewHolder.
        return when (getItem(position)) {
            is MediaItemData -> R.layout.item_media_list_adaptive
            is SectionWithShowItemData -> R.layout.item_show_teaser_header
            is EmptyItemData -> R.layout.item_section_overview_empty
            else -> 0
        }
    }

    /* ##################################################################
     *
     * ItemId
     *
     ##################################################################*/
    override fun getItemId(position: Int): Long {
        // A null or empty itemId gives -1, which is RecyclerView.NO_ID. Otherwise the string hash
        // is widened to Long, e.g. "abc" gives 96354L, so two ids with equal hashes share a stable
        // id.
        return if (TextUtils.isEmpty(getItem(position).itemId)) -1L else getItem(position).itemId.hashCode().toLong()
    }

    /* ##################################################################
     *
     * View Holder Show
     *
     ##################################################################*/
    inner class ShowTeaserViewHolder(itemView: View) : BindableViewHolder<SectionWithShowItemData>(itemView) {
        /**
         * Binds to the view that onCreateViewHolder has already inflated rather than inflating a
         * new one.
         */
        private val binding: ItemShowTeaserHeaderBinding = ItemShowTeaserHeaderBinding.bind(itemView)

        override fun bind(item: SectionWithShowItemData) {
            binding.itemData = item
            binding.itemListHandler = showItemHandler
            // Applies the new values right away, so a recycled header shows this item before
            // layout instead of on a later frame.
            binding.executePendingBindings()
        }
    }

    /* ##################################################################
     *
     * View Holder Empty
     *
     ##################################################################*/
    class EmptyViewHolder(itemView: View) : BindableViewHolder<EmptyItemData>(itemView) {
        /**
         * The placeholder layout is static, so nothing depends on the item.
         */
        override fun bind(item: EmptyItemData) {
            // nothing to do
        }
    }
}
