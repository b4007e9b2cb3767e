package ch.srg.srgplayer.view

import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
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
class MainActivityTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun launcherIntentOpensTheVideoHomeWithItsSections() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity

        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        assertEquals(R.id.video_home, navController.currentDestination?.id)
        // The bottom bar item and the navigation destination share the video_home id.
        assertEquals(R.id.video_home, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        val sections = activity.findViewById<android.view.View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view)
        // Sections load asynchronously; a null adapter counts as zero items.
        StartApp.waitUntil { (sections.adapter?.itemCount ?: 0) > 0 }
    }
}
