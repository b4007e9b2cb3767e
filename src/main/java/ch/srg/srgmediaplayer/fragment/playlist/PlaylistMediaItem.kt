package ch.srg.srgmediaplayer.fragment.playlist

import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata

/**
 * A media of an [ArrayPlaylist]: its metadata and the position to start it at.
 */
class PlaylistMediaItem @JvmOverloads constructor(
    private val media: SRGMediaMetadata,
    override val startPosition: Long? = null,
) : PlaylistDelegate.PlaylistMedia, SRGMediaMetadata by media
