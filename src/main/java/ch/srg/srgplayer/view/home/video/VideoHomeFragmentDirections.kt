/*
 * Builds NavDirections for leaving the video home screen. Each companion function hands its
 * arguments straight to the MainNavigationDirections function of the same name and returns the
 * result. The class holds no state, and its private constructor means calls always go through the
 * companion. Names, parameter lists and defaults match TopicFragmentDirections one for one, so a
 * signature change in MainNavigationDirections needs the same edit in both.
 */
package ch.srg.srgplayer.view.home.video

import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

class VideoHomeFragmentDirections private constructor() {
  companion object {
    fun openCuratedAudioHome(): NavDirections =
        MainNavigationDirections.openCuratedAudioHome()

    fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

    /**
     * topicUrn is non-null, so a missing URN must be handled before this call.
     */
    fun openTopic(topicUrn: String): NavDirections =
        MainNavigationDirections.openTopic(topicUrn)

    fun openMicroPage(pageId: String): NavDirections =
        MainNavigationDirections.openMicroPage(pageId)

    /**
     * urn is required, while showJson is optional. openShow(urn, fromNotification = true) forwards
     * (urn, null, true).
     */
    fun openShow(
        urn: String,
        showJson: String? = null,
        fromNotification: Boolean = false
    ): NavDirections =
        MainNavigationDirections.openShow(urn, showJson, fromNotification)

    fun openUserProfile(): NavDirections =
        MainNavigationDirections.openUserProfile()

    fun openShowAccess(
        mediaType: MediaType = MediaType.VIDEO,
        contentType: ShowAccessContent = ShowAccessContent.AZ,
        radioChannelId: String? = null
    ): NavDirections =
        MainNavigationDirections.openShowAccess(mediaType, contentType, radioChannelId)

    /**
     * mediaType here is a plain String?, not the MediaType enum used by openShowAccess and
     * openMediaSection, and it is forwarded as text.
     */
    fun openSearchResult(
        query: String? = null,
        mediaType: String? = null,
        openFromShortcuts: Boolean = false
    ): NavDirections =
        MainNavigationDirections.openSearchResult(query, mediaType, openFromShortcuts)

    fun openFavorite(
        transmission: TransmissionType = TransmissionType.UNKNOWN,
        radioChannelId: String? = null,
        openFromShortcuts: Boolean = false
    ): NavDirections =
        MainNavigationDirections.openFavorite(transmission, radioChannelId, openFromShortcuts)

    /**
     * openWatchLater() forwards false for openFromShortcuts.
     */
    fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
        MainNavigationDirections.openWatchLater(openFromShortcuts)

    fun openRadioChannelHome(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openRadioChannelHome(radioChannelId)

    /**
     * openMediaSection(id) forwards (id, null, MediaType.VIDEO, null). Passing only a topic needs
     * the named argument topicUrn = ….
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
