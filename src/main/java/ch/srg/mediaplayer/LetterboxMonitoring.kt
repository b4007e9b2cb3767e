/*
 * Forwards every monitoring message to the remote handler. On session messages it first replaces
 * the player info with the configured name and version and a fixed Android platform.
 */
package ch.srg.mediaplayer

import ch.srgssr.pillarbox.player.monitoring.MonitoringMessageHandler
import ch.srgssr.pillarbox.player.monitoring.models.Message
import ch.srgssr.pillarbox.player.monitoring.models.Session

class LetterboxMonitoring(private val config: Letterbox.Config) : MonitoringMessageHandler {
    override fun sendEvent(event: Message) {
        if (event.data is Session) {
            val player = Session.Player(name = config.playerName, platform = "Android", version = config.playerVersion)
            // copy leaves the other session and message fields as they were. Only the player is
            // replaced.
            val data: Session = (event.data as Session).copy(player = player)
            return config.remoteMonitoring.sendEvent(event.copy(data = data))
        }
        return config.remoteMonitoring.sendEvent(event)
    }
}
