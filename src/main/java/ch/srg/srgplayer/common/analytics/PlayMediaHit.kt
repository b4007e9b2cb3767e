/*
 * Receives media hits from the analytics library as its delegate and sends each one to the data
 * provider off the main thread. A failed send is logged as a warning and then dropped.
 */
package ch.srg.srgplayer.common.analytics

import android.util.Log
import ch.srg.analytics.mediahit.PlayerMediaHit
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Counts a view of each media whose playback starts, through the integration layer's statistics.
 */
class PlayMediaHit(private val playDataProvider: PlayDataProvider) : PlayerMediaHit.Delegate {

    override fun onMediaHit(urn: String) {
        // Each hit starts its own coroutine on the IO dispatcher, so onMediaHit returns at once.
        MainScope().launch(Dispatchers.IO) {
            runCatching { playDataProvider.sendMediaHit(urn) }
                .onFailure { Log.w(TAG, "Media hit of $urn not sent", it) }
        }
    }

    companion object {
        private const val TAG = "PlayMediaHit"
    }
}
