package ch.srg.srgplayer.common.data

/**
 * A playlist entry as exchanged with the user data service: the remote id, the date it was added
 * (epoch milliseconds) and the urn of the item.
 */
data class Bookmark(
    val id: Long,
    val date: Long,
    val itemId: String
)
