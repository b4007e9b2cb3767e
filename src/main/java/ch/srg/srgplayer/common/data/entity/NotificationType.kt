package ch.srg.srgplayer.common.data.entity

/**
 * The notification a user wants for a favorite show. NEW_OD: a new on-demand episode.
 */
enum class NotificationType {
    NONE,
    NEW_OD
}
