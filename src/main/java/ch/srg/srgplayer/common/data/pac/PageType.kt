package ch.srg.srgplayer.common.data.pac

/**
 * Kinds of page a section link can lead to.
 */
enum class PageType {
    LANDING_PAGE,
    TOPIC_PAGE,
    MICRO_PAGE
}
