package ch.srg.srgplayer.view.shows.access

/**
 * What the show access screen lists: shows from A to Z, media by date, or both in tabs.
 */
enum class ShowAccessContent {
    AZ,
    BY_DATE,
    AZ_AND_BY_DATE
}
