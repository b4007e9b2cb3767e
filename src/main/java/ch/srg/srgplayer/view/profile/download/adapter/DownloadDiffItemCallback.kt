/*
 * Tells ListAdapter which download rows are the same entry and whether they need rebinding.
 */
package ch.srg.srgplayer.view.profile.download.adapter

import androidx.recyclerview.widget.DiffUtil

class DownloadDiffItemCallback : DiffUtil.ItemCallback<DownloadItem>() {
    override fun areItemsTheSame(oldItem: DownloadItem, newItem: DownloadItem): Boolean {
        return when (oldItem) {
            is MediaDownloadItem -> oldItem.areItemsTheSame(newItem)
            is DownloadSpaceStatus -> oldItem.areItemsTheSame(newItem)
        }
    }

    /**
     * Contents are judged equal whenever identity matches, so a media row with the same URN but
     * other changed fields is not rebound.
     */
    override fun areContentsTheSame(oldItem: DownloadItem, newItem: DownloadItem): Boolean {
        return areItemsTheSame(oldItem, newItem)
    }

    private fun MediaDownloadItem.areItemsTheSame(other: Any?): Boolean = other is MediaDownloadItem &&
            this.mediaDownload.urn == other.mediaDownload.urn

    /**
     * A change to either amount, for example freeSpace going from 100 to 90, makes this a new
     * item.
     */
    private fun DownloadSpaceStatus.areItemsTheSame(other: Any?): Boolean = other is DownloadSpaceStatus &&
            this.freeSpace == other.freeSpace && this.usedSpace == other.usedSpace
}
