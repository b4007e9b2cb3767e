package ch.srg.srgplayer.view.shows.access

import android.view.View
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
import org.junit.After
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
class ShowAccessJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /** J10: the home's A–Z button lists the TV shows by title (no radio show); a tap opens the show. */
    @Test
    fun azButtonListsTvShowsByTitleAndOpensOne() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val sections = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view)
        JobScreen.waitUntil(activity) { (sections.adapter?.itemCount ?: 0) > 10 }
        JobScreen.waitUntil(activity) {
            sections.recyclerView.scrollToPosition(sections.recyclerView.adapter!!.itemCount - 1)
            activity.findViewById<View>(R.id.button_az)?.isShown == true
        }

        JobScreen.tap(activity, activity.getString(R.string.RADIO_SEARCH_BUTTON_ATOZ))

        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        JobScreen.waitUntil(activity) { navController.currentDestination?.id == R.id.show_access_home && JobScreen.findText(activity, "Documentary Hour") != null }
        assertNull(JobScreen.findText(activity, "Jazz Hour"))

        JobScreen.tap(activity, "Kids Corner")
        JobScreen.waitUntil(activity) { navController.currentDestination?.id == R.id.show_detail && JobScreen.findText(activity, "The little fox") != null }
    }
}
