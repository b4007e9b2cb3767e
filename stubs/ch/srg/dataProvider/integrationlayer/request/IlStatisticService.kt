// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request

import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Usage statistics sent to the integration layer: a click on a search result (body: "urn" of the
 * show or media, and "query"), which feeds the most searched shows.
 */
interface IlStatisticService {
    @POST("integrationlayer/2.0/{bu}/statistic/searchResultClicked")
    suspend fun postSearchResultClicked(@Path("bu") bu: Bu, @Body event: Map<String, String>)

    /** A media started playing (body: its "urn"), for the views statistics. */
    @POST("hits/mediahit")
    suspend fun postMediaHit(@Body event: Map<String, String>)
}
