package ch.srg.srgplayer.common.data.pac

import androidx.lifecycle.LiveData
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.TestApplication
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.awaitValue
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.il.IlStandInServer
import java.net.URI

/**
 * PAC pages loaded by the app's view models from the integration-layer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class PacPageTest {
    private lateinit var server: IlStandInServer
    private lateinit var app: TestApplication

    @Before
    fun setUp() {
        server = IlStandInServer.start()
        app = RuntimeEnvironment.getApplication() as TestApplication
        app.graph = TestGraph(app, server.baseUrl, Vendor.RSI)
    }

    @After
    fun tearDown() {
        app.graph.db.close()
        server.stop()
    }

    @Test
    fun videoLandingPageLoadsItsSectionsWithTheirContent() {
        val viewModel = VideoHomeViewModel(app, app.graph.preferences)

        // A section's content is loaded while it is shown (observed), as the page's list does.
        val shown = HashSet<LiveData<Any?>>()
        val sections = viewModel.sections.awaitValue { sections ->
            sections?.forEach { section -> section.data?.let { if (shown.add(it)) it.observeForever { } } }
            sections != null && sections.size > 1 && sections.all { it.data == null || (it.data.value != null && loaded(it.data.value)) }
        }!!

        // Sections of the user's data (continue watching, watch later, favourites, my programme)
        // are empty for a new user and left out, and so is the section not yet published.
        assertEquals(
            listOf("v-hero", "v-live", "v-latest", "v-popular", "v-highlight", "v-topics", "v-news", "v-show-element",
                "v-promotion", "v-topic-grid", "v-shows", "v-show-access"),
            sections.map { it.section.id }
        )
        val latest = sections.first { it.section.id == "v-latest" }.data!!.value as PacListMedia
        assertTrue(latest.list.isNotEmpty())
        assertTrue(latest.list.all { it is Media && it.urn.startsWith("urn:rsi:") })
        val shows = sections.first { it.section.id == "v-shows" }.data!!.value as PacListShow
        assertTrue(shows.list.all { it is Show })
        val news = sections.first { it.section.id == "v-news" }.data!!.value as PacListMediaWithShow
        assertTrue(news.show != null && news.list.isNotEmpty())
    }

    @Test
    fun failingRequestIsNoInternetErrorUntilARetryLoadsThePage() {
        server.stop()
        val viewModel = VideoHomeViewModel(app, app.graph.preferences)

        assertEquals(PlayState.NoInternetError, viewModel.state.awaitValue { it != PlayState.Loading })

        // The server is back on its address: a retry shows the page, with no error message left.
        server = IlStandInServer.start(URI(server.baseUrl).port)
        viewModel.retry()
        assertTrue(viewModel.sections.awaitValue { !it.isNullOrEmpty() }!!.isNotEmpty())
        assertEquals(PlayState.Success, viewModel.state.value)
        assertNull(viewModel.stateMessage.awaitValue { true })
        // Shown a while, as the page's list shows it, so that its queries of the user's data end before the database closes.
        viewModel.sections.awaitValue(1_000) { false }
    }

    private fun loaded(value: Any?): Boolean = value !is PacList<*> || value.list.none { it == null }
}
