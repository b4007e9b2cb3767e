/*
 * Supplies the navigation actions that the user notification screen can trigger, as factory
 * functions on a companion object. Each function passes its arguments unchanged to the function of
 * the same name on MainNavigationDirections and returns the resulting NavDirections, which a
 * caller hands to a NavController. Optional arguments get their defaults here, so the shared
 * object always receives every argument explicitly.
 */
package ch.srg.srgplayer.view.profile.notification

import androidx.navigation.NavDirections

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

/**
 * The private constructor stops instantiation, so only the companion functions can be used.
 */
class UserNotificationFragmentDirections private constructor() {
    companion object {
        fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()

        fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections = MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

        fun openTopic(topicUrn: String): NavDirections = MainNavigationDirections.openTopic(topicUrn)

        fun openMicroPage(pageId: String): NavDirections = MainNavigationDirections.openMicroPage(pageId)

        /**
         * fromNotification defaults to false, so a caller must pass true to mark a show opened
         * from a notification.
         */
        fun openShow(urn: String, showJson: String? = null, fromNotification: Boolean = false): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

        fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

        /**
         * With no arguments this targets video content in the AZ listing, with no radio channel.
         */
        fun openShowAccess(mediaType: MediaType = MediaType.VIDEO, contentType: ShowAccessContent = ShowAccessContent.AZ, radioChannelId: String? = null): NavDirections = MainNavigationDirections.openShowAccess(mediaType, contentType, radioChannelId)

        fun openSearchResult(query: String? = null, mediaType: String? = null, openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openSearchResult(query, mediaType, openFromShortcuts)

        /**
         * TransmissionType.UNKNOWN is the default when the caller gives no transmission filter.
         */
        fun openFavorite(transmission: TransmissionType = TransmissionType.UNKNOWN, radioChannelId: String? = null, openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId, openFromShortcuts)

        fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openWatchLater(openFromShortcuts)

        fun openRadioChannelHome(radioChannelId: String? = null): NavDirections = MainNavigationDirections.openRadioChannelHome(radioChannelId)

        /**
         * sectionId is the only required argument; the other three default to null, VIDEO and
         * null.
         */
        fun openMediaSection(sectionId: String, radioChannelId: String? = null, mediaType: MediaType = MediaType.VIDEO, topicUrn: String? = null): NavDirections = MainNavigationDirections.openMediaSection(sectionId, radioChannelId, mediaType, topicUrn)
    }
}
