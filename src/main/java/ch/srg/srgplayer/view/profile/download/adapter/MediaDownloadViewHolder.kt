/*
 * Binds a download row by passing the media, the handler's edit-mode LiveData and click callbacks
 * to the row's view.
 */
package ch.srg.srgplayer.view.profile.download.adapter

import android.view.View
import ch.srg.srgplayer.databinding.ItemDownloadMediaBinding
import ch.srg.srgplayer.views.BindableViewHolder

class MediaDownloadViewHolder(itemView: View) : BindableViewHolder<MediaDownloadItem>(itemView) {
    override fun bind(item: MediaDownloadItem) {
        val binding = ItemDownloadMediaBinding.bind(itemView)
        binding.mediaDownloadView.attachData(
            item.mediaDownload,
            item.actionHandler.liveDataEditMode,
            {
                item.actionHandler.itemClicked(
                    item.mediaDownload,
                    item.actionHandler.liveDataEditMode.value ?: false
                )
            },
            {
                item.actionHandler.itemLongClicked(
                    item.mediaDownload,
                    item.actionHandler.liveDataEditMode.value ?: false
                )
            }
        )
    }
}
