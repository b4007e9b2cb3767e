/*
 * Favourites two shows from their own pages, then checks the profile's favourites list: its order
 * by title, the new-episode toggle, a swipe deletion undone with the undo action, and edit-mode
 * deletion down to the empty message. Each favourite is confirmed in the user data repository,
 * read on a single-thread executor, before going back, so the list later holds both. ProfileJobs
 * does the taps, the swipe and the waits on rows.
 */
package ch.srg.srgplayer.view.profile.favorite

import android.view.View
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.profile.ProfileJobs
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FavoriteJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsFavouritedFromTheirPageAreListedByTitleAndDeletedWithUndo() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val navController = ProfileJobs.navController(activity)
        val userData = ProfileJobs.mainViewModel(activity).userDataRepository
        val io = Executors.newSingleThreadExecutor()
        // Sport Weekly is favourited first, yet the list below must start with Evening News, so
        // the order comes from the titles, not from when they were added.
        for ((urn, title) in listOf("urn:rsi:show:tv:sport-weekly" to "Sport Weekly", "urn:rsi:show:tv:evening-news" to "Evening News")) {
            navController.navigate(MainNavigationDirections.openShow(urn))
            ProfileJobs.waitForText(activity, title)
            activity.findViewById<View>(R.id.button_toggle_favorite).performClick()
            // The repository is read off the main thread and blocked on with get until the show's
            // URN is among the visible favourites.
            StartApp.waitUntil { urn in io.submit(Callable { userData.getVisibleFavoritesUrnSynchronous() }).get() }
            activity.onBackPressedDispatcher.onBackPressed()
        }

        ProfileJobs.openProfile(activity)
        ProfileJobs.tap(activity, activity.getString(R.string.MENU_FAVORITE))
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.favorite }
        val list = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view).recyclerView
        ProfileJobs.waitForRows(list, listOf("Evening News", "Sport Weekly"))

        // The new-episode toggle of a row subscribes the show.
        val subscription = userData.getNewOdNotification("urn:rsi:show:tv:sport-weekly").apply { observeForever {} }
        // Position 1 is Sport Weekly, given the order just checked.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.button_toggle_subscribe).performClick()
        StartApp.waitUntil { subscription.value != null }

        // Position 0 is Evening News; swipeLeft invokes the screen's ItemTouchHelper callback
        // directly, so no touch events are simulated.
        ProfileJobs.swipeLeft(list, 0)
        ProfileJobs.waitForText(activity, activity.getString(R.string.REMOVED_FROM_FAVORITE, "Evening News"))
        ProfileJobs.waitForRows(list, listOf("Sport Weekly"))
        ProfileJobs.tap(activity, activity.getString(R.string.UNDO))
        // Undo must put the row back in its place ahead of Sport Weekly.
        ProfileJobs.waitForRows(list, listOf("Evening News", "Sport Weekly"))

        // Edit mode: a tap deletes; with none left, the empty message shows.
        val toolbar = activity.findViewById<View>(R.id.nav_host_container).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_delete_mode, 0))
        StartApp.settle(0)
        // In delete mode a tap removes the row, and removing the last one must bring up the empty
        // message.
        ProfileJobs.tap(activity, "Evening News")
        ProfileJobs.tap(activity, "Sport Weekly")
        ProfileJobs.waitForText(activity, activity.getString(R.string.NO_FAVORITE))
        // With no favourites left, the delete-mode item is gone from the toolbar menu.
        assertEquals(null, toolbar.menu.findItem(R.id.action_delete_mode))
    }
}
