/*
 * Event carrying the download that received a long click.
 */
package ch.srg.srgplayer.view.profile.download

import ch.srg.srgplayer.common.data.entity.MediaDownload

data class OnMediaLongClick(val mediaDownload: MediaDownload) : MediaEventState
