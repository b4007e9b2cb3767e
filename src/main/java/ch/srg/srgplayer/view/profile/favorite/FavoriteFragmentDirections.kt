/*
 * Gives the favorites screen typed NavDirections for each destination it can open. Each function
 * passes its arguments unchanged to the matching MainNavigationDirections factory. Defaults are
 * declared here as well, so callers can leave out the optional arguments. The private constructor
 * keeps the class from being instantiated outside itself, so callers use the companion functions
 * directly.
 */
package ch.srg.srgplayer.view.profile.favorite

import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

class FavoriteFragmentDirections private constructor() {
  companion object {
    fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()

    fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

    fun openTopic(topicUrn: String): NavDirections = MainNavigationDirections.openTopic(topicUrn)

    fun openMicroPage(pageId: String): NavDirections = MainNavigationDirections.openMicroPage(pageId)

    /**
     * Only urn is required. showJson defaults to null and fromNotification to false.
     */
    fun openShow(
      urn: String,
      showJson: String? = null,
      fromNotification: Boolean = false
    ): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

    fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

    /**
     * With no arguments this asks for the VIDEO media type and the AZ content with no channel.
     */
    fun openShowAccess(
      mediaType: MediaType = MediaType.VIDEO,
      contentType: ShowAccessContent = ShowAccessContent.AZ,
      radioChannelId: String? = null
    ): NavDirections = MainNavigationDirections.openShowAccess(mediaType, contentType,
        radioChannelId)

    fun openSearchResult(
      query: String? = null,
      mediaType: String? = null,
      openFromShortcuts: Boolean = false
    ): NavDirections = MainNavigationDirections.openSearchResult(query, mediaType,
        openFromShortcuts)

    /**
     * These defaults match the constructor defaults of FavoriteFragmentArgs: UNKNOWN, a null
     * channel and false.
     */
    fun openFavorite(
      transmission: TransmissionType = TransmissionType.UNKNOWN,
      radioChannelId: String? = null,
      openFromShortcuts: Boolean = false
    ): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId,
        openFromShortcuts)

    /**
     * openFromShortcuts is also taken by openSearchResult and openFavorite, and it defaults to
     * false in each of them.
     */
    fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
        MainNavigationDirections.openWatchLater(openFromShortcuts)

    fun openRadioChannelHome(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openRadioChannelHome(radioChannelId)

    /**
     * sectionId is the only required argument. mediaType defaults to VIDEO, as in openShowAccess.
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
