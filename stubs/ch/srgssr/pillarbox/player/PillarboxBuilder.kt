/*
 * Stand-in for the broadcaster's player library: the builder of a PillarboxExoPlayer.
 * It makes the media3 ExoPlayer.Builder and holds the monitoring handler chosen with monitoring().
 */
package ch.srgssr.pillarbox.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import ch.srgssr.pillarbox.player.monitoring.MonitoringMessageHandler
import ch.srgssr.pillarbox.player.monitoring.MonitoringMessageHandlerFactory
import ch.srgssr.pillarbox.player.monitoring.MonitoringMessageHandlerType

open class PillarboxBuilder {
    internal var monitoringMessageHandler: MonitoringMessageHandler? = null

    /**
     * Selects the monitoring handler type; [createConfig] builds its config.
     */
    fun <Config, Factory : MonitoringMessageHandlerFactory<Config>, Type : MonitoringMessageHandlerType<Config, Factory>> monitoring(
        type: Type,
        createConfig: Type.() -> Config,
    ) {
        monitoringMessageHandler = type.getMessageHandlerFactory().createMessageHandler(type.createConfig())
    }

    open fun createExoPlayerBuilder(context: Context): ExoPlayer.Builder {
        return ExoPlayer.Builder(context)
    }
}
