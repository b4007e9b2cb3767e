package ch.srg.srgmediaplayer.fragment.playlist

import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * The list of medias a controller plays one after the other. The controller tells it what it plays
 * and asks it for the previous and next medias.
 */
interface PlaylistDelegate {

    /**
     * A media of the playlist, with the position to start it at (null: its default start).
     */
    interface PlaylistMedia : SRGMediaMetadata {
        val startPosition: Long?
    }

    fun interface Listener {
        fun onPlaylistChanged()
    }

    val currentPosition: Int

    fun count(): Int

    fun getItem(position: Int): PlaylistMedia

    fun getCurrentItem(): PlaylistMedia?

    fun peekNext(): PlaylistMedia?

    fun peekPrevious(): PlaylistMedia?

    /**
     * The controller plays [urn], reached in [direction] (1 next, -1 previous, 0 other).
     *
     * @return true when the urn is in the playlist, which then points at it
     */
    fun onLetterboxPlay(urn: String?, direction: Int): Boolean

    /**
     * The settings to play the media reached in [direction] with, from the current ones.
     */
    fun getPlaybackSettings(direction: Int, playbackSettings: SRGLetterboxController.PlaybackSettings?): SRGLetterboxController.PlaybackSettings?

    fun registerListener(listener: Listener)

    fun unregisterListener(listener: Listener)
}
