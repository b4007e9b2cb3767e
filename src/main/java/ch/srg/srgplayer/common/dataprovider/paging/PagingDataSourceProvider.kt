package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultMediaList
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import javax.inject.Inject

/**
 * Paging sources of media lists: medias of a list of urns (watch later, history) and the medias
 * found by a search.
 */
class PagingDataSourceProvider @Inject constructor(
    private val ilService: IlService,
    private val searchProvider: SearchProvider
) {

    /**
     * The medias of [urns], in their order, a page of urns at a time. Urns the integration layer
     * doesn't know are left out.
     */
    fun getMediaListFromUrns(urns: List<String>): PagingSource<String, Media> {
        return UrnsPagingSource(urns)
    }

    /**
     * The episodes of [mediaType] published on [date] ("yyyy-MM-dd"), of one channel when
     * [channelId] is given.
     */
    fun getMediaListByDate(bu: Bu, mediaType: MediaType, date: String, channelId: String?): PagingSource<String, Media> {
        return IlPagingDataSource(
            fetch = { pageSize -> ilService.getEpisodesByDate(bu, mediaType, date, channelId, IlPaging.Size(pageSize)) },
            fetchNextCall = { next -> ilService.getMediaListNextUrl(next) }
        )
    }

    /**
     * Medias found for [query] with the filters of [mediaParams]. [onFirstPage] receives the first
     * page (with its total and aggregations) when it is loaded.
     */
    fun searchMediaPaginated(
        bu: Bu,
        query: String,
        mediaParams: SearchParams.MediaParams?,
        onFirstPage: ((SearchResultMediaList) -> Unit)?
    ): PagingSource<String, Media> {
        return IlPagingDataSource(
            fetch = { pageSize ->
                searchProvider.searchMedias(bu, query, mediaParams, IlPaging.Size(pageSize)).also { onFirstPage?.invoke(it) }
            },
            fetchNextCall = { next -> searchProvider.searchMediasNext(next) }
        )
    }

    private inner class UrnsPagingSource(private val urns: List<String>) : PagingSource<String, Media>() {

        override suspend fun load(params: LoadParams<String>): LoadResult<String, Media> {
            val start = params.key?.toInt() ?: 0
            val end = minOf(start + params.loadSize, urns.size)
            if (start >= end) return LoadResult.Page(emptyList(), null, null)
            return try {
                val pageUrns = urns.subList(start, end)
                val medias: MediaListResult = ilService.getMediaListByUrns(pageUrns.joinToString(","))
                val byUrn = medias.list.associateBy { it.urn }
                LoadResult.Page(
                    data = pageUrns.mapNotNull { byUrn[it] },
                    prevKey = null,
                    nextKey = if (end < urns.size) end.toString() else null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: androidx.paging.PagingState<String, Media>): String? = null
    }
}
