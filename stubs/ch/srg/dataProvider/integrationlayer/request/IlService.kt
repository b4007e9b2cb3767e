// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request

import ch.srg.dataProvider.integrationlayer.data.remote.ChannelListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramComposition
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithShowList
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlMediaType
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.dataProvider.integrationlayer.utils.IlDateSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.Date

/**
 * The integration layer's REST interface. Lists are paged: a page's "next" is the url of the next
 * one, to be read with the ...NextUrl methods. Dates in paths are "yyyy-MM-dd"; urns lists are
 * comma-separated. Built with [create].
 */
interface IlService {

    @GET("integrationlayer/2.0/mediaComposition/byUrn/{urn}")
    suspend fun getMediaComposition(@Path("urn") urn: String, @Query("onlyChapters") onlyChapters: Boolean = false): MediaComposition

    @GET("integrationlayer/2.0/mediaComposition/byUrn/{urn}")
    fun getMediaCompositionCall(@Path("urn") urn: String, @Query("onlyChapters") onlyChapters: Boolean): Call<MediaComposition>

    @GET("integrationlayer/2.0/media/byUrn/{urn}")
    suspend fun getMedia(@Path("urn") urn: String): Media

    @GET("integrationlayer/2.0/mediaList/byUrns")
    suspend fun getMediaListByUrns(@Query("urns") urns: String, @Query("pageSize") paging: IlPaging = IlPaging.Unlimited): MediaListResult

    @GET("integrationlayer/2.0/show/byUrn/{urn}")
    suspend fun getShow(@Path("urn") urn: String): Show

    @GET("integrationlayer/2.0/showList/byUrns")
    suspend fun getShowListByUrns(@Query("urns") urns: String, @Query("pageSize") paging: IlPaging = IlPaging.Unlimited): ShowListResult

    /** The episodes of a show, newest first. */
    @GET("integrationlayer/2.0/mediaList/latest/byShowUrn/{showUrn}")
    suspend fun getLatestMediaByShowUrn(@Path("showUrn") showUrn: String, @Query("pageSize") paging: IlPaging): MediaListResult

    /** The latest episode of each of the shows, newest first. */
    @GET("integrationlayer/2.0/mediaList/latestEpisodes/byShowUrns")
    suspend fun getLatestEpisodesByShowUrns(@Query("urns") showUrns: String, @Query("pageSize") paging: IlPaging): MediaListResult

    /** The episodes of a media type published on a day ([date] "yyyy-MM-dd"; of one channel when [channelId] is given), newest first. */
    @GET("integrationlayer/2.0/{bu}/mediaList/{mediaType}/episodes/byDate/{date}")
    suspend fun getEpisodesByDate(@Path("bu") bu: Bu, @Path("mediaType") mediaType: MediaType, @Path("date") date: String,
                                  @Query("channelId") channelId: String?, @Query("pageSize") paging: IlPaging): MediaListResult

    /** The shows of a transmission (of one channel when [channelId] is given), by title. */
    @GET("integrationlayer/2.0/{bu}/showList/{transmission}/alphabetical")
    suspend fun getShowListAlphabetical(@Path("bu") bu: Bu, @Path("transmission") transmission: Transmission,
                                        @Query("channelId") channelId: String?, @Query("pageSize") paging: IlPaging): ShowListResult

    @GET("integrationlayer/2.0/{bu}/topicList/{transmission}")
    suspend fun getTopicList(@Path("bu") bu: Bu, @Path("transmission") transmission: Transmission): TopicListResult

    @GET("integrationlayer/2.0/{bu}/channelList/{transmission}")
    suspend fun getChannelList(@Path("bu") bu: Bu, @Path("transmission") transmission: Transmission): ChannelListResult

    /** The livestreams of a media type (of one channel when [channelId] is given). */
    @GET("integrationlayer/2.0/{bu}/mediaList/{mediaType}/livestreams")
    suspend fun getLivestreams(@Path("bu") bu: Bu, @Path("mediaType") mediaType: MediaType, @Query("channelId") channelId: String?): MediaListResult

    /** The TV programme guide of a day ([date] "yyyy-MM-dd"), of all channels or of one. */
    @GET("integrationlayer/2.0/{bu}/programGuide/tv/byDate/{date}")
    suspend fun getTvProgramGuide(@Path("bu") bu: Bu, @Path("date") date: String, @Query("channelId") channelId: String?): ProgramCompositionListResult

    /** The programmes of one channel on a day ([date] "yyyy-MM-dd"; today when null). */
    @GET("integrationlayer/2.0/{bu}/programListComposition/{transmission}/byChannel/{channelId}")
    suspend fun getProgramListComposition(@Path("bu") bu: Bu, @Path("transmission") transmission: Transmission,
                                          @Path("channelId") channelId: String, @Query("date") date: String?): ProgramComposition

    /** The songs played on a radio channel until now, newest first. */
    @GET("integrationlayer/2.0/{bu}/songList/radio/byChannel/{channelId}")
    suspend fun getSongList(@Path("bu") bu: Bu, @Path("channelId") channelId: String, @Query("pageSize") paging: IlPaging): SongListResult

