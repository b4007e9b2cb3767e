/*
 * Opens the live tab and waits for the TV and radio livestream sections, found by their titles
 * from string resources. It then taps the first TV livestream and waits until the player's
 * controller holds that media's urn.
 */
package ch.srg.srgplayer.view.home.live

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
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
 * The live tab lists the TV and radio livestreams; a tap plays one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LiveHomeJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun liveTabListsTheLivestreamsAndATapPlaysOne() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val screen = PacScreen(activity)

        screen.tapTab(R.id.live_home)
        screen.waitFor("live_home")
        // The title comes from resources, so the test follows whatever text the app uses for that
        // section.
        val tv = activity.getString(R.string.LIVE_TV_TITLE)
        screen.waitForSections(tv, activity.getString(R.string.LIVE_RADIO_TITLE))

        // tapItem returns item 0 of the section's adapter list; the cast to Media fails the test
        // if that section holds another type.
        val live = screen.tapItem(tv) as Media
        StartApp.waitUntil { activity.player.letterboxController.urn == live.urn }
    }
}
