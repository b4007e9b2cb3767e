/*
 * Taps the search button and waits for two texts of the search home, then checks that the search
 * navigation host is on the search home. Its TV button then moves the main navigation host to the
 * TV shows A–Z page. That page is checked to show one title and not another.
 */
package ch.srg.srgplayer.view.home.search

import android.view.View
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchHomeJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /** The search tab opens on the search home page's sections; its TV button opens the TV shows A–Z. */
    @Test
    fun searchHomeShowsItsSectionsAndOpensTheTvShows() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        activity.findViewById<View>(R.id.search).performClick()
        // Both texts must be found in the same check, so the wait ends only when both are on
        // screen.
        JobScreen.waitUntil(activity) {
            JobScreen.findText(activity, "Find a show") != null && JobScreen.findText(activity, "Everything to watch and hear") != null
        }
        // The search home lives in its own navigation host, nav_host_search_container, not in the
        // main host used below.
        assertEquals(R.id.search_home, Navigation.findNavController(activity, R.id.nav_host_search_container).currentDestination?.id)

        activity.findViewById<View>(R.id.button_tv).performClick()
        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        // Waits for the destination and for a show title together, so the list is loaded before
        // the next check.
        JobScreen.waitUntil(activity) { navController.currentDestination?.id == R.id.show_access_home && JobScreen.findText(activity, "Documentary Hour") != null }
        // This runs only after Documentary Hour is found, so the absence of Jazz Hour is tested
        // against a loaded list, not an empty one.
        assertNull(JobScreen.findText(activity, "Jazz Hour"))
    }
}
