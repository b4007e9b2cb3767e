package ch.srg.srgplayer.view.tvguide

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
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
class TvGuideJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /** J17: the home's TV guide button opens today's programmes of the first channel; a programme opens its detail sheet. */
    @Test
    fun tvGuideListsTheDaysProgrammesAndShowsAProgrammesDetails() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val sections = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view)
        JobScreen.waitUntil(activity) { (sections.adapter?.itemCount ?: 0) > 10 }
        val recycler = sections.recyclerView
        JobScreen.waitUntil(activity) {
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            JobScreen.findText(activity, activity.getString(R.string.TV_GUIDE)) != null
        }

        JobScreen.tap(activity, activity.getString(R.string.TV_GUIDE))

        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        JobScreen.waitUntil(activity) { navController.currentDestination?.id == R.id.tv_guide && JobScreen.findText(activity, "Late Movie") != null }
        JobScreen.findText(activity, "Good Morning")!!

        JobScreen.tap(activity, "Late Movie")
        JobScreen.waitUntil(activity) { ShadowDialog.getLatestDialog()?.let { JobScreen.findText(it.window!!.decorView, "The Long Winter") } != null }
        assertEquals(R.id.tv_guide, navController.currentDestination?.id)
    }
}
