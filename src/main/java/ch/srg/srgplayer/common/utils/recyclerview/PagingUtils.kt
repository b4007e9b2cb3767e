/*
 * Builds the shared paging configuration and turns Paging load states plus the shown item count
 * into a PlayState for the screen.
 */
package ch.srg.srgplayer.common.utils.recyclerview

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import java.io.IOException

object PagingUtils {
    fun createDefaultPageListConfig(pageSize: Int = 20): PagingConfig {
        // Prefetch distance equals the page size, placeholders are on, and the first load asks for
        // two pages. For example, 20 gives an initial load of 40.
        return PagingConfig(pageSize, pageSize, true, pageSize * 2)
    }

    fun getPagingListState(loadStates: CombinedLoadStates, itemCount: Int): PlayState {
        // Refresh is checked first, so a running refresh reports Loading even when items are
        // already displayed.
        return if (loadStates.refresh is LoadState.Loading) {
            PlayState.Loading
        } else if (loadStates.refresh is LoadState.Error) {
            // The data was loaded but maybe the last loading failed
            if (itemCount > 0) {
                PlayState.Success
            } else if ((loadStates.refresh as LoadState.Error).error is IOException) {
                PlayState.NoInternetError
            } else {
                PlayState.NoContentError
            }
        } else if (loadStates.append is LoadState.NotLoading && itemCount < 1) {
            // Loading success, but no data to display
            PlayState.NoContentError
        } else {
            PlayState.Success
        }
    }
}
