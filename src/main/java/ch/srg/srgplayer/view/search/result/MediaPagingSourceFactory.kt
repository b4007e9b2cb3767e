/*
 * Builds a new paged media search source on each invocation, using the business unit and data
 * provider from the view model and the query and media filters from the given params.
 */
package ch.srg.srgplayer.view.search.result

import androidx.paging.PagingSource

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.view.search.QueryMediaParams

internal class MediaPagingSourceFactory(
    private val model: SearchResultViewModel,
    private val input: QueryMediaParams
) : () -> PagingSource<String, Media> {

    override fun invoke(): PagingSource<String, Media> {

        return model.pagedListDataProvider.searchMediaPaginated(
            model.bu,
            input.query,
            input.mediaParams, null
        )
    }
}
