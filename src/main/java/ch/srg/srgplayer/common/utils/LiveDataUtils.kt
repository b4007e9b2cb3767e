package ch.srg.srgplayer.common.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ch.srg.srgplayer.common.data.PlayResponse

/**
 * Runs the call once the LiveData becomes active: emits Loading, then Success with the result or
 * Error with the exception that ended the call.
 */
fun <T> resultToLiveData(call: suspend () -> T): LiveData<PlayResponse<T>> {
    return liveData {
        emit(PlayResponse.Loading())
        val response: PlayResponse<T> = try {
            PlayResponse.Success(call())
        } catch (e: Exception) {
            PlayResponse.Error(e)
        }
        emit(response)
    }
}
