package ch.srg.srgplayer.common.data.entity

/**
 * Progress of a download in bytes; both are null until the download manager reports them.
 */
data class MediaDownloadProgress(
    val downloadSize: Long?,
    val downloadedBytes: Long?
)
