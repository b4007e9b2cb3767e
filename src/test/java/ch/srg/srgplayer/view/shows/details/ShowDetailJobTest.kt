/*
 * Opens a TV show page from the search home's TV A–Z and checks its parts: the description sheet
 * opened from the header, the favourite and alert toggles, and the playback of an episode. Toggle
 * states are read from the page's ShowDetailViewModel, obtained from the primary navigation
 * fragment. Each wait therefore needs both the stored value and the button's checked state. The
 * alert must also appear as a tag, TAG_PREFIX plus the show's urn, on the Urban Airship channel.
 */
package ch.srg.srgplayer.view.shows.details

import android.view.View
import com.google.android.material.button.MaterialButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShowDetailJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * A TV show of the A–Z (from the search home) opens its page: header, description sheet, episodes; the favourite
     * and new-episode alert buttons switch on, the alerts subscribed at the push service; a tap on an episode plays it.
     */
    @Test
    fun showPageTogglesFavoriteAndAlertsAndPlaysAnEpisode() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        activity.findViewById<View>(R.id.search).performClick()
        JobScreen.waitUntil(activity) { activity.findViewById<View>(R.id.button_tv)?.isShown == true }
        activity.findViewById<View>(R.id.button_tv).performClick()
        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        JobScreen.waitUntil(activity) { navController.currentDestination?.id == R.id.show_access_home && JobScreen.findText(activity, "Evening News") != null }

        JobScreen.tap(activity, "Evening News")

        // Both the header buttons and the episode list are looked up under nav_host_container.
        val header = activity.findViewById<View>(R.id.nav_host_container)
        val list = header.findViewById<ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view)
        // Waits for the show_detail destination and for more than one item in the list.
        JobScreen.waitUntil(activity) { navController.currentDestination?.id == R.id.show_detail && (list.adapter?.itemCount ?: 0) > 1 }
        JobScreen.tap(header, "Reports, interviews and the weather.")
        // Tapping the description text opens a dialog; the wait passes once its show_description
        // view has text.
        JobScreen.waitUntil(activity) { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.show_description)?.text?.isNotEmpty() == true }
        // Dismissed so the later lookups act on the page, not on the dialog.
        ShadowDialog.getLatestDialog().dismiss()

        // The buttons follow what is stored (the page's view model reads the database).
        val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!
        // The view model is taken from the page fragment's own scope.
        val stored = ViewModelProvider(page)[ShowDetailViewModel::class.java]
        header.findViewById<MaterialButton>(R.id.button_toggle_favorite).performClick()
        JobScreen.waitUntil(activity) { stored.isFavorite.value == true && header.findViewById<MaterialButton>(R.id.button_toggle_favorite).isChecked }
        val subscribe = header.findViewById<MaterialButton>(R.id.button_toggle_subscribe)
        // The alert button must be shown for this show before it is clicked.
        assertTrue(subscribe.isShown)
        subscribe.performClick()
        JobScreen.waitUntil(activity) { stored.isSubscribed.value == true && header.findViewById<MaterialButton>(R.id.button_toggle_subscribe).isChecked }
        // The push service's channel has the show's subscription.
        JobScreen.waitUntil(activity) { SubscriptionRepository.TAG_PREFIX + stored.urn in UAirship.shared().channel.tags }

        JobScreen.waitUntil(activity) {
            // Each poll scrolls to position 1 until the episode row is bound and its title can be
            // found.
            list.recyclerView.scrollToPosition(1)
            JobScreen.findText(header, "Evening News of day -1") != null
        }
        JobScreen.tap(header, "Evening News of day -1")
        // Playing, or already played to the end of the stand-in's short stream.
        JobScreen.waitUntil(activity, 20) { activity.player.letterboxController.let { it.isPlaying || (it.mediaPlayerController?.mediaPosition ?: 0) > 0 } }
        // The player must hold the urn of the tapped episode.
        assertEquals("urn:rsi:video:news-1", activity.player.letterboxController.urn)
    }
}
