/*
 * Covers the two ways into show access. The A–Z test scrolls the home sections to the end until
 * the A–Z button is shown, then checks that show_access_home lists only TV shows and that a tap
 * opens a show detail. The radio test opens the radio shows from the search home and changes the
 * channel spinner, checking both the list and the stored channel. It then switches to the date
 * tab, picks yesterday in the calendar and taps an episode to check that the player loads its urn.
 */
package ch.srg.srgplayer.view.shows.access

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CalendarView
import android.widget.Spinner
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.profile.ProfileJobs
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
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
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShowAccessJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /** The home's A–Z button lists the TV shows by title (no radio show); a tap opens the show. */
    @Test
    fun azButtonListsTvShowsByTitleAndOpensOne() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val sections = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view)
        // Waits until more than 10 sections are in the adapter before scrolling to the end.
        JobScreen.waitUntil(activity) { (sections.adapter?.itemCount ?: 0) > 10 }
        // The A–Z button sits after the sections, so each poll scrolls to the last item again
        // until the button is shown.
        JobScreen.waitUntil(activity) {
            sections.recyclerView.scrollToPosition(sections.recyclerView.adapter!!.itemCount - 1)
            activity.findViewById<View>(R.id.button_az)?.isShown == true
        }

        JobScreen.tap(activity, activity.getString(R.string.RADIO_SEARCH_BUTTON_ATOZ))

        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        JobScreen.waitUntil(activity) { navController.currentDestination?.id == R.id.show_access_home && JobScreen.findText(activity, "Documentary Hour") != null }
        // The TV A–Z must not list the radio show.
        assertNull(JobScreen.findText(activity, "Jazz Hour"))

        JobScreen.tap(activity, "Kids Corner")
        JobScreen.waitUntil(activity) { navController.currentDestination?.id == R.id.show_detail && JobScreen.findText(activity, "The little fox") != null }
    }

    /**
     * The search home's radio button opens the radio shows in tabs: the A–Z of the channel
     * chosen (kept for the next visit), shows starting with a digit at the end; by date, the
     * chosen day's episodes of the channel, which play on a tap.
     */
    @Test
    fun radioShowsByChannelFromAToZAndByDay() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        activity.findViewById<View>(R.id.search).performClick()
        // The radio button is clicked only once it is both shown and enabled.
        JobScreen.waitUntil(activity) { activity.findViewById<View>(R.id.button_radio)?.let { it.isShown && it.isEnabled } == true }
        activity.findViewById<View>(R.id.button_radio).performClick()

        // A lambda, so each call looks the recycler up again and finds the current one after the
        // channel or tab changes.
        val shows = { activity.findViewById<View>(R.id.fragment_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view).recyclerView }
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Morning Show") != null }
        assertNull(JobScreen.findText(activity, "Jazz Hour"))
        // Position 1 selects the second channel, which the next assertions expect to be "radio2".
        activity.findViewById<Spinner>(R.id.radio_channel_spinner).setSelection(1)
        // "Jazz Hour" must be listed before "4 Strings", the show starting with a digit.
        JobScreen.waitUntil(activity) { ProfileJobs.rowTexts(shows()).let { "Jazz Hour" in it && it.indexOf("Jazz Hour") < it.indexOf("4 Strings") } }
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment as ShowAccessHomeFragment
        assertEquals("radio2", home.playPreferences.lastSearchRadioChannel)

        JobScreen.tap(activity, activity.getString(R.string.RADIO_SEARCH_BUTTON_DATE))
        // Until a day is picked, the date tab shows the no-programmes message.
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, activity.getString(R.string.NO_PROGRAMMES_AVAILABLE)) != null }
        // The day before today, tapped in the calendar.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // The calendar is found by its id if that resolves to a CalendarView, otherwise by
        // searching the window for any CalendarView.
        val calendar = activity.findViewById<View>(R.id.fragment_calendar) as? CalendarView
            ?: JobScreen.find(activity.window.decorView) { it is CalendarView } as CalendarView
        // Setting date only moves the calendar to that month; the day is picked by the click
        // below.
        calendar.date = yesterday.timeInMillis
        JobScreen.waitUntil(activity) {
            // The month view that is actually visible is the one whose getGlobalVisibleRect
            // returns true.
            val month = JobScreen.find(calendar) { it.javaClass.simpleName == "SimpleMonthView" && it.getGlobalVisibleRect(Rect()) }
            // The click goes through the month view's accessibility provider with the day of the
            // month as the virtual view id, and is repeated on each poll until yesterday's episode
            // appears.
            month?.accessibilityNodeProvider?.performAction(yesterday.get(Calendar.DAY_OF_MONTH), AccessibilityNodeInfo.ACTION_CLICK, null)
            JobScreen.findText(activity, "Jazz Hour: piano trios") != null
        }

        JobScreen.tap(activity, "Jazz Hour: piano trios")
        val controller = activity.player.letterboxController
        // Either state passes, because playback may already have moved past its start when the
        // condition is checked.
        JobScreen.waitUntil(activity) { controller.isPlaying || (controller.mediaPlayerController?.mediaPosition ?: 0) > 0 }
        assertEquals("urn:rsi:audio:jazz-1", controller.urn)
    }
}
