package ch.srg.srgplayer.common.dataprovider.middleware

import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.data.WhatIsNewResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's middleware: update check and release notes of a version of the app.
 */
interface MiddlewareService {
    /**
     * The update to propose to [version] of the app on [platform].
     */
    @GET("middleware/api/v1/update/check")
    suspend fun checkUpdate(@Query("platform") platform: String, @Query("version") version: String): UpdateResult

    /**
     * The release notes of [version]; an error answer (404) when there are none.
     */
    @GET("middleware/api/v1/whatsNew")
    suspend fun getWhatIsNew(@Query("platform") platform: String, @Query("version") version: String): WhatIsNewResult

    companion object {
        const val PLATFORM = "android"
    }
}
