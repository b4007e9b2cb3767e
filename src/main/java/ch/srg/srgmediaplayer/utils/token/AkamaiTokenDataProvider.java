/*
 * Fetches an access token for a stream URI and hands the caller either that URI with the token's
 * query parameters appended, or a failure. fetch derives a wildcard ACL path from the URI path and
 * requests a token for it asynchronously through the service. It reports the result through
 * GetUriWithTokenCallback from the Retrofit callback. The ignoreServerError flag is true by
 * default and can be changed with setIgnoreServerError. It decides whether an empty token or a
 * network failure falls back to the unchanged URI or is reported as a TOKEN error.
 */
package ch.srg.srgmediaplayer.utils.token;

import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;
import android.util.Log;

import ch.srg.mediaplayer.SRGMediaPlayerException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AkamaiTokenDataProvider {
    private static final String TAG = "AkamaiTokenDataProvider";
    private LegacyTokenService tokenService;
    /**
     * Read inside the asynchronous callbacks, so changing it after fetch still affects a request
     * that has not answered yet.
     */
    private boolean ignoreServerError = true;

    @Inject
    public AkamaiTokenDataProvider(LegacyTokenService tokenService) {
        this.tokenService = tokenService;
    }

    public interface GetUriWithTokenCallback {
        void onTokenLoaded(Call<TokenGson> call, Response<TokenGson> response, Uri uri);

        void onTokenLoadFailed(Call<TokenGson> call, Response<TokenGson> response, String mediaIdentifier, SRGMediaPlayerException exception);
    }

    public void fetch(final Uri serviceUri, final String mediaIdentifier, final GetUriWithTokenCallback getUriCallback) {
        final Uri uri = serviceUri;
        String acl;
        String shortUri = uri.getPath();
        // A URI without a path fails at once, with a null call, response and exception.
        if (shortUri == null) {
            getUriCallback.onTokenLoadFailed(null, null, mediaIdentifier, null);
            return;
        }

        if (shortUri.contains("/hls/playingLive/")) {
            acl = "/hls/playingLive/*";
        } else {
            acl = shortUri.substring(0, shortUri.lastIndexOf("/") + 1) + "*";
        }
        Log.d(TAG, "token acl: " + acl);
        Call<TokenGson> call = tokenService.getToken(acl);

        call.enqueue(new Callback<TokenGson>() {
            @Override
            public void onResponse(Call<TokenGson> call, Response<TokenGson> response) {
                String token;

                TokenGson tokenGson = response.body();
                if (tokenGson != null) {
                    token = tokenGson.getAuthParams();
                    Log.d(TAG, "token = " + token);
                } else {
                    Log.e(TAG, "No token for " + mediaIdentifier + " (" + response.code() + ")");
                    token = null;
                }
                // With errors not ignored, a missing body or empty token fails with the HTTP code;
                // otherwise it falls through and loads the unchanged URI.
                if (TextUtils.isEmpty(token)) {
                    if (!ignoreServerError) {
                        getUriCallback.onTokenLoadFailed(call, response, mediaIdentifier, new SRGMediaPlayerException("token error HTTP " + response.code(), null, SRGMediaPlayerException.Reason.TOKEN));
                        return;
                    }
                }
                Uri newUri;
                if (!TextUtils.isEmpty(token)) {
                    // parseQuery reads the raw token as a query string, e.g. a=1&b=2 yields a and
                    // b, each appended to the original URI after any query it already has.
                    UrlQuerySanitizer sanitizer = new UrlQuerySanitizer("u.rl/p?" + token);
                    sanitizer.parseQuery(token);
                    Uri.Builder builder = uri.buildUpon();
                    for (String parameter : sanitizer.getParameterSet()) {
                        builder.appendQueryParameter(parameter, sanitizer.getValue(parameter));
                    }
                    newUri = builder.build();
                } else {
                    newUri = uri;
                }
                getUriCallback.onTokenLoaded(call, response, newUri);
            }

            @Override
            public void onFailure(Call<TokenGson> call, Throwable t) {
                // In ignore mode a transport failure still loads the original URI, passing a null
                // response.
                if (ignoreServerError) {
                    Log.e(TAG, "Ignoring token error", t);
                    getUriCallback.onTokenLoaded(call, null, uri);
                } else {
                    getUriCallback.onTokenLoadFailed(call, null, mediaIdentifier, new SRGMediaPlayerException(null, t, SRGMediaPlayerException.Reason.TOKEN));
                }
            }
        });
    }

    public void setIgnoreServerError(boolean ignoreServerError) {
        this.ignoreServerError = ignoreServerError;
    }
}
