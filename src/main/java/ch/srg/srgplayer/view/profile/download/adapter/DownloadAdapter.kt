/*
 * Shows a mixed list of download rows and storage-status rows in a RecyclerView. getItemViewType
 * maps each item to a layout id, onCreateViewHolder inflates that layout and picks the matching
 * holder, and onBindViewHolder binds the item only when holder and item types agree. Diffing is
 * left to DownloadDiffItemCallback.
 */
package ch.srg.srgplayer.view.profile.download.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ch.srg.srgplayer.R
import ch.srg.srgplayer.views.BindableViewHolder

class DownloadAdapter : ListAdapter<DownloadItem, BindableViewHolder<out DownloadItem>>(DownloadDiffItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out DownloadItem> {
        // The view type is itself a layout resource id, so it can be inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_download_media -> MediaDownloadViewHolder(view)
            R.layout.item_download_space_status -> DownloadSpaceStatusViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type = $viewType")
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out DownloadItem>, position: Int) {
        val item = getItem(position)
        // If the holder and item types do not match, the row is left unbound without an error.
        if (holder is MediaDownloadViewHolder && item is MediaDownloadItem) {
            holder.bind(item)
        } else if (holder is DownloadSpaceStatusViewHolder && item is DownloadSpaceStatus) {
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed DownloadItem, so adding a new subtype requires a
        // branch here.
        return when (getItem(position)) {
            is MediaDownloadItem -> R.layout.item_download_media
            is DownloadSpaceStatus -> R.layout.item_download_space_status
        }
    }
}
