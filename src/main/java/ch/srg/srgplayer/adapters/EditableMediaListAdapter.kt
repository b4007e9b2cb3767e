/*
 * Displays a plain list of Media rows. Each row is inflated from item_media_list_editable and
 * bound by an EditableMediaViewHolder, which sends clicks to the shared EditableItemListHandler.
 * ListAdapter compares each submitted list with DiffUtils.MEDIA_DIFF_CALLBACK and redraws only the
 * rows that changed.
 */
package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.viewholder.EditableMediaViewHolder
import ch.srg.srgplayer.common.view.DiffUtils

/**
 * A plain (not paged) list of media rows with an edit mode, see EditableMediaPagedListAdapter.
 */
class EditableMediaListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listHandler: EditableItemListHandler<Media>,
    private val usePodcastImage: Boolean
) : ListAdapter<Media, EditableMediaViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {

    /**
     * There is a single view type, so viewType is ignored. Every holder gets the same handler and
     * podcast-image flag.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditableMediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_media_list_editable, parent, false)
        return EditableMediaViewHolder(view, listHandler, usePodcastImage)
    }

    override fun onBindViewHolder(holder: EditableMediaViewHolder, position: Int) {
        // The lifecycle owner is set on each bind so the row's data binding can observe LiveData
        // expressions. Without an owner those expressions would not update on screen.
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.bind(getItem(position))
    }
}
