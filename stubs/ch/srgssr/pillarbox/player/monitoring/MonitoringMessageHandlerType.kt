/*
 * Stand-in for the broadcaster's player library: a kind of monitoring handler, with its
 * factory; its config builders are called with the type as receiver.
 */
package ch.srgssr.pillarbox.player.monitoring

abstract class MonitoringMessageHandlerType<Config, Factory : MonitoringMessageHandlerFactory<Config>> : MonitoringConfigFactory<Config> {
    abstract fun getMessageHandlerFactory(): Factory
}
