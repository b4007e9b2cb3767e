package ch.srg.srgplayer.common.data

/**
 * Answer of the status message service; [data] is null when there is no message.
 */
data class StatusMessageData(val data: Message?) {
    data class Message(val id: String, val text: String)
}
