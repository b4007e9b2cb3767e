package ch.srg.srgplayer.common.dataprovider.middleware

import android.util.Log
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.data.WhatIsNewResult
import javax.inject.Inject

/**
 * Middleware requests with their answer given to a callback: onFailure when the request fails or
 * there is nothing to show.
 */
class MiddlewareDataSource @Inject constructor(private val middlewareService: MiddlewareService) {

    interface CheckCallback {
        fun onSuccess(releaseNote: UpdateResult)
        fun onFailure()
    }

    interface WhatIsNewCallback {
        fun onSuccess(whatIsNewResult: WhatIsNewResult)
        fun onFailure()
    }

    suspend fun checkUpdate(packageName: String, versionName: String, callback: CheckCallback) {
        runCatching { middlewareService.checkUpdate(packageName, versionName) }
            .onSuccess { callback.onSuccess(it) }
            .onFailure {
                Log.d(TAG, "No update for $packageName $versionName", it)
                callback.onFailure()
            }
    }

    suspend fun getWhatIsNew(packageName: String, versionName: String, callback: WhatIsNewCallback) {
        runCatching { middlewareService.getWhatIsNew(packageName, versionName) }
            .onSuccess { if (it.text.isBlank()) callback.onFailure() else callback.onSuccess(it) }
            .onFailure {
                Log.d(TAG, "No release notes for $packageName $versionName", it)
                callback.onFailure()
            }
    }

    companion object {
        private const val TAG = "MiddlewareDataSource"
    }
}
