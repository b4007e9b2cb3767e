package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.srgplayer.common.data.StatusMessageData
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The service status message of a business unit.
 */
interface StatusMessageService {
    @GET("middleware/api/v1/statusMessage/{bu}")
    suspend fun fetchStatusMessage(@Path("bu") bu: String): StatusMessageData
}
