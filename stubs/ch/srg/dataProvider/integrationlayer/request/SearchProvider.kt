// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request

import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithShowList
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlMediaType
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging

/** Searches of the integration layer: shows, and medias with their filters. */
class SearchProvider(private val ilService: IlService) {

    suspend fun searchShows(bu: Bu, query: String, mediaType: IlMediaType?, paging: IlPaging): SearchResultWithShowList =
        ilService.searchShows(bu, query, mediaType, paging)

    /** The first page of medias found for [query] with [params], with the aggregations of all of them. */
    suspend fun searchMedias(bu: Bu, query: String, params: SearchParams.MediaParams?, paging: IlPaging): SearchResultMediaList =
        ilService.searchMedias(bu, query, params?.let { queryOf(it) } ?: emptyMap(), true, paging)

    /** The page of medias at [next], the url of a previous page. */
    suspend fun searchMediasNext(next: String): SearchResultMediaList = ilService.getSearchResultMediaListNextUrl(next)

    private fun queryOf(params: SearchParams.MediaParams): Map<String, String> {
        val query = LinkedHashMap<String, String>()
        query["sortBy"] = params.sortBy.name
        params.mediaType?.let { query["mediaType"] = it.name }
        if (params.showUrns.isNotEmpty()) query["showUrns"] = params.showUrns.joinToString(",")
        if (params.topicUrns.isNotEmpty()) query["topicUrns"] = params.topicUrns.joinToString(",")
        params.fromDate?.let { query["fromDate"] = it }
        params.toDate?.let { query["toDate"] = it }
        params.minDurationInMinutes?.let { query["minDurationInMinutes"] = it.toString() }
        params.maxDurationInMinutes?.let { query["maxDurationInMinutes"] = it.toString() }
        params.subtitlesAvailable?.let { query["subtitlesAvailable"] = it.toString() }
        params.playableAbroad?.let { query["playableAbroad"] = it.toString() }
        params.downloadAvailable?.let { query["downloadAvailable"] = it.toString() }
        return query
    }
}
