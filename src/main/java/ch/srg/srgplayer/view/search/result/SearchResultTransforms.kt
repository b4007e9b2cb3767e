package ch.srg.srgplayer.view.search.result

import androidx.paging.Pager
import androidx.paging.PagingData
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.search.SearchItem
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.search.QueryMediaParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * For each media search: the pages of medias found, or nothing for an empty query.
 */
internal fun flatMapLatestMediaTransform(model: SearchResultViewModel): suspend FlowCollector<PagingData<Media>>.(QueryMediaParams) -> Unit = { params ->
    if (params.query.isBlank()) {
        emit(PagingData.empty())
    } else {
        emitAll(Pager(PagingUtils.createDefaultPageListConfig(), pagingSourceFactory = MediaPagingSourceFactory(model, params)).flow)
    }
}

/**
 * Each media found is a media row of the results.
 */
internal fun searchItemsTransform(): suspend (Media) -> SearchItem = { media -> SearchItem.MediaItem(media) }
