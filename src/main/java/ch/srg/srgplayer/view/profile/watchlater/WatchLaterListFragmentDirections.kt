/*
 * Lists the navigation actions that can start from the watch-later list screen. Each function
 * passes its arguments unchanged to the function of the same name on MainNavigationDirections and
 * returns the NavDirections it gets back, so that object decides the destination and how the
 * arguments are bundled. Callers get the destination from here and hand it to a NavController.
 * Default values only apply when a caller leaves an argument out.
 */
package ch.srg.srgplayer.view.profile.watchlater

import androidx.navigation.NavDirections

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

/**
 * The private constructor prevents instances; only the companion functions are meant to be called.
 */
class WatchLaterListFragmentDirections private constructor() {
  companion object {
    fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()

    /**
     * A null radioChannelId is passed on as null, not replaced with any channel.
     */
    fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

    fun openTopic(topicUrn: String): NavDirections = MainNavigationDirections.openTopic(topicUrn)

    fun openMicroPage(pageId: String): NavDirections = MainNavigationDirections.openMicroPage(pageId)

    /**
     * Only urn is required; showJson defaults to null and fromNotification to false.
     */
    fun openShow(
      urn: String,
      showJson: String? = null,
      fromNotification: Boolean = false
    ): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

    fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

    /**
     * Without arguments this asks for the video A–Z listing with no radio channel.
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

    fun openFavorite(
      transmission: TransmissionType = TransmissionType.UNKNOWN,
      radioChannelId: String? = null,
      openFromShortcuts: Boolean = false
    ): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId,
        openFromShortcuts)

    /**
     * The flag has the same name as the one WatchLaterListFragmentArgs reads back, and false is
     * the default on both sides.
     */
    fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
        MainNavigationDirections.openWatchLater(openFromShortcuts)

    fun openRadioChannelHome(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openRadioChannelHome(radioChannelId)

    /**
     * sectionId is required; mediaType defaults to VIDEO, and the channel and topic are optional.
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
