/*
 * Stand-in for the broadcaster's player library: the body of a session start message,
 * naming the media and the player.
 */
package ch.srgssr.pillarbox.player.monitoring.models

data class Session(
    val mediaId: String,
    val mediaUrl: String?,
    val player: Player,
) {
    data class Player(val name: String, val platform: String, val version: String)
}
