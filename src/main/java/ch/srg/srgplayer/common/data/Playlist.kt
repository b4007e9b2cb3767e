package ch.srg.srgplayer.common.data

/**
 * A playlist of the user as exchanged with the user data service. Its businessId is the key of the
 * local Playlist table.
 */
data class Playlist(
    val businessId: String,
    val name: String,
    val type: Type
) {
    enum class Type {
        watch_later
    }
}
