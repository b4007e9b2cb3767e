package ch.srg.srgplayer.view.section

import ch.srg.srgplayer.R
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
import standin.il.IlContent
import standin.il.IlStandInServer
import java.net.URI

/**
 * "see all" on a section header opens the overview that fits the section's kind.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SectionOverviewJobTest {
    private var server = IlStandInServer.start()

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

        // A long section comes in pages: at its end the next page follows.
        screen.tapTab(R.id.search)
        screen.tapHeader("Everything to watch and hear")
        screen.waitFor("media_section_overview")
        StartApp.waitUntil { count() >= 20 }
        StartApp.waitUntil {
            screen.list.recyclerView.scrollToPosition(count() - 1)
            count() == 24 && shows("Radio Two live")
        }
        screen.back()

        // A section the overview has no screen for leaves at once.
        screen.tapHeader("Leaving soon")
        assertEquals("overview_selector", screen.destination)
        screen.waitFor("search")
    }

    @Test
    fun seeAllOfAGoneSectionOrWithoutNetworkLeavesTheOverview() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val screen = PacScreen(activity)
        screen.row("Latest videos")

        // The page is gone from the server when the user asks for all of the section: the error
        // is recorded and the user stays on the page.
        val gone = IlContent(server.content.file.copy(pages = server.content.file.pages.filter { it.id != "video-home" }))
        val port = URI(server.baseUrl).port
        server.stop()
        server = IlStandInServer.start(port, gone)
        screen.tapHeader("Latest videos")
        assertEquals("overview_selector", screen.destination)
        screen.waitFor("video_home")

        server.stop()
        screen.tapHeader("Latest videos")
        assertEquals("overview_selector", screen.destination)
        screen.waitFor("video_home")
    }
}
