/*
 * Event carrying the download the user asked to play.
 */
package ch.srg.srgplayer.view.profile.download

import ch.srg.srgplayer.common.data.entity.MediaDownload

data class PlayMedia(val mediaDownload: MediaDownload) : MediaEventState
