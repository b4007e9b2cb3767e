/*
 * Tests the video home through PacScreen in three ways: its sections and the pages they open, item
 * views letting go of a media, and the offline message. The first test walks from the home into a
 * topic, a show and a section overview, going back each time. It then plays a media and sends raw
 * touch events for a pull-to-refresh, spotting the reload by a new sections list instance. The
 * second binds and clears two item view types against one media's playback-position LiveData. The
 * third stops the server before launch.
 */
package ch.srg.srgplayer.view.home.video

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.view.media.HeroStageItemView
import ch.srg.srgplayer.common.view.media.MediaItemView
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.PacScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer
import java.time.Duration

/**
 * The video home, the landing page the app starts on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VideoHomeJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun videoHomeShowsTheLandingPageAndOpensWhatIsTapped() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val screen = PacScreen(activity)

        // The landing page's sections; the personal ones stay hidden while the database is empty,
        // and a section not yet published is not shown.
        screen.waitForSections("Highlights", "Live TV", "Latest videos", "Most watched", "Tonight", "Topics", "Evening News", "Shows")
        // Each absent title also serves as the assertion message, so a failure names the section
        // that showed up.
        listOf("Continue watching", "Watch later", "Favourite shows", "Latest of your shows", "Coming soon").forEach {
            assertFalse(it, it in screen.titles)
        }

        screen.tapItem("Topics")
        screen.waitFor("topic")
        // After each back, the home must be the destination again before the next tap, because
        // rows are looked up on the home's list.
        screen.back()
        screen.waitFor("video_home")

        screen.tapItem("Shows")
        screen.waitFor("show_detail")
        screen.back()
        screen.waitFor("video_home")

        // A header tap opens the section's overview, whereas an item tap opens the item itself.
        screen.tapHeader("Latest videos")
        screen.waitFor("media_section_overview")
        screen.back()
        screen.waitFor("video_home")

        val media = screen.tapItem("Latest videos") as Media
        StartApp.waitUntil { activity.player.letterboxController.urn == media.urn }

        // Pull to refresh: the page is loaded again and its sections submitted anew.
        val shown = screen.sections
        val list = screen.list
        list.recyclerView.scrollToPosition(0)
        // A pull-to-refresh gesture starts only when the list is at its top, so it must not be
        // able to scroll up before the touch events are sent.
        StartApp.waitUntil { !list.canChildScrollUp() }
        val x = list.width / 2f
        val time = SystemClock.uptimeMillis()
        // A down at y 100, four moves through y 150, 400, 800 and 1200, and an up at y 1200 make
        // an 1100-pixel downward drag from the list's horizontal centre.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 100f, 0))
        listOf(150f, 400f, 800f, 1200f).forEach { y ->
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, 1200f, 0))
        // Advances the main looper by one second so that delayed work started by the gesture can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The reload is detected by identity: !== is true only when the adapter holds a new list
        // instance, and that list must also be non-empty.
        StartApp.waitUntil { screen.sections !== shown && screen.sections.isNotEmpty() }
        assertEquals("video_home", screen.destination)
    }

    /** A hero or media item cleared (as a recycled row is) stops following its former media's playback position. */
    @Test
    fun clearedItemViewsStopFollowingTheirMedia() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val media = Media(urn = "urn:rsi:video:cleared", title = "Cleared")
        // Observer counts on this LiveData show whether a view follows the media's playback
        // position.
        val position = activity.getAppEntryPoint().mediaUserInformationRepository.getDisplayableMediaInformation(media.urn).lastPlaybackPosition
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Each view is added to the activity's content first; its setMedia is then taken as a
        // function reference, so both view types go through the same bind and clear checks.
        listOf<(Media?) -> Unit>(HeroStageItemView(activity).also(content::addView)::setMedia, MediaItemView(activity).also(content::addView)::setMedia).forEach { setMedia ->
            setMedia(media)
            assertTrue(position.hasObservers())
            setMedia(null)
            assertFalse(position.hasObservers())
        }
    }

    @Test
    fun videoHomeWithoutNetworkSaysSo() {
        // The server is stopped before launch so that the home's requests cannot be answered; its
        // baseUrl is still passed to the app.
        server.stop()
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity

        val noInternet = activity.getString(R.string.LIST_NO_INTERNET)
        // Waits until the no-internet message, taken from resources, is among what is visible.
        StartApp.waitUntil { noInternet in StartApp.visibleScreen(activity) }
        assertTrue(PacScreen(activity).sections.isEmpty())
    }
}
