/*
 * Drives the main activity through the feature tour, once on a first launch and once from the
 * settings' feature list, checking destinations on the main navigation controller. Both tests use
 * pageToStart. It reads the tour from the onboarding destination's arguments, checks that the
 * pager has one page per tour page, jumps to the last page, taps Start and returns the tour. The
 * first test keeps that tour so it can compare it after the relaunch. Each step waits with
 * StartApp.waitUntil, because views, adapters and destinations appear only after later work has
 * run.
 */
package ch.srg.srgplayer.view.feature.pages

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.data.onboarding.OnboardingData
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingJobTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server: it starts here
     * and stops in tearDown, and the app is pointed at its baseUrl.
     */
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * The first launch opens a feature tour; the user pages to its end, where Start closes it
     * on the home. A later launch (a new activity) does not show that tour again.
     */
    @Test
    fun firstLaunchShowsATourThatIsNotShownAgain() {
        // The controller is kept here, unlike in the other test, so that this activity can later
        // be paused, stopped and destroyed before the relaunch.
        val controller = StartApp.launch(server.baseUrl, settleSeconds = 0, firstLaunch = true)
        val activity = controller.get() as MainActivity
        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        // Waiting for the pager's adapter makes sure the tour has built its pages before the
        // destination is checked and pageToStart reads them.
        StartApp.waitUntil { activity.findViewById<ViewPager>(R.id.view_pager)?.adapter != null }
        assertEquals(R.id.onboarding, navController.currentDestination?.id)
        val tour = pageToStart(activity, navController)
        StartApp.waitUntil { navController.currentDestination?.id == R.id.video_home }

        // Ends the first activity's lifecycle so that a fresh activity can be built with the same
        // intent, as a later launch would be.
        controller.pause().stop().destroy()
        val relaunched = Robolectric.buildActivity(MainActivity::class.java, activity.intent).setup().get()
        val relaunchedNav = Navigation.findNavController(relaunched, R.id.nav_host_container)
        // Runs pending main-looper work so that the relaunched activity's navigation has settled
        // before its destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A relaunch may still open onboarding, but then it must show a different tour than the
        // one already paged through; otherwise it must land on the video home.
        if (relaunchedNav.currentDestination?.id == R.id.onboarding) {
            assertNotEquals(tour.name, OnBoardingFragmentArgs.fromBundle(relaunchedNav.currentBackStackEntry!!.arguments!!).onBoardingData.name)
        } else {
            assertEquals(R.id.video_home, relaunchedNav.currentDestination?.id)
        }
    }

    /**
     * A returning user's start opens on the home; from the feature list a tour opens, the user
     * pages to its end, where Start closes it.
     */
    @Test
    fun featureListOpensATourThatStartCloses() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        assertEquals(R.id.video_home, navController.currentDestination?.id)
        // The feature list is reached by tapping the profile tab, then picking the settings menu
        // item, then navigating directly to the feature list destination.
        activity.findViewById<View>(R.id.profile_home).performClick()
        StartApp.waitUntil { navController.currentDestination?.id == R.id.profile_home }
        shadowOf(activity).clickMenuItem(R.id.play_settings)
        StartApp.waitUntil { navController.currentDestination?.id == R.id.play_settings }
        navController.navigate(R.id.feature_list)
        // The elvis operator keeps the wait going while the list view is still absent; it ends
        // once the list has at least one row to tap.
        StartApp.waitUntil { (activity.findViewById<RecyclerView>(R.id.feature_list)?.childCount ?: 0) > 0 }
        activity.findViewById<RecyclerView>(R.id.feature_list).getChildAt(0).performClick()
        StartApp.waitUntil { activity.findViewById<ViewPager>(R.id.view_pager)?.adapter != null }
        assertEquals(R.id.onboarding, navController.currentDestination?.id)
        pageToStart(activity, navController)
        // Start returns to the feature list the tour was opened from, not to the home.
        StartApp.waitUntil { navController.currentDestination?.id == R.id.feature_list }
    }

    /** Pages the open tour to its last page, where Start shows, and taps Start; returns the tour. */
    private fun pageToStart(activity: MainActivity, navController: NavController): OnboardingData {
        // Both non-null assertions fail the test if the current back stack entry has no arguments.
        val tour = OnBoardingFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).onBoardingData
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        val start = activity.findViewById<View>(R.id.button_start)
        // A single-page tour skips the hidden-Start check, because its only page is also its last.
        assertEquals(tour.listPages.size, pager.adapter!!.count)
        if (tour.listPages.size > 1) assertEquals(View.GONE, start.visibility)
        // Jumps straight to the last index, for example 3 for a four-page tour, where Start must
        // become shown.
        pager.currentItem = tour.listPages.size - 1
        StartApp.waitUntil { start.isShown }
        start.performClick()
        return tour
    }
}
