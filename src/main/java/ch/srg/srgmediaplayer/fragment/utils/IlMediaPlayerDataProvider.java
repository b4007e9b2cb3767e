/*
 * Loads a media's composition from the integration layer through Retrofit and picks a resource of
 * its main chapter that the player can play. For getPlayableMedia, it also fetches an Akamai token
 * for that url when the resource asks for one, then hands the uri, resource and stream type to the
 * callback. Each reply is posted to the main looper and dropped if the returned Cancellable was
 * cancelled in the meantime. getPlayableMedia reports each step to the performance reporter, while
 * getMediaInformation makes the same request with no reporting and no token. The supported stream
 * types are read once, from a media source factory built in the constructor.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Quality;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.dataProvider.integrationlayer.data.remote.StreamingMethod;
import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;
import ch.srg.srgmediaplayer.utils.token.AkamaiTokenDataProvider;
import ch.srg.srgmediaplayer.utils.token.TokenGson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gives a media from the integration layer: its media composition, the resource of the chapter
 * that this player can play (HD first), its url tokenized when the resource asks for it. Each step
 * is reported to the performance reporter. Callbacks run on the main thread.
 */
public class IlMediaPlayerDataProvider implements SRGMediaPlayerDataProvider {
    /**
     * The value of this response header is passed to the reporter with composition errors, blocks
     * and successes.
     */
    private static final String VARNISH_HEADER = "X-Varnish";
    /**
     * This is not one of Media3's content type constants, so the supported list never contains it
     * and resources mapped to it are skipped.
     */
    private static final int STREAM_TYPE_UNSUPPORTED = -1;

    private final IlService ilService;
    private final AkamaiTokenDataProvider tokenDataProvider;
    private final PerformanceReporter performanceReporter;
    /**
     * Filled once in the constructor and only read after that.
     */
    private final List<Integer> supportedStreamTypes = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public IlMediaPlayerDataProvider(Context context, IlService ilService, AkamaiTokenDataProvider tokenDataProvider, PerformanceReporter performanceReporter) {
        this.ilService = ilService;
        this.tokenDataProvider = tokenDataProvider;
        this.performanceReporter = performanceReporter;
        for (int type : new DefaultMediaSourceFactory(context).getSupportedTypes()) {
            supportedStreamTypes.add(type);
        }
    }

