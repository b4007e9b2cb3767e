/*
 * Turns a paged stream of SearchItem values into three kinds of row: headers, nested horizontal
 * show lists and media rows. Each row's layout resource doubles as its view type, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder all dispatch on the same key. Header
 * rows receive the view model and lifecycle owner through data binding. Show rows rebuild their
 * inner adapter on each bind. Positions at or past itemCount are given a separate negative type
 * and are never read from the pager.
 */
package ch.srg.srgplayer.view.search.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.search.SearchItem
import ch.srg.srgplayer.common.utils.recyclerview.FixedHorizontalLayoutManager
import ch.srg.srgplayer.common.view.show.ShowAspectRatio
import ch.srg.srgplayer.databinding.ItemSearchHeaderBinding
import ch.srg.srgplayer.databinding.ItemSearchResultShowListBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils

import kotlinx.coroutines.Dispatchers

/**
 * Paged search results mixing section headers, horizontal show rows and media rows; every click is
 * forwarded to the view model. Lists are diffed on the main thread: a list submitted while a diff
 * runs elsewhere cancels it after the adapter took the new list but before the rows were told.
 */
class SearchResultAdapter constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val searchResultViewModel: SearchResultViewModel
) : PagingDataAdapter<SearchItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SearchItem>() {
    /**
     * Matching on id lets DiffUtil treat an edited entry as a change to the same row rather than
     * as a removal followed by an insertion.
     */
    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem.id == newItem.id
    /**
     * Uses SearchItem's equals, so any content difference rebinds that row in place.
     */
    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem == newItem
}, workerDispatcher = Dispatchers.Main) {

    // One instance is shared by every media row, and the view model's Boolean is returned
    // unchanged as the long-click result.
    private val mediaItemClick: ItemListHandler<Media> = object : ItemListHandler<Media> {
        override fun itemClicked(item: Media) = searchResultViewModel.setMediaClickEvent(item)
        override fun itemLongClicked(item: Media): Boolean = searchResultViewModel.setMediaLongClickEvent(item)
    }

    // Passed to every nested ShowListAdapter, so a click on a show in any row reaches the same
    // view model.
    private val showItemClick: ItemListHandler<Show> = object : ItemListHandler<Show> {
        override fun itemClicked(item: Show) = searchResultViewModel.setShowClickEvent(item)
        override fun itemLongClicked(item: Show): Boolean = searchResultViewModel.setShowLongClickEvent(item)
    }

    // Negative, so it cannot collide with the layout resource ids used as the other view types.
    private val fixSearchId = -1

    // Example: with itemCount 10, position 10 yields -1 without calling getItem. A null
    // placeholder from getItem matches neither named case, so it falls through to the media
    // layout.
    override fun getItemViewType(position: Int): Int {
        if (position >= itemCount) return fixSearchId
        return when (getItem(position)) {
            is SearchItem.SearchSeparator -> R.layout.item_search_header
            is SearchItem.ShowListItem -> R.layout.item_search_result_show_list
            else -> R.layout.item_media_list_adaptive
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout to inflate, so each holder receives a view whose binding
        // class matches it.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_search_header -> HeaderViewModel(view)
            R.layout.item_search_result_show_list -> ShowListViewHolder(view)
            // A single holder type serves every media item, built with the shared click handler.
            R.layout.item_media_list_adaptive -> MediaViewHolder(view, lifecycleOwner, false, mediaItemClick)
            fixSearchId -> FixSearchViewModel(view)
            else -> throw IllegalStateException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is the same bound check as in getItemViewType, so such a holder is left unbound.
        if (position >= itemCount) return
        // The cast in each branch holds because getItemViewType chose the layout from the same
        // item's class. Calling getItem here also tells the pager which position is being
        // accessed, which can trigger loading of further pages.
        when (val item = getItem(position)) {
            is SearchItem.MediaItem -> {
                (holder as MediaViewHolder).bind(item.value)
            }
            is SearchItem.ShowListItem -> {
                (holder as ShowListViewHolder).bind(item.list)
            }
            is SearchItem.SearchSeparator -> {
                (holder as HeaderViewModel).bind(item.title)
            }
            else -> {
                // A null placeholder ends here, since it matches none of the three branches.
                throw IllegalStateException("unknown view at position $position")
            }
        }
    }

    private inner class HeaderViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemSearchHeaderBinding = ItemSearchHeaderBinding.bind(itemView)

        /**
         * Set once per holder, so binding expressions in the header layout can read the view model
         * and follow the owner's lifecycle.
         */
        init {
            binding.lifecycleOwner = lifecycleOwner
            binding.searchResultViewModel = searchResultViewModel
        }

        fun bind(title: String) {
        }
    }

    private inner class ShowListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var binding: ItemSearchResultShowListBinding = ItemSearchResultShowListBinding.bind(itemView)

        /**
         * Layout manager and divider are set once at creation, because adding the decoration on
         * every bind would stack dividers.
         */
        init {
            binding.listItem.layoutManager = FixedHorizontalLayoutManager(itemView.context, R.dimen.media_item_width)
            binding.listItem.addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(itemView.context, R.dimen.show_divider))
            binding.listItem.setHasFixedSize(false)
            // Keeps this inner horizontal list from passing scroll events to an enclosing
            // nested-scroll parent.
            binding.listItem.isNestedScrollingEnabled = false
        }

        fun bind(list: List<Show>) {
            // A fresh adapter per bind means a recycled holder never diffs against, or briefly
            // shows, the previous item's shows.
            binding.listItem.adapter = null
            val adapter = ShowListAdapter(ShowAspectRatio.SIXTEEN_TO_NINE, showItemClick)
            adapter.submitList(list)
            binding.listItem.adapter = adapter
        }
    }

    // Holder for positions at or past itemCount; onBindViewHolder returns before touching it.
    private inner class FixSearchViewModel(itemView: View) : RecyclerView.ViewHolder(itemView)
}
