package ch.srg.srgplayer.common.model

/**
 * The service status: a message to show to the users, or none.
 */
sealed class Status {
    data class Message(val id: String, val message: String) : Status()

    object NoMessage : Status()
}
