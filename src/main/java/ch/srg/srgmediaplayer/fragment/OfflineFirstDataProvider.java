/*
 * Chains two data providers behind one interface: with no offline provider set, each request goes
 * straight to the online one; otherwise the offline provider is asked first and, when it fails,
 * the same request is sent to the online provider with the caller's callback. The returned Request
 * cancels whichever step is current, and a cancelled request is not passed on to the online
 * provider.
 */
package ch.srg.srgmediaplayer.fragment;

import android.net.Uri;

import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.utils.Cancellable;
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider;

/**
 * Asks the offline provider (the local downloads) first, and the online provider (the integration
 * layer) when the offline one has not got the media.
 */
public class OfflineFirstDataProvider implements SRGMediaPlayerDataProvider {
    private final SRGMediaPlayerDataProvider onlineDataProvider;
    @Nullable
    private SRGMediaPlayerDataProvider offlineDataProvider;

    public OfflineFirstDataProvider(SRGMediaPlayerDataProvider onlineDataProvider) {
        this.onlineDataProvider = onlineDataProvider;
    }

    public void setOfflineDataProvider(@Nullable SRGMediaPlayerDataProvider offlineDataProvider) {
        this.offlineDataProvider = offlineDataProvider;
    }

    /**
     * Cancels the step running now, offline or online.
     */
    private static class Request implements Cancellable {
        /**
         * Replaced by the online step when the offline one fails.
         */
        Cancellable step;
        /**
         * Checked before the online step starts, so a request cancelled before the offline failure
         * never reaches the online provider.
         */
        boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
            if (step != null) {
                step.cancel();
            }
        }
    }

    @Override
    public Cancellable getPlayableMedia(String mediaIdentifier, int playerType, boolean onlyChapters, GetPlayableMediaCallback callback) {
        if (offlineDataProvider == null) {
            return onlineDataProvider.getPlayableMedia(mediaIdentifier, playerType, onlyChapters, callback);
        }
        Request request = new Request();
        Cancellable offlineStep = offlineDataProvider.getPlayableMedia(mediaIdentifier, playerType, onlyChapters, new GetPlayableMediaCallback() {
            @Override
            public void onMediaLoaded(Uri playUri, MediaComposition mediaComposition, Resource resource, @Nullable Long globalWindowOffset, int streamType) {
                // Offline success goes straight to the caller, and the online provider is not
                // asked.
                callback.onMediaLoaded(playUri, mediaComposition, resource, globalWindowOffset, streamType);
            }

            @Override
            public void onMediaLoadFailed(String urn, @Nullable MediaComposition mediaComposition, @Nullable SRGMediaPlayerException exception) {
                // The offline failure itself is not passed on; only the online provider's outcome
                // reaches the caller.
                if (!request.cancelled) {
                    request.step = onlineDataProvider.getPlayableMedia(mediaIdentifier, playerType, onlyChapters, callback);
                }
            }
        });
        // If the offline provider failed synchronously, its callback already stored the online
        // step here, so the finished offline step must not overwrite it.
        if (request.step == null) {
            request.step = offlineStep;
        }
        return request;
    }

    @Override
    public Cancellable getMediaInformation(String mediaIdentifier, int playerType, boolean onlyChapters, GetMediaInformationCallback callback) {
        if (offlineDataProvider == null) {
            return onlineDataProvider.getMediaInformation(mediaIdentifier, playerType, onlyChapters, callback);
        }
        Request request = new Request();
        Cancellable offlineStep = offlineDataProvider.getMediaInformation(mediaIdentifier, playerType, onlyChapters, new GetMediaInformationCallback() {
            @Override
            public void onMediaLoaded(MediaComposition mediaComposition, Resource resource) {
                callback.onMediaLoaded(mediaComposition, resource);
            }

            @Override
            public void onMediaLoadFailed(String urn, @Nullable SRGMediaPlayerException exception) {
                if (!request.cancelled) {
                    request.step = onlineDataProvider.getMediaInformation(mediaIdentifier, playerType, onlyChapters, callback);
                }
            }
        });
        // Same guard as for playable media: keep an online step set during the offline call.
        if (request.step == null) {
            request.step = offlineStep;
        }
        return request;
    }
}
