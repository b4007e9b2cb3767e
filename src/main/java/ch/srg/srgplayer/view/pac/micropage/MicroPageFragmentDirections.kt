/*
 * Gives the micro page screen its navigation actions: each function passes its arguments unchanged
 * to the function of the same name on MainNavigationDirections and returns the NavDirections it
 * builds. Any default values here are filled in before the call is forwarded.
 */
package ch.srg.srgplayer.view.pac.micropage

import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

/**
 * The private constructor means the class is never instantiated, so callers reach these functions
 * only through the companion object.
 */
class MicroPageFragmentDirections private constructor() {
    companion object {
        fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()

        /**
         * A null channel id is passed through as it is, so the audio home opens without a channel
         * preselected.
         */
        fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections =
            MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

        fun openTopic(topicUrn: String): NavDirections = MainNavigationDirections.openTopic(topicUrn)

        fun openMicroPage(pageId: String): NavDirections = MainNavigationDirections.openMicroPage(pageId)

        /**
         * Only urn is required; showJson defaults to null and fromNotification to false, and both
         * reach openShow unchanged.
         */
        fun openShow(
            urn: String,
            showJson: String? = null,
            fromNotification: Boolean = false
        ): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

        fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

        /**
         * With no arguments this forwards VIDEO, AZ and a null channel id.
         */
        fun openShowAccess(
            mediaType: MediaType = MediaType.VIDEO,
            contentType: ShowAccessContent = ShowAccessContent.AZ,
            radioChannelId: String? = null
        ): NavDirections = MainNavigationDirections.openShowAccess(mediaType, contentType, radioChannelId)

        fun openSearchResult(
            query: String? = null,
            mediaType: String? = null,
            openFromShortcuts: Boolean = false
        ): NavDirections = MainNavigationDirections.openSearchResult(query, mediaType, openFromShortcuts)

        /**
         * With no arguments this forwards UNKNOWN transmission, a null channel and false for the
         * shortcut flag.
         */
        fun openFavorite(
            transmission: TransmissionType = TransmissionType.UNKNOWN,
            radioChannelId: String? = null,
            openFromShortcuts: Boolean = false
        ): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId, openFromShortcuts)

        fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
            MainNavigationDirections.openWatchLater(openFromShortcuts)

        fun openRadioChannelHome(radioChannelId: String? = null): NavDirections =
            MainNavigationDirections.openRadioChannelHome(radioChannelId)

        /**
         * Only sectionId is required; the channel and topic default to null and the media type to
         * VIDEO.
         */
        fun openMediaSection(
            sectionId: String,
            radioChannelId: String? = null,
            mediaType: MediaType = MediaType.VIDEO,
            topicUrn: String? = null
        ): NavDirections = MainNavigationDirections.openMediaSection(sectionId, radioChannelId, mediaType, topicUrn)
    }
}
