/*
 * Gives the curated audio home screen its navigation actions by forwarding each call unchanged to
 * the matching function of MainNavigationDirections. Callers get back a NavDirections object to
 * hand to a navigation controller, and no destination or argument is built here. Default parameter
 * values are applied at this level before forwarding, so a caller may omit any argument that has a
 * default.
 */
package ch.srg.srgplayer.view.home.audio.curated

import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

/**
 * The private constructor blocks instances, so the companion functions are the only entry point.
 */
class CuratedAudioHomeFragmentDirections private constructor() {
    companion object {
        fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()
        /**
         * A null radioChannelId is forwarded as null, not replaced with any channel.
         */
        fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections = MainNavigationDirections.openAudioHomeByChannels(radioChannelId)
        fun openTopic(topicUrn: String): NavDirections = MainNavigationDirections.openTopic(topicUrn)
        fun openMicroPage(pageId: String): NavDirections = MainNavigationDirections.openMicroPage(pageId)
        fun openShow(urn: String, showJson: String? = null, fromNotification: Boolean = false): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)
        fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()
        /**
         * With no arguments this asks for video content in the AZ listing with no channel, even
         * though the screen is an audio home.
         */
        fun openShowAccess(mediaType: MediaType = MediaType.VIDEO, contentType: ShowAccessContent = ShowAccessContent.AZ, radioChannelId: String? = null): NavDirections = MainNavigationDirections.openShowAccess(mediaType, contentType, radioChannelId)
        fun openSearchResult(query: String? = null,
                             mediaType: String? = null,
                             openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openSearchResult(query, mediaType, openFromShortcuts)
        /**
         * Omitting the transmission forwards TransmissionType.UNKNOWN, and openFromShortcuts stays
         * false unless a shortcut path sets it.
         */
        fun openFavorite(
          transmission: TransmissionType = TransmissionType.UNKNOWN,
          radioChannelId: String? = null,
          openFromShortcuts: Boolean = false
        ): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId, openFromShortcuts)
        fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openWatchLater(openFromShortcuts)
        fun openRadioChannelHome(radioChannelId: String? = null): NavDirections = MainNavigationDirections.openRadioChannelHome(radioChannelId)
        /**
         * Only sectionId is required, and mediaType falls back to VIDEO just as openShowAccess
         * does.
         */
        fun openMediaSection(sectionId: String, radioChannelId: String? = null, mediaType: MediaType = MediaType.VIDEO, topicUrn: String? = null): NavDirections = MainNavigationDirections.openMediaSection(sectionId, radioChannelId, mediaType, topicUrn)
    }
}
