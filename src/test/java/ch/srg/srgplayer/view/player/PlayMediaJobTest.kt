/*
 * Drives playback through the main activity's player overlay, using JobScreen to find and tap
 * views by their text. The RealTimeAudioTrack shadow is installed for audio tracks. The first test
 * plays a media from the home, pauses it, waits for its stored resume position, collapses it to
 * the mini player, resumes it and closes it. The second searches for a media and expects the
 * geoblock message with no playback. Both tests read playback state from the activity's letterbox
 * controller.
 */
package ch.srg.srgplayer.view.player

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [RealTimeAudioTrack::class])
class PlayMediaJobTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server here and stops
     * it in tearDown.
     */
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * A tap on a media of the home plays it in the overlay; paused, its resume position is in
     * the history; back collapses it to the mini player, whose button plays it again and whose close
     * button stops it and hides the player.
     */
    @Test
    fun tapOnAMediaPlaysItInTheOverlayAndTheMiniPlayerControlsIt() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Quiz Night: the champions") != null }

        JobScreen.tap(activity, "Quiz Night: the champions")

        // The overlay's views are looked up inside its container, so views with the same id
        // elsewhere in the activity are not matched.
        val controller = activity.player.letterboxController
        val overlay = activity.findViewById<View>(R.id.player_overlay_container)
        val miniPlayerTitle = overlay.findViewById<TextView>(R.id.mini_player_title)
        // The urn the tapped title is expected to play; it also keys the history lookup below.
        val urn = "urn:rsi:video:quiz-1"
        JobScreen.waitUntil(activity) { controller.isPlaying }
        JobScreen.tap(overlay, "Pause")
        JobScreen.waitUntil(activity) { !controller.isPlaying }
        assertEquals(urn, controller.urn)
        assertTrue(overlay.findViewById<View>(R.id.nav_host_meta_data_container).isShown)
        // Expanded state: the metadata host is shown and the mini player's title is hidden.
        assertFalse(miniPlayerTitle.isShown)
        // The history is read off the main thread, as the app reads it.
        val history = Executors.newSingleThreadExecutor()
        // Each check submits the read to the single background thread and blocks on get(); null
        // means no position has been stored yet.
        JobScreen.waitUntil(activity) { history.submit<Long?> { activity.mediaUserInformationRepository.getMediaPositionSynchronous(urn) }.get() != null }

        activity.onBackPressedDispatcher.onBackPressed()
        // Back collapses the overlay; both conditions must hold in the same check before the wait
        // ends.
        JobScreen.waitUntil(activity) { miniPlayerTitle.isShown && !overlay.findViewById<View>(R.id.nav_host_meta_data_container).isShown }
        assertEquals("Quiz Night: the champions", miniPlayerTitle.text.toString())
        // The mini player's toggle button resumes the paused media.
        overlay.findViewById<View>(R.id.playback_toggle_button).performClick()
        JobScreen.waitUntil(activity) { controller.isPlaying }

        overlay.findViewById<View>(R.id.mini_player_close_button).performClick()
        JobScreen.waitUntil(activity) { !miniPlayerTitle.isShown }
        // Asserted without waiting: the controller must already have stopped by the time the mini
        // player is hidden.
        assertFalse(controller.isPlaying)
    }

    /** A blocked media found by search shows the controller's block reason on the video. */
    @Test
    fun blockedMediaShowsTheControllersError() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        activity.findViewById<View>(R.id.search).performClick()
        JobScreen.waitUntil(activity) { activity.findViewById<SearchView>(R.id.search_view) != null }
        // With submit set to false, the query text is only set and not submitted, so the results
        // must appear from the text change alone.
        activity.findViewById<SearchView>(R.id.search_view).setQuery("cup final", false)
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Sport Weekly: the cup final") != null }

        JobScreen.tap(activity, "Sport Weekly: the cup final")

        // The geoblock reason from resources must appear inside the overlay while the controller
        // is not playing.
        val message = activity.getString(R.string.PLAYER_BLOCK_REASON_GEOBLOCK)
        JobScreen.waitUntil(activity) { JobScreen.findText(activity.findViewById(R.id.player_overlay_container), message) != null }
        assertFalse(activity.player.letterboxController.isPlaying)
    }

}
