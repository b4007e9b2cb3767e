/*
 * Lists the navigation actions that can be taken from the download screen. Every function forwards
 * its arguments unchanged to the function of the same name in MainNavigationDirections, so these
 * are the main graph's global actions and carry no logic of their own. The private constructor
 * leaves the companion functions as the only entry points. Callers pass the returned NavDirections
 * to a NavController. Defaults such as MediaType.VIDEO, ShowAccessContent.AZ,
 * TransmissionType.UNKNOWN and openFromShortcuts false are used when arguments are omitted.
 */
package ch.srg.srgplayer.view.profile.download

import androidx.navigation.NavDirections

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

public class DownloadFragmentDirections private constructor() {
  public companion object {
    public fun openCuratedAudioHome(): NavDirections = MainNavigationDirections.openCuratedAudioHome()

    /**
     * A null radioChannelId is forwarded as null and not replaced here.
     */
    public fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

    public fun openTopic(topicUrn: String): NavDirections = MainNavigationDirections.openTopic(topicUrn)

    public fun openMicroPage(pageId: String): NavDirections = MainNavigationDirections.openMicroPage(pageId)

    /**
     * Only urn is required; a null showJson and fromNotification false are passed on when omitted.
     */
    public fun openShow(
        urn: String,
        showJson: String? = null,
        fromNotification: Boolean = false,
    ): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

    public fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

    public fun openShowAccess(
        mediaType: MediaType = MediaType.VIDEO,
        contentType: ShowAccessContent = ShowAccessContent.AZ,
        radioChannelId: String? = null,
    ): NavDirections = MainNavigationDirections.openShowAccess(mediaType, contentType, radioChannelId)

    /**
     * openFromShortcuts defaults to false, so ordinary navigation is not counted as a shortcut
     * launch by the search screen.
     */
    public fun openSearchResult(
        query: String? = null,
        mediaType: String? = null,
        openFromShortcuts: Boolean = false,
    ): NavDirections = MainNavigationDirections.openSearchResult(query, mediaType, openFromShortcuts)

    public fun openFavorite(
        transmission: TransmissionType = TransmissionType.UNKNOWN,
        radioChannelId: String? = null,
        openFromShortcuts: Boolean = false,
    ): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId,
        openFromShortcuts)

    public fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
        MainNavigationDirections.openWatchLater(openFromShortcuts)

    public fun openRadioChannelHome(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openRadioChannelHome(radioChannelId)

    /**
     * sectionId is the only required argument; topicUrn and radioChannelId stay null unless given.
     */
    public fun openMediaSection(
        sectionId: String,
        radioChannelId: String? = null,
        mediaType: MediaType = MediaType.VIDEO,
        topicUrn: String? = null,
    ): NavDirections = MainNavigationDirections.openMediaSection(sectionId, radioChannelId, mediaType,
        topicUrn)
  }
}
