package ch.srg.srgplayer.common.viewmodel.base

import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState

/**
 * Maps a response to the state of the screen that shows it.
 */
object LoadableContent {

    /**
     * Loading and no response yet give Loading, an error NoInternetError, a success without body or
     * with an empty collection NoContentError.
     */
    @JvmStatic
    fun stateFromResponse(response: PlayResponse<*>?): PlayState {
        return when {
            response == null || response.isLoading -> PlayState.Loading
            !response.isSuccess -> PlayState.NoInternetError
            else -> {
                val body = response.bodyOrNull()
                if (body == null || (body is Collection<*> && body.isEmpty())) PlayState.NoContentError else PlayState.Success
            }
        }
    }

    @JvmStatic
    fun stateFromShowListResponse(response: PlayResponse<ShowListResult>?): PlayState {
        return when {
            response == null || response.isLoading -> PlayState.Loading
            !response.isSuccess -> PlayState.NoInternetError
            response.bodyOrNull()?.list.isNullOrEmpty() -> PlayState.NoContentError
            else -> PlayState.Success
        }
    }
}
