package ch.srg.srgplayer.common.utils.extension

import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata

/**
 * True when the media has a podcast file, which is what a download fetches.
 */
fun SRGMediaMetadata.hasDownload(): Boolean = podcastHdUrl != null || podcastSdUrl != null