    /**
     * One instance is shared by the composition step and the token step of a load. call holds only
     * the composition call, so cancel() stops that request. The token step is stopped only by the
     * cancelled flag, which each posted callback checks.
     */
    private static class Request implements Cancellable {
        Call<?> call;
        boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
            if (call != null) {
                call.cancel();
            }
        }
    }

    @Override
    public Cancellable getPlayableMedia(String urn, int playerType, boolean onlyChapters, GetPlayableMediaCallback callback) {
        Request request = new Request();
        performanceReporter.onIlStart(urn);
        Call<MediaComposition> call = ilService.getMediaCompositionCall(urn, onlyChapters);
        // The url is read before enqueue, so every report for this load carries the same request
        // url.
        String url = call.request().url().toString();
        request.call = call;
        call.enqueue(new Callback<MediaComposition>() {
            @Override
            public void onResponse(Call<MediaComposition> call, Response<MediaComposition> response) {
                // Posting runs the cancel check and the callback on the main thread. A cancel that
                // happens after the reply arrives but before the posted task runs still drops the
                // result.
                mainHandler.post(() -> {
                    if (request.cancelled) {
                        return;
                    }
                    String varnish = response.headers().get(VARNISH_HEADER);
                    MediaComposition mediaComposition = response.body();
                    // A non-2xx reply or an empty body fails with the HTTP code and no
                    // composition.
                    if (!response.isSuccessful() || mediaComposition == null) {
                        performanceReporter.onIlError(urn, url, response.code(), response.message(), null, varnish);
                        callback.onMediaLoadFailed(urn, null, new SRGMediaPlayerException("Media composition HTTP " + response.code(), null, SRGMediaPlayerException.Reason.DATA_PROVIDER));
                        return;
                    }
                    Chapter chapter = mediaComposition.getMainChapter();
                    Resource resource = findPlayableResource(chapter);
                    BlockReason blockReason = chapter.getBlockReason();
                    // The block reason matters only when no resource was found: a blocked chapter
                    // that still has a supported resource goes on to load. Both failure branches
                    // pass the composition to the callback.
                    if (resource == null && blockReason != null) {
                        performanceReporter.onIlBlocked(urn, url, blockReason.name(), chapter.getPlayableAbroad(), varnish, response.code());
                        callback.onMediaLoadFailed(urn, mediaComposition, new IlMediaBlockedException(blockReason.name()));
                    } else if (resource == null) {
                        performanceReporter.onIlResourceNotFound(urn, url, chapter.getPlayableAbroad(), response.code());
                        callback.onMediaLoadFailed(urn, mediaComposition, new SRGMediaPlayerException("No playable resource", null, SRGMediaPlayerException.Reason.DATA_PROVIDER));
                    } else {
                        performanceReporter.onIlSuccess(urn, url, chapter.getPlayableAbroad(), response.code(), varnish);
                        loadStream(request, urn, mediaComposition, resource, callback);
                    }
                });
            }

            @Override
            public void onFailure(Call<MediaComposition> call, Throwable t) {
                mainHandler.post(() -> {
                    if (request.cancelled) {
                        return;
                    }
                    // A transport failure has no HTTP code or body, so the reporter gets nulls and
                    // the failure is given the NETWORK reason.
                    performanceReporter.onIlError(urn, url, null, t.getMessage(), null, null);
                    callback.onMediaLoadFailed(urn, null, new SRGMediaPlayerException(t.getMessage(), t, SRGMediaPlayerException.Reason.NETWORK));
                });
            }
        });
        return request;
    }

    private void loadStream(Request request, String urn, MediaComposition mediaComposition, Resource resource, GetPlayableMediaCallback callback) {
        // Example: an HLS resource without the Akamai token type goes straight to onMediaLoaded
        // with its own url and C.CONTENT_TYPE_HLS. With the Akamai type, the same uri is first
        // sent to the token provider, and the tokenized uri replaces it.
        Uri uri = Uri.parse(resource.getUrl());
        int streamType = getStreamType(resource.getStreamingMethod());
        if (resource.getTokenType() != Resource.TokenType.AKAMAI) {
            callback.onMediaLoaded(uri, mediaComposition, resource, resource.getWindowDvrOffset(), streamType);
            return;
        }
        performanceReporter.onTokenStart(urn);
        // The token call is not stored in the request, so a cancel during this step lets it
        // finish; only the posted callbacks below see the flag.
        tokenDataProvider.fetch(uri, urn, new AkamaiTokenDataProvider.GetUriWithTokenCallback() {
            @Override
            public void onTokenLoaded(Call<TokenGson> call, Response<TokenGson> response, Uri tokenizedUri) {
                mainHandler.post(() -> {
                    if (request.cancelled) {
                        return;
                    }
                    // The response may be null, in which case the code is reported as null.
                    performanceReporter.onTokenSuccess(urn, call.request().url().toString(), response != null ? response.code() : null);
                    callback.onMediaLoaded(tokenizedUri, mediaComposition, resource, resource.getWindowDvrOffset(), streamType);
                });
            }

            @Override
            public void onTokenLoadFailed(Call<TokenGson> call, Response<TokenGson> response, String mediaIdentifier, SRGMediaPlayerException exception) {
                mainHandler.post(() -> {
                    if (request.cancelled) {
                        return;
                    }
                    // call, exception and response may each be null. A missing exception becomes a
                    // failure with the TOKEN reason.
                    performanceReporter.onTokenError(urn, call != null ? call.request().url().toString() : null,
                            exception != null ? exception.getMessage() : null, response != null ? response.code() : null);
                    callback.onMediaLoadFailed(urn, mediaComposition, exception != null ? exception
                            : new SRGMediaPlayerException("No token", null, SRGMediaPlayerException.Reason.TOKEN));
                });
            }
        });
    }

    /**
     * Makes the same composition request as getPlayableMedia, with no reporter calls and no token
     * step. Unlike getPlayableMedia, a chapter with neither a resource nor a block reason counts
     * as loaded, with a null resource.
     */
    @Override
    public Cancellable getMediaInformation(String urn, int playerType, boolean onlyChapters, GetMediaInformationCallback callback) {
        Request request = new Request();
        Call<MediaComposition> call = ilService.getMediaCompositionCall(urn, onlyChapters);
        request.call = call;
        call.enqueue(new Callback<MediaComposition>() {
            @Override
            public void onResponse(Call<MediaComposition> call, Response<MediaComposition> response) {
                mainHandler.post(() -> {
                    if (request.cancelled) {
                        return;
                    }
                    MediaComposition mediaComposition = response.body();
                    if (!response.isSuccessful() || mediaComposition == null) {
                        callback.onMediaLoadFailed(urn, new SRGMediaPlayerException("Media composition HTTP " + response.code(), null, SRGMediaPlayerException.Reason.DATA_PROVIDER));
                        return;
                    }
                    Chapter chapter = mediaComposition.getMainChapter();
                    Resource resource = findPlayableResource(chapter);
                    if (resource == null && chapter.getBlockReason() != null) {
                        callback.onMediaLoadFailed(urn, new IlMediaBlockedException(chapter.getBlockReason().name()));
                    } else {
                        callback.onMediaLoaded(mediaComposition, resource);
                    }
                });
            }

            @Override
            public void onFailure(Call<MediaComposition> call, Throwable t) {
                mainHandler.post(() -> {
                    if (!request.cancelled) {
                        callback.onMediaLoadFailed(urn, new SRGMediaPlayerException(t.getMessage(), t, SRGMediaPlayerException.Reason.NETWORK));
                    }
                });
            }
        });
        return request;
    }

    /**
     * The first resource of a stream type this player supports, HD resources before the others.
     */
    @Nullable
    Resource findPlayableResource(Chapter chapter) {
        // A chapter with no resource list has no playable resource, and the caller then decides
        // between blocked and not found.
        if (chapter.getResources() == null) {
            return null;
        }
        Resource found = null;
        for (Resource resource : chapter.getResources()) {
            // Keeps the first supported resource and replaces it only with the first supported HD
            // resource after it. For example, supported [SD, HD, HD] yields the first HD, and [HD,
            // SD] keeps the HD. Resources whose streaming method maps to the unsupported value are
            // never picked.
            if (supportedStreamTypes.contains(getStreamType(resource.getStreamingMethod()))
                    && (found == null || (found.getQuality() != Quality.HD && resource.getQuality() == Quality.HD))) {
                found = resource;
            }
        }
        return found;
    }

    private static int getStreamType(StreamingMethod streamingMethod) {
        // A switch on an enum throws NullPointerException for a null streaming method. Any method
        // other than HLS, DASH and progressive maps to the unsupported value.
        switch (streamingMethod) {
            case HLS:
                return C.CONTENT_TYPE_HLS;
            case DASH:
                return C.CONTENT_TYPE_DASH;
            case PROGRESSIVE:
                return C.CONTENT_TYPE_OTHER;
            default:
                return STREAM_TYPE_UNSUPPORTED;
        }
    }
}
