package ch.srg.srgplayer.common.data.history

import androidx.lifecycle.MutableLiveData

/**
 * What the user data says about one media, as shown next to it: the last playback position in
 * milliseconds.
 */
class MediaDisplayableUserInformation {
    val lastPlaybackPosition = MutableLiveData(0L)
}
