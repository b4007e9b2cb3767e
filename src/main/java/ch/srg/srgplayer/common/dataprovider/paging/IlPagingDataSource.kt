package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ch.srg.dataProvider.integrationlayer.data.remote.ListResult

/**
 * Pages an integration-layer list: the first page comes from [fetch] (given the page size), the
 * next ones from [fetchNextCall] with the "next" url of the previous page. A null result or a
 * failure ends the list (the failure as a load error).
 */
class IlPagingDataSource<T : Any>(
    private val fetch: suspend (pageSize: Int) -> ListResult<T>?,
    private val fetchNextCall: suspend (nextUrl: String) -> ListResult<T>?
) : PagingSource<String, T>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> {
        return try {
            val nextUrl = params.key
            val result = if (nextUrl == null) fetch(params.loadSize) else fetchNextCall(nextUrl)
            LoadResult.Page(
                data = result?.list ?: emptyList(),
                prevKey = null,
                nextKey = result?.next?.takeIf { it.isNotEmpty() && it != nextUrl }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Pages are chained by url and cannot be entered in the middle: a refresh starts again from the
     * first page.
     */
    override fun getRefreshKey(state: PagingState<String, T>): String? = null
}
