/*
 * Long-presses a media and a show in the running app, checks the titles of their context menus,
 * and then uses one action from each. Share must open a ShareDialogFragment. Favourite must store
 * the show's urn, which is read from the user data repository on a single background thread.
 */
package ch.srg.srgplayer.fragments.menu_handler

import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.fragments.ShareDialogFragment
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.profile.ProfileJobs
import org.junit.After
import org.junit.Assert.assertEquals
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
class ItemContextMenuJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun longPressOnAMediaOrAShowOffersItsActionsAndEachActs() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val userData = ProfileJobs.mainViewModel(activity).userDataRepository
        // Keeps the synchronous favourites read off the main thread the test runs on.
        val io = Executors.newSingleThreadExecutor()

        // A media with a download file: watch later, download and share.
        var menu = ProfileJobs.longPress(activity, "Rivers of the Alps")
        assertEquals(listOf("Watch later", "Downloads", "Share"), ProfileJobs.menuTitles(menu))
        ProfileJobs.choose(menu, activity.getString(R.string.MENU_SHARE))
        StartApp.waitUntil { activity.supportFragmentManager.findFragmentByTag(ShareDialogFragment.TAG) != null }
        (activity.supportFragmentManager.findFragmentByTag(ShareDialogFragment.TAG) as ShareDialogFragment).dismiss()

        // A show (the search home lists popular ones): favourite and share.
        activity.findViewById<android.view.View>(R.id.search).performClick()
        menu = ProfileJobs.longPress(activity, "Evening News")
        assertEquals(listOf("Favorites", "Share"), ProfileJobs.menuTitles(menu))
        ProfileJobs.choose(menu, activity.getString(R.string.MENU_FAVORITE))
        // Every poll submits a fresh read and blocks on its result, because the favourite is
        // stored asynchronously.
        StartApp.waitUntil { "urn:rsi:show:tv:evening-news" in io.submit(Callable { userData.getVisibleFavoritesUrnSynchronous() }).get() }
    }
}
