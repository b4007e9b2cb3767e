/*
 * Fills the storage-status row with free and used space text from string resources.
 */
package ch.srg.srgplayer.view.profile.download.adapter

import android.view.View
import ch.srg.srgplayer.R
import ch.srg.srgplayer.databinding.ItemDownloadSpaceStatusBinding
import ch.srg.srgplayer.views.BindableViewHolder

class DownloadSpaceStatusViewHolder(itemView: View) : BindableViewHolder<DownloadSpaceStatus>(itemView) {
    override fun bind(item: DownloadSpaceStatus) {
        val binding = ItemDownloadSpaceStatusBinding.bind(itemView)
        // The nullable Long is passed as a format argument, so the resource's format decides how a
        // null value is shown.
        binding.freeSpace.text = itemView.context.getString(R.string.DOWNLOAD_SPACE_LEFT, item.freeSpace)
        binding.usedSpace.text = itemView.context.getString(R.string.DOWNLOAD_SPACE_USED, item.usedSpace)
    }
}
