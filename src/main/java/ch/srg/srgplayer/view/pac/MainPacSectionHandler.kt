/*
 * Turns user actions on home page sections into navigation. Section and item clicks become
 * NavController destinations, media clicks start playback through the main activity, and long
 * clicks open the context menu supplied by the caller. Show-access destinations depend on the
 * activity's audio-homepage preference, read at click time, so the same section can lead to
 * differently typed lists. The class holds no state beyond the three collaborators passed in.
 */
package ch.srg.srgplayer.view.pac

import androidx.navigation.NavController

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.shows.access.ShowAccessContent

open class MainPacSectionHandler(
    private val mainActivity: MainActivity,
    private val navController: NavController,
    private val showContextMenu: ShowContextMenu
) : PacSectionHandler {
    /**
     * Opens the full list for a section, passing its id together with its channel, media type and
     * topic filters.
     */
    override fun onPacSectionClick(pacSection: PacSection) {
        navController.navigate(
            MainNavigationDirections.openMediaSection(
                pacSection.section.id,
                pacSection.channelId,
                pacSection.mediaType,
                pacSection.topicUrn
            )
        )
    }

    override fun onPacSectionItemClick(pacSection: PacSection, media: Media) {
        // Playback takes SRGMediaMetadata, so every media reaching this handler must be one for
        // the cast to succeed.
        MobileNavigationUtils.playMedia(mainActivity, media as SRGMediaMetadata)
    }

    override fun onPacSectionItemClick(pacSection: PacSection, show: Show) {
        navController.navigate(MobileNavigationUtils.navigateToShowDetails(show))
    }

    override fun onPacSectionItemClick(topic: Topic) {
        navController.navigate(MainNavigationDirections.openTopic(topic.urn))
    }

    /**
     * Returning true marks the long click as handled once the menu is shown; the show overload
     * below does the same.
     */
    override fun onPacSectionItemLongClick(pacSection: PacSection, media: Media): Boolean {
        showContextMenu.show(media)
        return true
    }

    override fun onPacSectionItemLongClick(pacSection: PacSection, show: Show): Boolean {
        showContextMenu.show(show)
        return true
    }

    /**
     * With the audio homepage preferred, the section's own media type is used and no channel is
     * passed. Otherwise the type comes from the channel: a section with a null channelId opens the
     * video list, and a section with any channelId opens the audio list scoped to that channel.
     */
    override fun onPacShowAtoZ(pacSection: PacSection) {
        navController.navigate(
            if (mainActivity.playPreferences.isAudioContentHomepagePreferred) {
                MainNavigationDirections.openShowAccess(
                    pacSection.mediaType,
                    ShowAccessContent.AZ
                )
            } else {
                MainNavigationDirections.openShowAccess(
                    if (pacSection.channelId == null) MediaType.VIDEO else MediaType.AUDIO,
                    ShowAccessContent.AZ,
                    pacSection.channelId
                )
            }
        )
    }

    /**
     * Makes the same choice of media type and channel as onPacShowAtoZ, but opens the by-date
     * listing.
     */
    override fun onPacShowByDate(pacSection: PacSection) {
        navController.navigate(
            if (mainActivity.playPreferences.isAudioContentHomepagePreferred) {
                MainNavigationDirections.openShowAccess(
                    pacSection.mediaType,
                    ShowAccessContent.BY_DATE
                )
            } else {
                MainNavigationDirections.openShowAccess(
                    if (pacSection.channelId == null) MediaType.VIDEO else MediaType.AUDIO,
                    ShowAccessContent.BY_DATE,
                    pacSection.channelId
                )
            }
        )
    }

    /**
     * Opens the combined A to Z and by-date access for video with no channel filter;
     * openRadioShowAccess below does the same for audio.
     */
    override fun openTVShowAccess() {
        navController.navigate(
            MainNavigationDirections.openShowAccess(
                MediaType.VIDEO,
                ShowAccessContent.AZ_AND_BY_DATE
            )
        )
    }

    override fun openRadioShowAccess() {
        navController.navigate(
            MainNavigationDirections.openShowAccess(
                MediaType.AUDIO,
                ShowAccessContent.AZ_AND_BY_DATE
            )
        )
    }

    /**
     * Navigates by destination id, so no arguments are passed to the guide.
     */
    override fun openTVGuide() {
        navController.navigate(R.id.tv_guide)
    }

    /**
     * Supplied by the caller; the generic show method lets one member receive either a Media or a
     * Show from the long-click handlers.
     */
    interface ShowContextMenu {
        fun <T> show(item: T)
    }
}
