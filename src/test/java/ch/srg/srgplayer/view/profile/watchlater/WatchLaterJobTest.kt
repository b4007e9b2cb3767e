/*
 * Checks the watch-later list end to end, with the app running against a server started for the
 * test. A media added from a home row's long-press menu must show up on the profile's watch-later
 * screen. A left swipe empties the list and shows the empty message, and undo must bring back
 * exactly one row.
 */
package ch.srg.srgplayer.view.profile.watchlater

import android.view.View
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.profile.ProfileJobs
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
class WatchLaterJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun mediaAddedFromTheContextMenuAreListedAndDeletedWithUndo() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        ProfileJobs.choose(ProfileJobs.longPress(activity, "Rivers of the Alps"), activity.getString(R.string.MENU_LATER))

        ProfileJobs.openProfile(activity)
        ProfileJobs.tap(activity, activity.getString(R.string.MENU_LATER))
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.watch_later }
        // The lookup is scoped to nav_host_container, so the recycler found is the one of the
        // screen shown there.
        val list = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view).recyclerView
        StartApp.waitUntil { "Rivers of the Alps" in ProfileJobs.rowTexts(list) }

        // Position 0 is the only row, since a single media was added.
        ProfileJobs.swipeLeft(list, 0)
        ProfileJobs.waitForText(activity, activity.getString(R.string.NO_WATCH_LATER))
        ProfileJobs.tap(activity, activity.getString(R.string.UNDO))
        // The list is waited on until it is shown again, because it is replaced by the empty
        // message while nothing is left.
        StartApp.waitUntil { list.isShown && "Rivers of the Alps" in ProfileJobs.rowTexts(list) }
        // Undo must restore the one row without duplicating it.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
