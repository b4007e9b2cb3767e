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

    /**
     * [packageName] tells the app whose version is checked (it is only logged: the middleware
     * answers for this app).
     */
    suspend fun checkUpdate(packageName: String, versionName: String, callback: CheckCallback) {
        runCatching { middlewareService.checkUpdate(MiddlewareService.PLATFORM, versionName) }
            .onSuccess { if (it.isUpdateAvailable) callback.onSuccess(it) else callback.onFailure() }
            .onFailure {
                Log.d(TAG, "No update for $packageName $versionName", it)
                callback.onFailure()
            }
    }

    suspend fun getWhatIsNew(packageName: String, versionName: String, callback: WhatIsNewCallback) {
        runCatching { middlewareService.getWhatIsNew(MiddlewareService.PLATFORM, versionName) }
            .onSuccess { if (it.items.isEmpty()) callback.onFailure() else callback.onSuccess(it) }
            .onFailure {
                Log.d(TAG, "No release notes for $packageName $versionName", it)
                callback.onFailure()
            }
    }

    companion object {
        private const val TAG = "MiddlewareDataSource"
    }
}
