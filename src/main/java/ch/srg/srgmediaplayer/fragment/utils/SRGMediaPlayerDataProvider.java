package ch.srg.srgmediaplayer.fragment.utils;

import android.net.Uri;

import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerException;

/**
 * Gives the media composition of a URN and the stream to play. Callbacks run on the main thread.
 */
public interface SRGMediaPlayerDataProvider {

    interface GetPlayableMediaCallback {
        /**
         * @param playUri            the stream to play
         * @param resource           the resource of the composition chosen for playUri
         * @param globalWindowOffset DVR window offset in ms, or null
         * @param streamType         C.CONTENT_TYPE_DASH, _HLS or _OTHER (progressive)
         */
        void onMediaLoaded(Uri playUri, MediaComposition mediaComposition, Resource resource, @Nullable Long globalWindowOffset, int streamType);

        /**
         * @param mediaComposition the composition if it was obtained, e.g. for a blocked media
         * @param exception        null when nothing is known about the failure
         */
        void onMediaLoadFailed(String urn, @Nullable MediaComposition mediaComposition, @Nullable SRGMediaPlayerException exception);
    }

    interface GetMediaInformationCallback {
        void onMediaLoaded(MediaComposition mediaComposition, Resource resource);

        void onMediaLoadFailed(String urn, @Nullable SRGMediaPlayerException exception);
    }

    Cancellable getPlayableMedia(String mediaIdentifier, int playerType, boolean onlyChapters, GetPlayableMediaCallback callback);

    Cancellable getMediaInformation(String mediaIdentifier, int playerType, boolean onlyChapters, GetMediaInformationCallback callback);

    /**
     * Adapts a media information callback for a playable media lookup: the stream is dropped.
     */
    default GetPlayableMediaCallback playableMediaCallbackOf(GetMediaInformationCallback callback) {
        return new GetPlayableMediaCallback() {
            @Override
            public void onMediaLoaded(Uri playUri, MediaComposition mediaComposition, Resource resource, @Nullable Long globalWindowOffset, int streamType) {
                callback.onMediaLoaded(mediaComposition, resource);
            }

            @Override
            public void onMediaLoadFailed(String urn, @Nullable MediaComposition mediaComposition, @Nullable SRGMediaPlayerException exception) {
                callback.onMediaLoadFailed(urn, exception);
            }
        };
    }
}
