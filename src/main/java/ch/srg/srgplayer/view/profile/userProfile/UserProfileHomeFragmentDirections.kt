/*
 * Supplies the navigation actions available from the user profile home screen, as factory
 * functions on a companion object. Each function forwards its arguments, including any defaults
 * applied here, to the matching function on MainNavigationDirections and returns the NavDirections
 * it produces. A NavController can use these to move to any of the shared main destinations.
 */
package ch.srg.srgplayer.view.profile.userProfile

import androidx.navigation.NavDirections

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

/**
 * The constructor is private, so callers use the companion functions directly and cannot create an
 * instance.
 */
class UserProfileHomeFragmentDirections private constructor() {
    companion object {
        fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()

        fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections = MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

        fun openTopic(topicUrn: String): NavDirections = MainNavigationDirections.openTopic(topicUrn)

        fun openMicroPage(pageId: String): NavDirections = MainNavigationDirections.openMicroPage(pageId)

        /**
         * Only urn is required; showJson defaults to null and fromNotification defaults to false.
         */
        fun openShow(urn: String, showJson: String? = null, fromNotification: Boolean = false): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

        fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

        fun openShowAccess(mediaType: MediaType = MediaType.VIDEO, contentType: ShowAccessContent = ShowAccessContent.AZ, radioChannelId: String? = null): NavDirections = MainNavigationDirections.openShowAccess(mediaType, contentType, radioChannelId)

        /**
         * All three arguments are optional, so the search screen can open with no query.
         */
        fun openSearchResult(query: String? = null, mediaType: String? = null, openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openSearchResult(query, mediaType, openFromShortcuts)

        fun openFavorite(transmission: TransmissionType = TransmissionType.UNKNOWN, radioChannelId: String? = null, openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId, openFromShortcuts)

        /**
         * openFromShortcuts is false unless the caller says the screen was opened from a shortcut.
         */
        fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openWatchLater(openFromShortcuts)

        fun openRadioChannelHome(radioChannelId: String? = null): NavDirections = MainNavigationDirections.openRadioChannelHome(radioChannelId)

        /**
         * The defaults VIDEO and null are filled in here before the call is forwarded.
         */
        fun openMediaSection(sectionId: String, radioChannelId: String? = null, mediaType: MediaType = MediaType.VIDEO, topicUrn: String? = null): NavDirections = MainNavigationDirections.openMediaSection(sectionId, radioChannelId, mediaType, topicUrn)
    }
}
