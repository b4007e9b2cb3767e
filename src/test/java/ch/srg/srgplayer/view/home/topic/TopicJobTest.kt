/*
 * Taps the first item of the video home's Topics section and waits for the topic destination and
 * two of its sections. It then waits for the toolbar title to equal the tapped topic's title.
 */
package ch.srg.srgplayer.view.home.topic

import android.view.View
import androidx.appcompat.widget.Toolbar
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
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
 * A topic tapped on the video home opens its page: its title and its sections.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TopicJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun topicPageShowsItsTitleAndSections() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val screen = PacScreen(activity)

        // The tapped item comes from the section's adapter, so its title can be compared with the
        // page's toolbar.
        val topic = screen.tapItem("Topics") as Topic
        screen.waitFor("topic")
        screen.waitForSections("Latest news", "News shows")
        val toolbar = activity.findViewById<View>(R.id.nav_host_container).findViewById<Toolbar>(R.id.toolbar)
        // This is awaited rather than asserted, since the title is set after the page loads; the
        // toolbar is looked up inside the navigation host.
        StartApp.waitUntil { toolbar.title == topic.title }
    }
}
