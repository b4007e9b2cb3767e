/*
 * Taps the audio tab through PacScreen, waits for the per-channel home and the first channel's
 * sections, then checks the channel tabs and switches to the second one. The switch is confirmed
 * twice: by the second channel's section on screen and by the last radio channel stored in the
 * preferences.
 */
package ch.srg.srgplayer.view.home.audio.bychannels

import android.view.View
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.PacScreen
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

/**
 * The audio tab as a home per radio channel (the app's default): the audio tab's curated page
 * redirects here, one tab per channel, each with its channel's landing page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AudioHomeByChannelsJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun audioTabShowsOneTabPerRadioChannelWithItsSections() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val screen = PacScreen(activity)

        screen.tapTab(R.id.curated_audio_home)
        screen.waitFor("audio_home_by_channels")
        screen.waitForSections("On Radio One", "Radio One shows")
        // The TabLayout is looked up inside the navigation host only, so a view with the same id
        // elsewhere in the activity is not matched.
        val tabs = activity.findViewById<View>(R.id.nav_host_container).findViewById<TabLayout>(R.id.tabs)
        assertTrue(tabs.isShown)
        // Tabs are identified by their content description, in order: index 0 is Radio One and
        // index 1 is Radio Two.
        assertEquals(listOf("Radio One", "Radio Two"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.contentDescription })

        tabs.getTabAt(1)!!.view.performClick()
        screen.waitForSections("On Radio Two")
        // After tab 1 is selected, its channel's id is expected as the stored last radio channel.
        assertEquals("radio2", activity.playPreferences.lastRadioChannel)
    }
}
