/*
 * Event carrying the URN of a deleted media item.
 */
package ch.srg.srgplayer.view.profile.download

data class TrackDeletedMedia(val mediaUrn: String) : MediaEventState
