/*
 * Exposes the navigation actions reachable from the onboarding screen, each one forwarding its
 * arguments unchanged to the matching MainNavigationDirections factory and returning the
 * NavDirections it builds. The private constructor leaves the companion functions as the only
 * entry point. The default values here (null channel ids, VIDEO media type, AZ content, UNKNOWN
 * transmission, false shortcut flags) are filled in before the forward, so callers can omit them.
 */
package ch.srg.srgplayer.view.feature.pages

import androidx.navigation.NavDirections
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType

class OnBoardingFragmentDirections private constructor() {
    companion object {
        fun openCuratedAudioHome(): NavDirections =
                MainNavigationDirections.openCuratedAudioHome()

        /**
         * A null radioChannelId is passed through as is; what it selects is decided by
         * MainNavigationDirections.
         */
        fun openAudioHomeByChannels(
            radioChannelId: String? = null
        ): NavDirections =
                MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

        fun openTopic(topicUrn: String): NavDirections =
                MainNavigationDirections.openTopic(topicUrn)

        fun openMicroPage(pageId: String): NavDirections =
                MainNavigationDirections.openMicroPage(pageId)

        /**
         * Only urn is required; with just a urn this forwards (urn, null, false).
         */
        fun openShow(
            urn: String,
            showJson: String? = null,
            fromNotification: Boolean = false
        ): NavDirections = MainNavigationDirections.openShow(
                urn,
                showJson, fromNotification
        )


        fun openUserProfile(): NavDirections =
                MainNavigationDirections.openUserProfile()

        fun openShowAccess(
            mediaType: ch.srg.dataProvider.integrationlayer.data.remote.MediaType = ch.srg.dataProvider.integrationlayer.data.remote.MediaType.VIDEO,
            contentType: ch.srg.srgplayer.view.shows.access.ShowAccessContent = ch.srg.srgplayer.view.shows.access.ShowAccessContent.AZ,
            radioChannelId: String? = null
        ):
               NavDirections = MainNavigationDirections.openShowAccess(
            mediaType,
            contentType, radioChannelId)

        fun openSearchResult(
            query: String? = null,
            mediaType: String? = null,
            openFromShortcuts: Boolean = false
        ):
               NavDirections = MainNavigationDirections.openSearchResult(
            query,
            mediaType, openFromShortcuts)

        /**
         * With no arguments this forwards openFavorite(TransmissionType.UNKNOWN, null, false).
         */
        fun openFavorite(
            transmission: ch.srg.srgplayer.common.data.TransmissionType = TransmissionType.UNKNOWN,
            radioChannelId: String? = null,
            openFromShortcuts: Boolean = false
        ):
               NavDirections = MainNavigationDirections.openFavorite(
                transmission, radioChannelId, openFromShortcuts)

        fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
                MainNavigationDirections.openWatchLater(openFromShortcuts)

        fun openRadioChannelHome(radioChannelId: String? = null):
               NavDirections = MainNavigationDirections.openRadioChannelHome(radioChannelId)

        /**
         * Only sectionId is required; for example openMediaSection("x") forwards ("x", null,
         * MediaType.VIDEO, null).
         */
        fun openMediaSection(
            sectionId: String,
            radioChannelId: String? = null,
            mediaType: ch.srg.dataProvider.integrationlayer.data.remote.MediaType = ch.srg.dataProvider.integrationlayer.data.remote.MediaType.VIDEO,
            topicUrn: String? = null
        ):
               NavDirections = MainNavigationDirections.openMediaSection(
                sectionId,
                radioChannelId, mediaType, topicUrn)
    }
}
