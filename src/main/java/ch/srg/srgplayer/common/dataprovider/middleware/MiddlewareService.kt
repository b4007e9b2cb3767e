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
     * The update to propose to [version] of the app [packageName]; an error answer (404) when
     * there is none.
     */
    @GET("api/v1/update/check")
    suspend fun checkUpdate(@Query("package") packageName: String, @Query("version") version: String): UpdateResult

    @GET("api/v1/whatisnew")
    suspend fun getWhatIsNew(@Query("package") packageName: String, @Query("version") version: String): WhatIsNewResult
}
