/*
 * Supplies the topic screen's navigation actions. Each of the twelve companion functions passes
 * its arguments unchanged to the MainNavigationDirections function of the same name and returns
 * the NavDirections it builds, so this type adds no routing of its own. The private constructor
 * leaves the companion as the only way in. When a caller leaves out an argument, the default
 * declared here is the value that reaches MainNavigationDirections.
 */
package ch.srg.srgplayer.view.home.topic

import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

class TopicFragmentDirections private constructor() {
  companion object {
    fun openCuratedAudioHome(): NavDirections =
        MainNavigationDirections.openCuratedAudioHome()

    /**
     * The default radioChannelId is null, and it is passed through as null; what happens with no
     * channel is left to MainNavigationDirections.
     */
    fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

    fun openTopic(topicUrn: String): NavDirections =
        MainNavigationDirections.openTopic(topicUrn)

    fun openMicroPage(pageId: String): NavDirections =
        MainNavigationDirections.openMicroPage(pageId)

    /**
     * showJson defaults to null and fromNotification to false, so openShow(urn) forwards (urn,
     * null, false).
     */
    fun openShow(
        urn: String,
        showJson: String? = null,
        fromNotification: Boolean = false
    ): NavDirections =
        MainNavigationDirections.openShow(urn, showJson, fromNotification)

    fun openUserProfile(): NavDirections =
        MainNavigationDirections.openUserProfile()

    /**
     * Called with no arguments, this forwards (MediaType.VIDEO, ShowAccessContent.AZ, null).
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
     * transmission defaults to TransmissionType.UNKNOWN, not null, so the target always receives a
     * non-null value.
     */
    fun openFavorite(
        transmission: TransmissionType = TransmissionType.UNKNOWN,
        radioChannelId: String? = null,
        openFromShortcuts: Boolean = false
    ): NavDirections =
        MainNavigationDirections.openFavorite(transmission, radioChannelId, openFromShortcuts)

    fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
        MainNavigationDirections.openWatchLater(openFromShortcuts)

    fun openRadioChannelHome(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openRadioChannelHome(radioChannelId)

    /**
     * The arguments are forwarded by position. radioChannelId and topicUrn are both String?, so
     * swapping them here or in MainNavigationDirections would still compile but would pass each
     * value into the wrong slot.
     */
    fun openMediaSection(
        sectionId: String,
        radioChannelId: String? = null,
        mediaType: MediaType = MediaType.VIDEO,
        topicUrn: String? = null
    ): NavDirections =
        MainNavigationDirections.openMediaSection(
            sectionId,
            radioChannelId,
            mediaType,
            topicUrn
        )
  }
}
