package ch.srg.srgplayer.common.dataprovider.paging

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.common.TestApplication
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.il.IlStandInServer

/**
 * Media search through the app's paging source, against the integration-layer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SearchPagingTest {
    private lateinit var server: IlStandInServer
    private lateinit var graph: TestGraph

    @Before
    fun setUp() {
        server = IlStandInServer.start()
        val app = RuntimeEnvironment.getApplication() as TestApplication
        // The graph is kept in a field for the tests and also installed on the application.
        graph = TestGraph(app, server.baseUrl, Vendor.RSI)
        app.graph = graph
    }

    @After
    fun tearDown() {
        graph.db.close()
        server.stop()
    }

    @Test
    fun searchReturnsFilteredPagedMedia() = runBlocking {
        var firstPage: SearchResultMediaList? = null
        // The callback receives the first page of the answer, and its total is checked against the
        // count of media loaded.
        val source = graph.pagingDataSourceProvider.searchMediaPaginated(
            Bu.RSI, "the", SearchParams.MediaParams(mediaType = MediaType.AUDIO)
        ) { firstPage = it }

        val medias = ArrayList<Media>()
        var key: String? = null
        var pages = 0
        do {
            // The first load is a Refresh with no key, and each later one an Append with the
            // previous nextKey. The cast fails if load returns an error result instead of a page.
            val page = source.load(
                if (key == null) PagingSource.LoadParams.Refresh(null, 1, false) else PagingSource.LoadParams.Append(key, 1, false)
            ) as PagingSource.LoadResult.Page<String, Media>
            medias += page.data
            key = page.nextKey
            pages++
        } while (key != null)

        assertTrue(medias.size > 1)
        // With a load size of 1, every page holds exactly one media. For example, a total of 3
        // takes 3 loads, and the third returns a null nextKey.
        assertEquals(medias.size, pages)
        // The total matching the count, together with the distinct urns checked below, shows that
        // no media is dropped or repeated across pages.
        assertEquals(firstPage!!.total, medias.size)
        assertTrue(medias.all { it.mediaType == MediaType.AUDIO })
        assertEquals(medias.size, medias.map { it.urn }.toSet().size)
    }

    @Test
    fun emptyAnswerIsNoContentErrorAndFailingRequestNoInternetError() {
        assertEquals(PlayState.NoContentError, searchState("nothingmatchesthis"))
        // The order matters: the empty answer is checked while the server runs, and the failing
        // request only after it stops.
        server.stop()
        assertEquals(PlayState.NoInternetError, searchState("the"))
    }

    /**
     * The state of a search result list as the app's lists compute it, once the first load is done.
     */
    private fun searchState(query: String): PlayState {
        // The diff and update callbacks do nothing: the differ is used only for its item count and
        // its load states. Both of its dispatchers are Main, so its work runs in the looper loop
        // below.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<Media>() {
                override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.urn == newItem.urn
                override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Main, Dispatchers.Main
        )
        var loadStates: CombinedLoadStates? = null
        // MainScope runs on Dispatchers.Main. It is cancelled after the wait, which stops both
        // collectors.
        val scope = MainScope()
        scope.launch {
            Pager(PagingUtils.createDefaultPageListConfig()) {
                graph.pagingDataSourceProvider.searchMediaPaginated(Bu.RSI, query, null, null)
            }.flow.collectLatest { differ.submitData(it) }
        }
        // Keeps the latest combined load states; the value stays null until the first emission.
        scope.launch { differ.loadStateFlow.collect { loadStates = it } }
        val end = System.currentTimeMillis() + 10_000
        // Loops until the refresh is no longer Loading or 10 s of wall time pass. On timeout the
        // states still say Loading and are mapped as they are.
        while (System.currentTimeMillis() < end && (loadStates == null || loadStates!!.refresh is androidx.paging.LoadState.Loading)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()
        assertNotNull(loadStates)
        // The item count is part of the mapping: the first test expects a finished refresh with no
        // items to give NoContentError.
        return PagingUtils.getPagingListState(loadStates!!, differ.itemCount)
    }
}
