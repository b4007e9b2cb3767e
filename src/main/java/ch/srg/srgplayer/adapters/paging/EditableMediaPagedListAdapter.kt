/*
 * Paging adapter that shows Media items in the editable list layout and diffs them with the shared
 * media diff callback. onCreateViewHolder inflates the layout and passes the edit handler, podcast
 * flag and description formatter to each holder. onBindViewHolder then attaches the lifecycle
 * owner and binds the item.
 */
package ch.srg.srgplayer.adapters.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.viewholder.EditableMediaViewHolder
import ch.srg.srgplayer.common.view.DiffUtils

class EditableMediaPagedListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listHandler: EditableItemListHandler<Media>,
    private val usePodcastImage: Boolean,
    @StringRes private val contentDescriptionEditModeFormatter: Int = 0
) : PagingDataAdapter<Media, RecyclerView.ViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a placeholder, and the null is passed on unchanged; the
        // holder then sets only its media variable and skips the other lookups.
        val item = getItem(position)
        (holder as EditableMediaViewHolder).run {
            binding.lifecycleOwner = lifecycleOwner
            bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_media_list_editable, parent, false)

        return EditableMediaViewHolder(view, listHandler, usePodcastImage, contentDescriptionEditModeFormatter)
    }
}
