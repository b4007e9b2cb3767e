/*
 * Stand-in for the broadcaster's player library: receives the player's monitoring
 * messages.
 */
package ch.srgssr.pillarbox.player.monitoring

import ch.srgssr.pillarbox.player.monitoring.models.Message

interface MonitoringMessageHandler {
    fun sendEvent(event: Message)
}
