/*
 * Pairs a download with the handler that receives its clicks.
 */
package ch.srg.srgplayer.view.profile.download.adapter

import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.common.data.entity.MediaDownload

data class MediaDownloadItem(
    val mediaDownload: MediaDownload,
    val actionHandler: EditableItemListHandler<MediaDownload>
) : DownloadItem
