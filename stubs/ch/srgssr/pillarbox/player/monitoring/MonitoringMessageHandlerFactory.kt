/*
 * Stand-in for the broadcaster's player library: creates a monitoring handler from its
 * config.
 */
package ch.srgssr.pillarbox.player.monitoring

interface MonitoringMessageHandlerFactory<Config> {
    fun createMessageHandler(config: Config): MonitoringMessageHandler
}
