/*
 * Supplies a player builder that sets up ExoPlayer with an SRG track selector, renderers that
 * prefer extension decoders, and the given looper. create returns a new Builder that carries the
 * looper. createExoPlayerBuilder starts from the parent's builder and then overrides its
 * renderers, looper and track selector.
 */
package ch.srg.mediaplayer

import android.content.Context
import android.os.Looper
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.TrackSelector
import ch.srgssr.pillarbox.player.PillarboxBuilder
import ch.srgssr.pillarbox.player.PlayerConfig

class LetterboxPlayer(private var applicationLooper: Looper) : PlayerConfig<LetterboxPlayer.Builder> {
    override fun create(): Builder {
        return Builder(applicationLooper)
    }

    class Builder(private val applicationLooper: Looper) : PillarboxBuilder() {
        override fun createExoPlayerBuilder(context: Context): ExoPlayer.Builder {
            val trackSelector: TrackSelector = SRGTrackSelector(context)
            val renderersFactory = DefaultRenderersFactory(context)
            // When both an extension renderer and a platform renderer can handle a format, the
            // extension renderer is chosen.
            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            // The parent builder is made first so that the settings below replace its own.
            val builder = super.createExoPlayerBuilder(context)
            builder.setRenderersFactory(renderersFactory)
            builder.setLooper(applicationLooper)
            builder.setTrackSelector(trackSelector)
            return builder
        }
    }
}
