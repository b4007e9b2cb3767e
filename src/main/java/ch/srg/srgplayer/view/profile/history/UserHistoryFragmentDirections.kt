/*
 * Lists the navigation actions reachable from the user history screen. Each function passes its
 * arguments unchanged to the action of the same name in MainNavigationDirections, so the routes
 * are shared with that set rather than specific to this screen. The private constructor leaves the
 * companion functions as the only entry points.
 */
package ch.srg.srgplayer.view.profile.history

import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

class UserHistoryFragmentDirections private constructor() {
    companion object {
        fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()

        /**
         * A null channel id, the default, is passed through as-is.
         */
        fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections =
            MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

        fun openTopic(topicUrn: String): NavDirections =
            MainNavigationDirections.openTopic(topicUrn)

        fun openMicroPage(pageId: String): NavDirections =
            MainNavigationDirections.openMicroPage(pageId)

        /**
         * Only the urn is required; showJson defaults to null and fromNotification to false.
         */
        fun openShow(
            urn: String,
            showJson: String? = null,
            fromNotification: Boolean = false
        ): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

        fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

        /**
         * The defaults select the video A–Z listing with no channel.
         */
        fun openShowAccess(
            mediaType: MediaType = MediaType.VIDEO,
            contentType: ShowAccessContent = ShowAccessContent.AZ,
            radioChannelId: String? = null
        ): NavDirections = MainNavigationDirections.openShowAccess(mediaType, contentType,
                radioChannelId)

        /**
         * Every argument is optional; with the defaults, query and media type are null and
         * openFromShortcuts is false.
         */
        fun openSearchResult(
            query: String? = null,
            mediaType: String? = null,
            openFromShortcuts: Boolean = false
        ): NavDirections = MainNavigationDirections.openSearchResult(query, mediaType,
                openFromShortcuts)

        /**
         * These parameter names match the saved-state keys FavoriteViewModel reads. With the
         * defaults, UNKNOWN and no channel, that view model runs the unfiltered favorites query.
         */
        fun openFavorite(
            transmission: TransmissionType = TransmissionType.UNKNOWN,
            radioChannelId: String? = null,
            openFromShortcuts: Boolean = false
        ): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId,
                openFromShortcuts)

        fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
            MainNavigationDirections.openWatchLater(openFromShortcuts)

        fun openRadioChannelHome(radioChannelId: String? = null): NavDirections =
            MainNavigationDirections.openRadioChannelHome(radioChannelId)

        /**
         * Only sectionId is required; the defaults give a video section with no channel or topic.
         */
        fun openMediaSection(
            sectionId: String,
            radioChannelId: String? = null,
            mediaType: MediaType = MediaType.VIDEO,
            topicUrn: String? = null
        ): NavDirections = MainNavigationDirections.openMediaSection(sectionId, radioChannelId,
                mediaType, topicUrn)
    }
}
