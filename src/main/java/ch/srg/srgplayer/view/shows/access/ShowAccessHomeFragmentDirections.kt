/*
 * Offers the navigation actions available from the show access home screen as factory functions
 * that each return a NavDirections. Every function forwards its arguments unchanged to the
 * function of the same name on MainNavigationDirections, so callers on this screen reach those
 * shared actions through this class.
 */
package ch.srg.srgplayer.view.shows.access

import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class ShowAccessHomeFragmentDirections private constructor() {
  companion object {
    fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()

    fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections = MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

    fun openTopic(topicUrn: String): NavDirections = MainNavigationDirections.openTopic(topicUrn)

    fun openMicroPage(pageId: String): NavDirections = MainNavigationDirections.openMicroPage(pageId)

    fun openShow(urn: String, showJson: String? = null, fromNotification: Boolean = false): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

    fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

    /**
     * The defaults VIDEO, AZ and null equal those of ShowAccessHomeFragmentArgs, so keep them
     * aligned when changing either.
     */
    fun openShowAccess(mediaType: MediaType = MediaType.VIDEO, contentType: ShowAccessContent = ShowAccessContent.AZ, radioChannelId: String? = null): NavDirections = MainNavigationDirections.openShowAccess(mediaType, contentType, radioChannelId)

    /**
     * Every parameter is optional: query and mediaType default to null and openFromShortcuts to
     * false.
     */
    fun openSearchResult(query: String? = null, mediaType: String? = null, openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openSearchResult(query, mediaType, openFromShortcuts)

    fun openFavorite(transmission: TransmissionType = TransmissionType.UNKNOWN, radioChannelId: String? = null, openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId, openFromShortcuts)

    fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections = MainNavigationDirections.openWatchLater(openFromShortcuts)

    fun openRadioChannelHome(radioChannelId: String? = null): NavDirections = MainNavigationDirections.openRadioChannelHome(radioChannelId)

    /**
     * sectionId is the only required argument; the other three default to null, VIDEO and null.
     */
    fun openMediaSection(sectionId: String, radioChannelId: String? = null, mediaType: MediaType = MediaType.VIDEO, topicUrn: String? = null): NavDirections = MainNavigationDirections.openMediaSection(sectionId, radioChannelId, mediaType, topicUrn)
  }
}
