package ch.srg.srgplayer.common.data

/**
 * A history entry as exchanged with the user data service. lastPlaybackPosition is in seconds.
 */
data class UserHistoryItem(
    val itemId: String,
    val date: Long,
    val deviceId: String?,
    val lastPlaybackPosition: Double,
    val dirty: Boolean = false,
    val deleted: Boolean = false
)
