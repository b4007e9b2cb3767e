package ch.srg.srgplayer.fragments

import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.player.RealTimeAudioTrack
import ch.srg.srgplayer.view.profile.ProfileJobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [RealTimeAudioTrack::class])
class ShareJobTest {
    /**
     * JUnit creates a test instance per test, so each test gets its own server, stopped in
     * tearDown.
     */
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Sharing the media the player is in offers to share it from the current position; the
     * chooser gets the title and the app's link to the media at that position.
     */
    @Test
    fun sharingTheCurrentMediaLinksToItsPosition() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val title = "Quiz Night: the champions"
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, title) != null }
        JobScreen.tap(activity, title)
        val controller = activity.player.letterboxController
        // A null position counts as 0. Waiting for at least 2000 ms makes the offered position lie
        // past the start.
        JobScreen.waitUntil(activity) { (controller.mediaPosition ?: 0L) >= 2000 }
        // Pausing stops the position from moving, so the seconds read later match what the share
        // dialog offers.
        JobScreen.tap(activity.findViewById(R.id.player_overlay_container), "Pause")
        activity.onBackPressedDispatcher.onBackPressed()

        // The long press is made on the title once back off the player.
        val menu = ProfileJobs.longPress(activity, title)
        ProfileJobs.choose(menu, activity.getString(R.string.MENU_SHARE))
        // The share dialog is the latest dialog that is not the menu and is showing.
        JobScreen.waitUntil(activity) { ShadowDialog.getLatestDialog().let { it !== menu && it.isShowing } }
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The position is truncated to whole seconds: 2750 ms gives 2, and formatElapsedTime(2)
        // gives "00:02" in the expected label.
        val seconds = controller.mediaPosition!! / 1000
        val fromPosition = activity.getString(R.string.SHARE_FROM_POSITION, DateUtils.formatElapsedTime(seconds))
        assertEquals(listOf(activity.getString(R.string.SHARE_FROM_START), fromPosition), (0 until choices.adapter.count).map { choices.adapter.getItem(it).toString() })
        // Index 1 is the "from position" choice, the second in the list checked above.
        choices.performItemClick(null, 1, 0)

        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT))
        // EXTRA_TEXT holds the title on its first line and the link on its second.
        val (text, link) = send.getStringExtra(Intent.EXTRA_TEXT)!!.split("\n").let { it[0] to Uri.parse(it[1]) }
        assertEquals(title, text)
        assertEquals("${PlayDeepLink.SCHEME}://${PlayDeepLink.PATH_MEDIA}", "${link.scheme}://${link.host}")
        assertEquals("urn:rsi:video:quiz-1", link.getQueryParameter(PlayDeepLink.PARAM_URN))
        // The link's start time is in the same whole seconds as the offered position.
        assertEquals(seconds.toString(), link.getQueryParameter(PlayDeepLink.PARAM_START_TIME))
    }
}
