/*
 * Event carrying the URN of a played media item.
 */
package ch.srg.srgplayer.view.profile.download

data class TrackPlayedMedia(val mediaUrn: String) : MediaEventState
