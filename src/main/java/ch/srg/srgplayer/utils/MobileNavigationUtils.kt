package ch.srg.srgplayer.utils

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.view.MainActivity

/**
 * Navigation shared by the screens: play a media in the player overlay, open a show, open what a
 * notification points to.
 */
object MobileNavigationUtils {

    /**
     * Plays [media] with the app's player; the player overlay of [mainActivity] shows it.
     */
    @JvmStatic
    fun playMedia(mainActivity: MainActivity, media: SRGMediaMetadata) {
        mainActivity.player.letterboxController.playMedia(media, null)
    }

    @JvmStatic
    fun navigateToShowDetails(show: Show): NavDirections {
        return MainNavigationDirections.openShow(show.urn)
    }

    /**
     * Opens the detail page of [show] from the navigation graph [view] belongs to.
     */
    @JvmStatic
    fun openShow(view: View, show: Show) {
        Navigation.findNavController(view).navigate(navigateToShowDetails(show))
    }

    /**
     * A notification about a media plays it; one about a show opens the show page.
     */
    @JvmStatic
    fun openUserNotification(mainActivity: MainActivity, notification: UserNotificationEntity) {
        val mediaUrn = notification.mediaUrn
        val showUrn = notification.showUrn
        if (!mediaUrn.isNullOrEmpty()) {
            mainActivity.player.letterboxController.play(mediaUrn, null)
        } else if (!showUrn.isNullOrEmpty()) {
            Navigation.findNavController(mainActivity, R.id.nav_host_container)
                .navigate(MainNavigationDirections.openShow(showUrn, null, true))
        }
    }
}
