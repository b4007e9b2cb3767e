/*
 * Stand-in for the broadcaster's player library: the remote monitoring handler. The
 * real one posts each message to the events endpoint; no outside host is called here, so each
 * message is written to the log with the endpoint it is meant for.
 */
package ch.srgssr.pillarbox.player.monitoring

import android.util.Log
import ch.srgssr.pillarbox.player.monitoring.models.Message

object Remote : MonitoringMessageHandlerType<Remote.Config, Remote.Factory>() {

    class Config(val endpointUrl: String)

    override fun getMessageHandlerFactory() = Factory

    object Factory : MonitoringMessageHandlerFactory<Config> {
        override fun createMessageHandler(config: Config): MonitoringMessageHandler = RemoteMonitoringMessageHandler(config)
    }

    fun MonitoringConfigFactory<Config>.config(endpointUrl: String): Config = Config(endpointUrl)

    operator fun invoke(createConfig: Remote.() -> Config): MonitoringMessageHandler = Factory.createMessageHandler(createConfig())

    private class RemoteMonitoringMessageHandler(private val config: Config) : MonitoringMessageHandler {
        override fun sendEvent(event: Message) {
            Log.d("Monitoring", "${config.endpointUrl} <- $event")
        }
    }
}
