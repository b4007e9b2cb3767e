package standin.il

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlMediaType
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import java.util.Date

class IlStandInServerTest {
    private val server = IlStandInServer.start()
    private val il = IlService.create(IlHost(server.baseUrl))
    private val http = OkHttpClient()
    private val bu = Bu.RSI

    @After
    fun tearDown() = server.stop()

    private fun get(path: String) = http.newCall(Request.Builder().url(server.baseUrl + path).build()).execute()

    private fun post(path: String, json: String) =
        http.newCall(Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType())).build()).execute()

    /** The date [daysAgo] days before today in the content's time zone, "yyyy-MM-dd". */
    private fun day(daysAgo: Int): String = java.time.LocalDate.now(java.time.ZoneId.of("Europe/Zurich")).minusDays(daysAgo.toLong()).toString()

    @Test
    fun mediaCompositionRoundTripThroughIlServicePointsAtPlayableStreams() = runBlocking {
        val composition = il.getMediaComposition("urn:rsi:video:doc-1-c2")
        assertEquals("urn:rsi:video:doc-1-c2", composition.mainChapter.urn)
        assertEquals(listOf("doc-1", "doc-1-c1", "doc-1-c2", "doc-1-c3"), composition.chapterList.map { it.id })
        assertEquals("urn:rsi:video:doc-1", composition.mainChapter.fullLengthUrn)
        assertEquals("Documentary Hour", composition.show?.title)
        val resource = composition.mainChapter.resources!!.first()
        assertTrue(resource.url.startsWith(server.baseUrl))
        get(resource.url.removePrefix(server.baseUrl)).use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().contains("<MPD"))
        }

        // A segment asked for: its media is the chapter, the segment is named.
        val bySegment = il.getMediaComposition("urn:rsi:video:news-1-s2")
        assertEquals("urn:rsi:video:news-1", bySegment.chapterUrn)
        assertEquals("urn:rsi:video:news-1-s2", bySegment.segmentUrn)
        assertEquals(1500_000L, bySegment.mainChapter.segmentList!![1].markIn)
        assertNull(il.getMediaComposition("urn:rsi:video:news-1", onlyChapters = true).mainChapter.segmentList)

        // Blocked medias come without streams, and their streams are refused.
        val scheduled = il.getMediaComposition("urn:rsi:video:sport-live-final").mainChapter
        assertEquals(BlockReason.STARTDATE, scheduled.blockReason)
        assertTrue(scheduled.resources.isNullOrEmpty())
        assertEquals(BlockReason.ENDDATE, il.getMedia("urn:rsi:video:doc-2").blockReason)
        get("streams/ondemand/sport-live-final.wav").use { assertEquals(403, it.code) }
        assertEquals(404, runCatching { il.getMediaComposition("urn:rsi:video:nothing") }.exceptionOrNull().let { (it as HttpException).code() })
    }

    @Test
    fun listsAreFilteredSortedAndPagedFromTheContent() = runBlocking {
        val azTv = il.getShowListAlphabetical(bu, Transmission.TV, null, IlPaging.Unlimited).list.map { it.title }
        assertEquals(azTv.sortedBy { it.lowercase() }, azTv)
        assertEquals(listOf("4 Strings", "Jazz Hour"), il.getShowListAlphabetical(bu, Transmission.RADIO, "radio2", IlPaging.Unlimited).list.map { it.title })

        val first = il.getLatestMediaByShowUrn("urn:rsi:show:tv:doc-hour", IlPaging.Size(2))
        assertEquals(listOf("doc-1", "doc-3"), first.list.map { it.id })
        val second = il.getMediaListNextUrl(first.next!!)
        assertEquals(listOf("doc-2"), second.list.map { it.id })
        assertNull(second.next)

        assertEquals(listOf("morning-1"), il.getEpisodesByDate(bu, MediaType.AUDIO, day(1), "radio1", IlPaging.Size(10)).list.map { it.id })
        assertEquals(listOf("quiz-1", "doc-1"), il.getMediaListByUrns("urn:rsi:video:quiz-1,urn:rsi:video:doc-1").list.map { it.id })
        assertEquals(listOf("live-radio1", "live-radio1-south", "live-radio2"), il.getLivestreams(bu, MediaType.AUDIO, null).list.map { it.id })
        assertEquals(listOf("music", "talk"), il.getTopicList(bu, Transmission.RADIO).list.map { it.id })
        assertEquals(listOf("tv1", "tv2"), il.getChannelList(bu, Transmission.TV).list.map { it.id })

        // Clicks on search results move a show up the most searched ones.
        assertEquals("Evening News", il.getMostSearchedShows(bu, Transmission.TV).list.first().title)
        val statistics = IlService.createStatisticService(IlHost(server.baseUrl))
        repeat(200) { statistics.postSearchResultClicked(bu, mapOf("urn" to "urn:rsi:show:tv:kids-corner", "query" to "fox")) }
        assertEquals("Kids Corner", il.getMostSearchedShows(bu, Transmission.TV).list.first().title)
        assertEquals(404, runCatching { il.getTopicList(Bu.RTS, Transmission.TV) }.exceptionOrNull().let { (it as HttpException).code() })
    }

    @Test
    fun programmeGuideAndSongsFollowTheClock() = runBlocking {
        val now = Date()
        val guide = il.getTvProgramGuide(bu, day(0), null).list
        assertEquals(listOf("tv1", "tv2"), guide.map { it.channel.id })
        guide.forEach { composition ->
            assertEquals(1, composition.list.count { !it.startTime.after(now) && it.endTime.after(now) })
        }
        // Yesterday's evening news programme links the episode of that evening.
        val news = il.getProgramListComposition(bu, Transmission.TV, "tv1", day(1)).list.single { it.title == "Evening News" }
        assertEquals("urn:rsi:video:news-1", news.mediaUrn)

        val songs = il.getSongList(bu, "radio1", IlPaging.Size(5))
        assertEquals(5, songs.size)
        assertTrue(songs.zipWithNext().all { (a, b) -> a.date.after(b.date) })
        assertFalse(songs.first().date.after(now))
        assertEquals(songs.list.drop(1).first().date, il.getSongListNextUrl(il.getSongList(bu, "radio1", IlPaging.Size(1)).next!!).first().date)
    }

    @Test
    fun searchFiltersAndAggregates() = runBlocking {
        val search = SearchProvider(il)
        val fox = search.searchMedias(bu, "little fox", SearchParams.MediaParams(), IlPaging.Size(10))
        assertEquals(setOf("kids-1", "kids-2"), fox.list.map { it.id }.toSet())
        val short = search.searchMedias(bu, "fox", SearchParams.MediaParams(maxDurationInMinutes = 5), IlPaging.Size(10))
        assertEquals(listOf("kids-2"), short.list.map { it.id })

        val all = search.searchMedias(bu, "", SearchParams.MediaParams(mediaType = MediaType.AUDIO, sortBy = SearchParams.SortBy.DATE,
            showUrns = setOf("urn:rsi:show:radio:jazz-hour")), IlPaging.Size(1))
        assertEquals(listOf("jazz-1"), all.list.map { it.id })
        assertEquals(2, all.total)
        assertEquals("jazz-2", search.searchMediasNext(all.next!!).list.single().id)
        // Show buckets ignore the show filter, topic buckets follow it.
        assertTrue(all.aggregations!!.showList!!.any { it.title == "Morning Show" })
        assertEquals(listOf("Music" to 2), all.aggregations.topicList!!.map { it.title to it.count })

        // Title matches first ("half an hour" is in the news' lead); audio only from radio shows.
        val shows = search.searchShows(bu, "hour", IlMediaType(MediaType.VIDEO), IlPaging.Size(20))
        assertEquals(listOf("Documentary Hour", "Evening News"), shows.list.map { it.title })
        assertEquals(listOf("Jazz Hour"), search.searchShows(bu, "hour", IlMediaType(MediaType.AUDIO), IlPaging.Size(20)).list.map { it.title })
        assertTrue(search.searchShows(bu, "nothing like this", null, IlPaging.Size(20)).isEmpty())
    }

    @Test
    fun pagesAndSections() = runBlocking {
        val home = il.getLandingPage(bu, "PLAY_VIDEO", null)
        assertFalse(home.sectionList!!.any { it.id == "v-preview" })
        assertTrue(il.getLandingPage(bu, "PLAY_VIDEO", null, isPublished = false).sectionList!!.any { it.id == "v-preview" })
        assertEquals("radio1-home", il.getLandingPage(bu, "PLAY_AUDIO", "radio1").id)

        val latest = il.getMediaSection(bu, "v-latest", null, IlPaging.Size(3))
        assertEquals(3, latest.list.size)
        assertTrue(latest.list.all { it.mediaType == MediaType.VIDEO })
        assertNotNull(latest.next)
        assertEquals(listOf("doc-1", "news-1", "sport-2", "quiz-1"), il.getMediaSection(bu, "v-hero", null, IlPaging.Unlimited).list.map { it.id })
        assertEquals("Evening News", il.getMediaSectionWithShow(bu, "v-news", IlPaging.Size(2)).show?.title)
        assertEquals("MICRO_PAGE", il.getSection(bu, "v-shows").representation.link?.targetType)
        assertEquals(listOf("Jazz Hour", "Science Talk"), il.getShowSection(bu, "a-shows", null, IlPaging.Unlimited).list.map { it.title })

        assertEquals("AvailableEpisodes", il.getShowPage(bu, "urn:rsi:show:radio:jazz-hour", "PLAY_AUDIO").sectionList!!.single().representation.name)
        assertEquals(listOf("Jazz Hour"), il.getShowSection(bu, "a-shows", "radio2", IlPaging.Unlimited).list.map { it.title })
        // A topic without a page of its own gets one of its medias.
        val sport = il.getTopicPage(bu, "urn:rsi:topic:sport")
        val section = sport.sectionList!!.single()
        assertEquals(setOf("sport-1", "sport-2"), il.getMediaSection(bu, section.id, null, IlPaging.Unlimited).list.map { it.id }.toSet())
    }

    @Test
    fun hitsTokensAndMiddleware() {
        post("hits/tagcommander", """{"event":"page_view"}""").close()
        post("performance/report", """{"urn":"urn:rsi:video:doc-1"}""").close()
        assertEquals("page_view", JsonParser.parseString(get("hits/tagcommander").body!!.string()).asJsonArray[0].asJsonObject["event"].asString)
        assertEquals(1, JsonParser.parseString(get("hits/performance").body!!.string()).asJsonArray.size())

        val token = JsonParser.parseString(get("akahd/token?acl=/streams/live/*").body!!.string()).asJsonObject["token"].asJsonObject
        assertTrue(token["authparams"].asString.matches(Regex("hdnts=st=\\d+~exp=\\d+~acl=/streams/live/\\*~hmac=[0-9a-f]{64}")))
        assertEquals(400, get("akahd/token").code)

        fun update(version: String) = JsonParser.parseString(get("middleware/api/v1/update/check?platform=android&version=$version").body!!.string()).asJsonObject
        assertTrue(update("1.9.9")["isMandatory"].asBoolean)
        assertEquals("Optional", update("3.4.10")["type"].asString)
        assertEquals("None", update("3.10.0")["type"].asString)
        assertEquals(404, get("middleware/api/v1/whatsNew?version=3.3.0").code)
        assertEquals(2, JsonParser.parseString(get("middleware/api/v1/whatsNew?version=3.4.0").body!!.string()).asJsonObject["items"].asJsonArray.size())
        assertEquals("maintenance-1", JsonParser.parseString(get("middleware/api/v1/statusMessage/rsi").body!!.string())
            .asJsonObject["data"].asJsonObject["id"].asString)
    }
}
