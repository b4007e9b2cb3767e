/*
 * Free and used storage for the status row; either may be null.
 */
package ch.srg.srgplayer.view.profile.download.adapter

data class DownloadSpaceStatus(val freeSpace: Long?, val usedSpace: Long?) : DownloadItem
