package ch.srg.srgmediaplayer.fragment.playlist

import android.text.TextUtils
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * A playlist of [PlaylistDelegate.PlaylistMedia]
 */
open class ArrayPlaylist : PlaylistDelegate {
    private var mediaList: List<PlaylistDelegate.PlaylistMedia> = ArrayList()
    /**
     * A set, so registering the same listener twice still notifies it only once.
     */
    private val listeners: MutableSet<PlaylistDelegate.Listener> = HashSet()
    /**
     * Get the current position in the media list
     *
     * @return the current position
     */
    final override var currentPosition: Int = 0
        private set
    private var wrap = false

    /**
     * Create a new playlist from a list of [PlaylistMediaItem].
     *
     * @param mediaList The list of media items.
     */
    constructor(mediaList: List<PlaylistMediaItem>) {
        // The caller's list is kept as given, and the position stays at 0.
        this.mediaList = mediaList
    }

    /**
     * Create a new empty playlist.
     */
    constructor()

    /**
     * Setup the playlist with a new media list.
     *
     * @param mediaList the new media list.
     */
    protected fun setMediaList(mediaList: List<PlaylistDelegate.PlaylistMedia>) {
        this.mediaList = mediaList
        // Resets to 0 even for an empty list. getCurrentItem then returns null.
        currentPosition = 0
        onCurrentPositionChanged()
        notifyPlaylistChanged()
    }

    /**
     * Append medias to the existing media list
     *
     * @param appendMediaList the medias to append
     */
    protected fun appendToMediaList(appendMediaList: List<PlaylistDelegate.PlaylistMedia>) {
        // Builds a new list instead of mutating, so lists already returned by getMediaList stay
        // unchanged. currentPosition is not moved.
        val array = ArrayList<PlaylistDelegate.PlaylistMedia>()
        array.addAll(mediaList)
        array.addAll(appendMediaList)
        mediaList = array
        notifyPlaylistChanged()
    }

    /**
     * Notify the listeners that playlist has changed
     */
    private fun notifyPlaylistChanged() {
        for (listener in listeners) {
            listener.onPlaylistChanged()
        }
    }

    override fun registerListener(listener: PlaylistDelegate.Listener) {
        listeners.add(listener)
    }

    override fun unregisterListener(listener: PlaylistDelegate.Listener) {
        listeners.remove(listener)
    }

    /**
     * Get the current media list
     *
     * @return the current media list or an empty list if no media has been setup.
     */
    fun getMediaList(): List<PlaylistDelegate.PlaylistMedia> {
        return mediaList
    }

    override fun count(): Int {
        return mediaList.size
    }

    override fun getItem(position: Int): PlaylistDelegate.PlaylistMedia {
        return mediaList.get(position)
    }

    override fun getCurrentItem(): PlaylistDelegate.PlaylistMedia? {
        return if (!mediaList.isEmpty() && currentPosition < mediaList.size) {
            mediaList.get(currentPosition)
        } else null
    }

    /**
     * Get the next position in the playlist
     *
     * @return the next position or -1 if there is no next
     */
    protected fun getNextPosition(): Int {
        val count = count()
        // A single item never has a next, even with wrap. With count 3 at position 2: -1 without
        // wrap, and (2 + 1) % 3 = 0 with wrap.
        return if (count <= 1) {
            -1
        } else if (!wrap && currentPosition + 1 >= count) {
            -1
        } else (currentPosition + 1) % count
    }

    override fun peekNext(): PlaylistDelegate.PlaylistMedia? {
        val next = getNextPosition()
        return if (next != -1) {
            mediaList.get(next)
        } else null
    }

    /**
     * Get the previous position in the playlist
     *
     * @return the previous position or -1 if there is no previous
     */
    protected fun getPreviousPosition(): Int {
        val count = count()
        // Adding count keeps the operand non-negative. With count 3 at position 0 and wrap on: (3
        // + 0 - 1) % 3 = 2.
        return if (count <= 1) {
            -1
        } else if (!wrap && currentPosition <= 0) {
            -1
        } else (count + currentPosition - 1) % count
    }

    override fun peekPrevious(): PlaylistDelegate.PlaylistMedia? {
        val position = getPreviousPosition()
        if (position > -1) {
            return mediaList.get(position)
        }
        return null
    }

    override fun onLetterboxPlay(urn: String?, direction: Int): Boolean {
        var result = false
        if (urn == null) {
            return false
        }
        val count = mediaList.size
        // Scans every item once, cyclically, starting at currentPosition + direction, so the first
        // match in that direction wins. With count 4, position 1 and direction 1, the order is 2,
        // 3, 0, 1. An empty list runs no iterations and returns false.
        val start = currentPosition + direction
        for (i in 0 until count) {
            val position = (count + i + start) % count
            if (TextUtils.equals(mediaList.get(position).urn, urn)) {
                currentPosition = position
                result = true
                break
            }
        }
        // Runs even when no match is found, and currentPosition is then left unchanged.
        onCurrentPositionChanged()
        return result
    }

    protected fun onCurrentPositionChanged() {
    }

    /**
     * Set if playlist should wrap around items
     *
     * @param wrap true to wrap, false otherwise
     */
    fun setWrap(wrap: Boolean) {
        this.wrap = wrap
    }

    override fun getPlaybackSettings(
        direction: Int,
        playbackSettings: SRGLetterboxController.PlaybackSettings?
    ): SRGLetterboxController.PlaybackSettings? {
        // The settings are returned unchanged whatever the direction.
        return playbackSettings
    }
}
