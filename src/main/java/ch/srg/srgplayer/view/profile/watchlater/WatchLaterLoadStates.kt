package ch.srg.srgplayer.view.profile.watchlater

import androidx.paging.CombinedLoadStates
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils

/**
 * The state of the watch later screen follows the load states of its paged list.
 */
internal fun WatchLaterListFragment.collectLoadStates(): suspend (CombinedLoadStates) -> Unit = { loadStates ->
    watchLaterViewModel.state.value = PagingUtils.getPagingListState(loadStates, adapter.itemCount)
}
