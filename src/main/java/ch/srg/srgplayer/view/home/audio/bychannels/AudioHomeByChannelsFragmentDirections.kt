/*
 * Lists the navigation actions that can be taken from the audio home by channels screen. Each
 * function passes its arguments unchanged to the matching function of MainNavigationDirections and
 * returns that NavDirections, which a caller hands to a NavController. The default values are set
 * here and passed explicitly, so callers may leave them out and never reach the target function's
 * own defaults.
 */
package ch.srg.srgplayer.view.home.audio.bychannels

import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only way in.
 */
class AudioHomeByChannelsFragmentDirections private constructor() {
    companion object {
        fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()

        fun openAudioHomeByChannels(
            radioChannelId: String? = null
        ): NavDirections = MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

        fun openTopic(topicUrn: String): NavDirections = MainNavigationDirections.openTopic(topicUrn)

        fun openMicroPage(pageId: String): NavDirections =
            MainNavigationDirections.openMicroPage(pageId)

        /**
         * Only urn is required; without the other arguments, showJson is null and fromNotification
         * is false.
         */
        fun openShow(
            urn: String,
            showJson: String? = null,
            fromNotification: Boolean = false
        ): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

        fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

        /**
         * With no arguments this asks for the A to Z show listing of videos with no channel,
         * because MediaType.VIDEO and ShowAccessContent.AZ are the defaults.
         */
        fun openShowAccess(
            mediaType: MediaType = MediaType.VIDEO,
            contentType: ShowAccessContent = ShowAccessContent.AZ,
            radioChannelId: String? = null
        ): NavDirections =
            MainNavigationDirections.openShowAccess(mediaType, contentType, radioChannelId)

        fun openSearchResult(
            query: String? = null,
            mediaType: String? = null,
            openFromShortcuts: Boolean = false
        ): NavDirections =
            MainNavigationDirections.openSearchResult(query, mediaType, openFromShortcuts)

        /**
         * With no arguments the transmission is TransmissionType.UNKNOWN, no channel is given and
         * the shortcut flag is false.
         */
        fun openFavorite(
            transmission: TransmissionType = TransmissionType.UNKNOWN,
            radioChannelId: String? = null,
            openFromShortcuts: Boolean = false
        ): NavDirections =
            MainNavigationDirections.openFavorite(transmission, radioChannelId, openFromShortcuts)

        fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
            MainNavigationDirections.openWatchLater(openFromShortcuts)

        fun openRadioChannelHome(
            radioChannelId: String? = null
        ): NavDirections = MainNavigationDirections.openRadioChannelHome(radioChannelId)

        /**
         * sectionId is the only required argument; the others default to no channel, video media
         * and no topic.
         */
        fun openMediaSection(
            sectionId: String,
            radioChannelId: String? = null,
            mediaType: MediaType = MediaType.VIDEO,
            topicUrn: String? = null
        ): NavDirections = MainNavigationDirections.openMediaSection(sectionId, radioChannelId, mediaType, topicUrn)
    }
}
