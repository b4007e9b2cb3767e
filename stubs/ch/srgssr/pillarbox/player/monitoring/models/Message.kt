/*
 * Stand-in for the broadcaster's player library: one monitoring message; data is a
 * Session for the start event, an error or an event body otherwise.
 */
package ch.srgssr.pillarbox.player.monitoring.models

data class Message(
    val eventName: String,
    val sessionId: String,
    val timestamp: Long,
    val data: Any,
) {
    companion object {
        const val EVENT_START = "START"
        const val EVENT_ERROR = "ERROR"
        const val EVENT_STOP = "STOP"
    }
}

data class ErrorMessageData(val name: String, val message: String?, val position: Long)

data class EventMessageData(val position: Long)
