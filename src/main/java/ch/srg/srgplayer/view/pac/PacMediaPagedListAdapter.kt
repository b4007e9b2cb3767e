/*
 * Shows a paged list that mixes single media rows with embedded home page sections. A media row's
 * view type is its own layout resource id, while section rows use the view types and holders of
 * PacSectionAdapterUtils. Creation, typing and binding therefore all branch the same way on the
 * item class. Items are compared with a shared diff callback, and section holders are told when
 * they enter and leave the window.
 */
package ch.srg.srgplayer.view.pac

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.dataprovider.paging.PacPageMediaListItem
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.pac.PacSectionHandler

/**
 * mediaIdResLayout serves both as the layout inflated for media rows and as their view type; it
 * defaults to the vertical media list item.
 */
class PacMediaPagedListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val mediaItemHandler: ItemListHandler<Media>,
    private val mediaIdResLayout: Int = R.layout.item_media_list_vertical,
    pacSectionHandler: PacSectionHandler,
    showPosterEnabled: Boolean,
    private val podcastImageEnabled: Boolean,
    private val accessibilityEnabled: Boolean
) : PagingDataAdapter<PacPageMediaListItem, RecyclerView.ViewHolder>(DiffUtils.PAC_PAGE_MEDIA_LIST_DIFF_CALLBACK) {
    /**
     * Shared helper that supplies section layouts, view types and holders; section clicks go to
     * pacSectionHandler.
     */
    private val pacSectionAdapterUtils: PacSectionAdapterUtils =
        PacSectionAdapterUtils(lifecycleOwner, pacSectionHandler, showPosterEnabled, podcastImageEnabled, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Media rows are recognised by a view type equal to the layout id that getItemViewType
        // returned for them.
        if (viewType == mediaIdResLayout) {
            val view = LayoutInflater.from(parent.context).inflate(mediaIdResLayout, parent, false)
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            val lateralMargin = view.resources.getDimensionPixelSize(R.dimen.lateral_app_margin)
            // Replaces the layout's own margins with the app lateral margin on the left and right,
            // and zero above and below.
            params.setMargins(lateralMargin, 0, lateralMargin, 0)
            view.layoutParams = params

            return MediaViewHolder(view, lifecycleOwner, podcastImageEnabled, mediaItemHandler)
        } else {
            val layoutId = pacSectionAdapterUtils.getPacLayoutId(viewType)
            val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return pacSectionAdapterUtils.getPacViewHolder(view, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // PagingDataAdapter returns null for placeholders; a null matches neither branch and
        // reaches the exception below, as does any other item class.
        val item = getItem(position)
        if (item is PacPageMediaListItem.MediaItem) {
            return mediaIdResLayout
        } else if (item is PacPageMediaListItem.PacSectionItem) {
            // The section type depends both on the section and on the accessibility flag, so the
            // same section can need a different layout when accessibility is on.
            return pacSectionAdapterUtils.getPacItemViewType(item.pacSection, accessibilityEnabled)
        } else {
            throw IllegalArgumentException("Unknown item type.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (item is PacPageMediaListItem.MediaItem) {
            // The cast relies on getItemViewType having given media items the media layout type,
            // which onCreateViewHolder turns into a MediaViewHolder.
            val mediaViewHolder = holder as MediaViewHolder
            // Binding variable id 10 is set to false for items of this list
            mediaViewHolder.binding?.setVariable(10, false)
            mediaViewHolder.bind(item.media)
        } else if (item is PacPageMediaListItem.PacSectionItem) {
            val viewHolder = holder as PacSectionAdapterUtils.PacSectionViewHolder
            viewHolder.bind(item.pacSection)
        } else {
            throw IllegalArgumentException("Unknown item type.")
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only section holders are told about attachment; media holders receive nothing.
        if (holder is PacSectionAdapterUtils.PacSectionViewHolder) {
            holder.markAttach()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is PacSectionAdapterUtils.PacSectionViewHolder) {
            holder.markDetach()
        }
    }
}