    /**
     * Medias found for [query] with the filters of [filters] (keys: sortBy, mediaType, showUrns,
     * topicUrns, fromDate, toDate, minDurationInMinutes, maxDurationInMinutes, subtitlesAvailable,
     * playableAbroad, downloadAvailable), with their aggregations when [includeAggregations].
     */
    @GET("integrationlayer/2.0/{bu}/searchResultMediaList")
    suspend fun searchMedias(@Path("bu") bu: Bu, @Query("q") query: String, @QueryMap filters: Map<String, String>,
                             @Query("includeAggregations") includeAggregations: Boolean, @Query("pageSize") paging: IlPaging): SearchResultMediaList

    @GET("integrationlayer/2.0/{bu}/searchResultShowList")
    suspend fun searchShows(@Path("bu") bu: Bu, @Query("q") query: String, @Query("mediaType") mediaType: IlMediaType?,
                            @Query("pageSize") paging: IlPaging): SearchResultWithShowList

    /** The shows most clicked in search results. */
    @GET("integrationlayer/2.0/{bu}/showList/mostClickedSearchResults")
    suspend fun getMostSearchedShows(@Path("bu") bu: Bu, @Query("transmission") transmission: Transmission?): ShowListResult

    /** The landing page of a product ("PLAY_VIDEO", "PLAY_AUDIO"), or of a radio channel. */
    @GET("integrationlayer/2.0/{bu}/page/landingPage/byProduct/{product}")
    suspend fun getLandingPage(@Path("bu") bu: Bu, @Path("product") product: String, @Query("channelId") channelId: String?,
                               @Query("isPublished") isPublished: Boolean = true): Page

    @GET("integrationlayer/2.0/{bu}/page/byId/{pageId}")
    suspend fun getPage(@Path("bu") bu: Bu, @Path("pageId") pageId: String, @Query("isPublished") isPublished: Boolean = true): Page

    @GET("integrationlayer/2.0/{bu}/page/byTopicUrn/{topicUrn}")
    suspend fun getTopicPage(@Path("bu") bu: Bu, @Path("topicUrn") topicUrn: String, @Query("isPublished") isPublished: Boolean = true): Page

    /** The page of a show, for a product ("PLAY_VIDEO", "PLAY_AUDIO"). */
    @GET("integrationlayer/2.0/{bu}/page/byShowUrn/{showUrn}")
    suspend fun getShowPage(@Path("bu") bu: Bu, @Path("showUrn") showUrn: String, @Query("product") product: String?,
                            @Query("isPublished") isPublished: Boolean = true): Page

    @GET("integrationlayer/2.0/{bu}/section/byId/{sectionId}")
    suspend fun getSection(@Path("bu") bu: Bu, @Path("sectionId") sectionId: String, @Query("isPublished") isPublished: Boolean = true): Section

    /** The medias of a "MediaSection" (of a radio channel when [channelId] is given). */
    @GET("integrationlayer/2.0/{bu}/section/mediaSection/{sectionId}")
    suspend fun getMediaSection(@Path("bu") bu: Bu, @Path("sectionId") sectionId: String, @Query("channelId") channelId: String?,
                                @Query("pageSize") paging: IlPaging, @Query("isPublished") isPublished: Boolean = true): MediaListResult

    /** The shows of a "ShowSection" (of a radio channel when [channelId] is given). */
    @GET("integrationlayer/2.0/{bu}/section/showSection/{sectionId}")
    suspend fun getShowSection(@Path("bu") bu: Bu, @Path("sectionId") sectionId: String, @Query("channelId") channelId: String?,
                               @Query("pageSize") paging: IlPaging,
                               @Query("isPublished") isPublished: Boolean = true): ShowListResult

    @GET("integrationlayer/2.0/{bu}/section/mediaSectionWithShow/{sectionId}")
    suspend fun getMediaSectionWithShow(@Path("bu") bu: Bu, @Path("sectionId") sectionId: String, @Query("pageSize") paging: IlPaging,
                                        @Query("isPublished") isPublished: Boolean = true): MediaListWithShowResult

    @GET
    suspend fun getMediaListNextUrl(@Url next: String): MediaListResult

    @GET
    suspend fun getMediaListWithShowNextUrl(@Url next: String): MediaListWithShowResult

    @GET
    suspend fun getShowListNextUrl(@Url next: String): ShowListResult

    @GET
    suspend fun getSongListNextUrl(@Url next: String): SongListResult

    @GET
    suspend fun getSearchResultMediaListNextUrl(@Url next: String): SearchResultMediaList

    @GET
    suspend fun getSearchResultShowListNextUrl(@Url next: String): SearchResultWithShowList

    companion object {
        /** The Gson that reads the integration layer's JSON (its dates, and song lists). */
        @JvmStatic
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, IlDateSerializer.GsonAdapter)
            .registerTypeAdapterFactory(SongListResult.AdapterFactory())
            .create()

        @JvmStatic
        @JvmOverloads
        fun create(ilHost: IlHost, okHttpClient: OkHttpClient = OkHttpClient()): IlService = retrofit(ilHost, okHttpClient).create(IlService::class.java)

        @JvmStatic
        @JvmOverloads
        fun createStatisticService(ilHost: IlHost, okHttpClient: OkHttpClient = OkHttpClient()): IlStatisticService =
            retrofit(ilHost, okHttpClient).create(IlStatisticService::class.java)

        private fun retrofit(ilHost: IlHost, okHttpClient: OkHttpClient) = Retrofit.Builder()
            .baseUrl(ilHost.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
