/*
 * Builds a Pillarbox ExoPlayer from the Letterbox player config, with Letterbox monitoring under a
 * fixed player name and version. Its tracking is switched off before it is returned.
 */
package ch.srg.mediaplayer

import android.content.Context
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import ch.srgssr.pillarbox.player.PillarboxExoPlayer

fun createPlayer(context: Context, applicationLooper: Looper): ExoPlayer {
    val pillarboxExoPlayer = PillarboxExoPlayer(context, LetterboxPlayer(applicationLooper)) {
        monitoring(Letterbox) {
            config("Letterbox", "10.0.0")
        }
    }
    pillarboxExoPlayer.isTrackingEnabled = false

    return pillarboxExoPlayer
}
