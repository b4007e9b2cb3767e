package ch.srg.srgplayer.view.section

import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.PacScreen
import org.junit.Assert.assertEquals
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

/**
 * J8: "see all" on a section header opens the overview that fits the section's kind.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SectionOverviewJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun sectionHeadersOpenTheOverviewOfTheirKind() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        // A media the user keeps for later (the database is not used on the main thread).
        thread { activity.getAppEntryPoint().userDataRepository.addToWatchItLater("urn:rsi:video:doc-1") }.join()
        val screen = PacScreen(activity)
        fun count() = screen.list.adapter?.itemCount ?: 0
        fun shows(text: String) = text in StartApp.visibleScreen(activity)

        // A media section: its description first, then its medias.
        screen.tapHeader("Latest videos")
        screen.waitFor("media_section_overview")
        StartApp.waitUntil { count() > 1 && shows("The newest videos first") }
        screen.back()

        screen.tapHeader("Evening News")
        screen.waitFor("show_teaser_overview")
        StartApp.waitUntil { count() > 1 }
        screen.back()

        screen.tapHeader("Topics")
        screen.waitFor("topic_section_overview")
        StartApp.waitUntil { count() == 4 && shows("Culture") }
        screen.back()

        screen.tapHeader("Watch later")
        screen.waitFor("filtered_watch_later")
        StartApp.waitUntil { shows("Rivers of the Alps") }
        screen.back()

        // A show section of a micro page.
        screen.tapHeader("Shows")
        screen.waitFor("micro_page")
        screen.tapHeader("Shows A to Z")
        screen.waitFor("show_section_overview")
        StartApp.waitUntil { count() == 5 && shows("Kids Corner") }
    }

    @Test
    fun seeAllWithoutNetworkLeavesTheOverview() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val screen = PacScreen(activity)
        screen.row("Latest videos")

        server.stop()
        screen.tapHeader("Latest videos")
        assertEquals("overview_selector", screen.destination)
        screen.waitFor("video_home")
    }
}
