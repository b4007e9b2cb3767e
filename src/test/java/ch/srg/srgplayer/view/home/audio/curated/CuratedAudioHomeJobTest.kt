/*
 * Sets the audio homepage preference after launch, then taps the audio tab and expects the curated
 * page's sections and destination instead of the per-channel home.
 */
package ch.srg.srgplayer.view.home.audio.curated

import androidx.preference.PreferenceManager
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.PacScreen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

/**
 * The audio tab as the curated audio landing page, when the user prefers it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CuratedAudioHomeJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun audioTabShowsTheCuratedPageWhenPreferred() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        // The value is written with commit, which is synchronous, before the tab is tapped, so the
        // audio tab reads the new value when it opens.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean(PlayPreferences.KEY_AUDIO_CONTENT_HOMEPAGE, true).commit()
        val screen = PacScreen(activity)

        screen.tapTab(R.id.curated_audio_home)
        // waitForSections only requires these titles to be among the shown ones, in any order; the
        // destination name is checked after they have appeared.
        screen.waitForSections("Live radio", "Latest audios", "Podcasts", "Radio shows")
        screen.waitFor("curated_audio_home")
    }
}
