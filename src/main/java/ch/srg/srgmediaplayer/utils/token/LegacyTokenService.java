package ch.srg.srgmediaplayer.utils.token;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The token server, answered at akahd/token of the integration layer host.
 */
public interface LegacyTokenService {
    @GET("akahd/token")
    Call<TokenGson> getToken(@Query("acl") String acl);
}
