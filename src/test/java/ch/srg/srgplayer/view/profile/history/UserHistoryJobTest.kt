/*
 * Plays a media until the player has stored a position above zero in the history, stops it, then
 * checks the profile history list: a swipe deletion with undo, then clearing all through a
 * confirmation dialog. The history LiveData is observed forever so its value keeps updating while
 * no screen observes it. Each step waits on the screen or the repository through the StartApp and
 * ProfileJobs helpers.
 */
package ch.srg.srgplayer.view.profile.history

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.Toolbar
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.profile.ProfileJobs
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
import org.junit.After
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
class UserHistoryJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun playedMediaAreListedDeletedWithUndoAndAllCleared() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        ProfileJobs.tap(activity, "Rivers of the Alps")
        // The player stores the position every 2 s while it plays.
        val history = ProfileJobs.mainViewModel(activity).userDataRepository.liveDataHistory.apply { observeForever {} }
        // The wait gets a limit of 30 because an entry only qualifies once playback has run long
        // enough to store a positive position.
        StartApp.waitUntil(30) { history.value?.any { it.urn == "urn:rsi:video:doc-1" && it.lastPlaybackPosition > 0 } == true }
        // Stopped, not paused: a paused stream still loads, and each load stores the position again.
        activity.player.letterboxController.stopMedia()
        activity.collapsePlayerOverlay()

        ProfileJobs.openProfile(activity)
        ProfileJobs.tap(activity, activity.getString(R.string.HISTORY))
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.user_history }
        val list = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view).recyclerView
        StartApp.waitUntil { "Rivers of the Alps" in ProfileJobs.rowTexts(list) }

        // swipeLeft calls the list's ItemTouchHelper callback on the only row.
        ProfileJobs.swipeLeft(list, 0)
        // With that row gone the history is empty, so the empty message is what shows.
        ProfileJobs.waitForText(activity, activity.getString(R.string.NO_HISTORY))
        ProfileJobs.tap(activity, activity.getString(R.string.UNDO))
        // The list must be shown again as well, because the empty state was displayed while it
        // held no row.
        StartApp.waitUntil { list.isShown && "Rivers of the Alps" in ProfileJobs.rowTexts(list) }

        val toolbar = activity.findViewById<View>(R.id.nav_host_container).findViewById<Toolbar>(R.id.toolbar)
        // single fails unless exactly one toolbar item has the delete-all title, and its id is
        // then used to trigger it.
        val deleteAll = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.single { it.title == activity.getString(R.string.DELETE_ALL_HISTORY) }
        assertTrue(toolbar.menu.performIdentifierAction(deleteAll.itemId, 0))
        StartApp.settle(0)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After clearing, the empty message must show again.
        ProfileJobs.waitForText(activity, activity.getString(R.string.NO_HISTORY))
    }
}
