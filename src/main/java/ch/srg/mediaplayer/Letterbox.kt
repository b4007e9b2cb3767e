/*
 * Registers a monitoring type whose factory wraps a remote monitoring handler in a
 * LetterboxMonitoring handler. The config extension builds the remote handler and bundles it with
 * the player name and version. The factory then hands that config to LetterboxMonitoring on each
 * createMessageHandler call.
 */
package ch.srg.mediaplayer

import ch.srgssr.pillarbox.player.monitoring.MonitoringConfigFactory
import ch.srgssr.pillarbox.player.monitoring.MonitoringMessageHandler
import ch.srgssr.pillarbox.player.monitoring.MonitoringMessageHandlerFactory
import ch.srgssr.pillarbox.player.monitoring.MonitoringMessageHandlerType
import ch.srgssr.pillarbox.player.monitoring.Remote

object Letterbox : MonitoringMessageHandlerType<Letterbox.Config, Letterbox.Factory>() {

    override fun getMessageHandlerFactory() = Factory

    class Config(
        val remoteMonitoring: MonitoringMessageHandler,
        val playerName: String,
        val playerVersion: String,
    )

    object Factory : MonitoringMessageHandlerFactory<Config> {
        override fun createMessageHandler(config: Config): MonitoringMessageHandler = LetterboxMonitoring(config)
    }

    /**
     * This is an extension on the config factory, so it can be called inside a
     * monitoring(Letterbox) block. Each call builds a new remote handler.
     */
    fun MonitoringConfigFactory<Config>.config(playerName: String, playerVersion: String): Config {
        val remoteMonitoring = Remote {
            config("https://monitoring.pillarbox.ch/api/events")
        }

        return Config(remoteMonitoring, playerName, playerVersion)
    }
}
