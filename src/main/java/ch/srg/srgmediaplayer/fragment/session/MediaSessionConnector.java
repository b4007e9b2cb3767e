/*
 * Bridges an SRGLetterboxController and a MediaSessionCompat in both directions through one
 * ComponentListener, which is registered as the session callback and as the controller listener.
 * Controller events rebuild the session's playback state and metadata, while transport commands
 * from the session are forwarded to the controller or to a LetterboxActions built for it.
 * setLetterboxController moves the listener registration and replaces the actions. Artwork is
 * loaded asynchronously with Glide: currentMetadataBuilder marks the latest metadata so that late
 * loads for older metadata are dropped, and lastImage caches the last bitmap by URL.
 */
package ch.srg.srgmediaplayer.fragment.session;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.LetterboxActions;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.IlServiceMetaDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Connector between an {@link SRGLetterboxController} and a {@link MediaSessionCompat}.
 */
public class MediaSessionConnector {

    private static final String TAG = "MediaSessionCnctor";

    /**
     * These flags tell the session to deliver media button and transport control commands to the
     * callback.
     */
    private static final int BASE_MEDIA_SESSION_FLAGS =
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS;

    private final MediaSessionCompat mediaSession;
    /**
     * The main looper backs the callback handler, so session commands reach the callback on the
     * main thread.
     */
    private final Looper looper;
    private final ComponentListener componentListener;
    private Context context;

    private LetterboxActions actions;

    private SRGLetterboxController letterboxController;
    /**
     * The duration last published in the metadata; player events compare against it to decide
     * whether to republish.
     */
    private long currentMediaSessionDuration;
    /**
     * Pairs an image URL with its bitmap: (null, null) when nothing is cached, or the URL with a
     * null bitmap after a failed load.
     */
    private Pair<ImageUrl, Bitmap> lastImage = new Pair<>(null, null);
    /**
     * The builder of the most recent metadata; asynchronous image callbacks publish only while
     * their builder is still this one.
     */
    private MediaMetadataCompat.Builder currentMetadataBuilder;

    public MediaSessionConnector(MediaSessionCompat mediaSession, Context context) {
        this.mediaSession = mediaSession;
        this.looper = Looper.getMainLooper();
        this.componentListener = new ComponentListener();

        mediaSession.setFlags(BASE_MEDIA_SESSION_FLAGS);
        mediaSession.setCallback(this.componentListener, new Handler(this.looper));
        this.context = context;
    }

    public void setLetterboxController(SRGLetterboxController letterboxController) {
        // The old controller is unregistered first so that it stops driving this session. The
        // metadata is not refreshed here; it waits for the next controller event.
        if (this.letterboxController != null) {
            this.letterboxController.unregisterListener(componentListener);
        }
        this.letterboxController = letterboxController;
        if (this.letterboxController != null) {
            actions = createLetterboxActions(this.letterboxController);
            this.letterboxController.registerListener(componentListener);
        } else {
            actions = null;
        }
        invalidateMediaSessionPlaybackState();
    }

    /**
     * Overridable so that subclasses can supply their own actions for a controller.
     */
    protected LetterboxActions createLetterboxActions(SRGLetterboxController letterboxController) {
        return new LetterboxActions(letterboxController);
    }

    /**
     * Updates the {@link PlaybackStateCompat} of the {@link MediaSessionCompat}.
     */
    protected void invalidateMediaSessionPlaybackState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();

        // With no controller or URN, the session reports STATE_NONE with no actions at position 0.
        if (letterboxController == null || TextUtils.isEmpty(letterboxController.getUrn())) {
            builder
                    .setActions(0)
                    .setState(PlaybackStateCompat.STATE_NONE, 0, 0.0f, 0);
            mediaSession.setPlaybackState(builder.build());
            return;
        }
        Throwable fatalError = letterboxController.getFatalError();

        // A fatal error replaces the computed state, and its message is the first element of the
        // controller's localized error pair.
        int state = (fatalError != null) ? PlaybackStateCompat.STATE_ERROR : getPlaybackState();
        if (fatalError != null) {
            builder.setErrorMessage(
                    10,
                    letterboxController.getLocalizedErrorException().first);
        }

        long position = 0;
        Long position_ = letterboxController.getMediaPosition();
        if (position_ != null) {
            position = position_;
        }

        // Speed is 1 only while playing, so clients do not advance the position while paused or
        // buffering.
        float speed = 0;
        if (letterboxController.isPlaying()) {
            speed = 1;
        }

        // Example: duration 600000 ms at 25% buffered gives 600000 * 25 / 100 = 150000. The
        // elapsedRealtime timestamp lets clients extrapolate the position from the speed.
        builder
                .setActions(buildPlaybackActions())
                .setBufferedPosition(letterboxController.getMediaDuration() * letterboxController.getBufferPercentage() / 100)
                .setState(state, position, speed, SystemClock.elapsedRealtime());

        mediaSession.setPlaybackState(builder.build());
    }

    /**
     * Returns a bitmask of the available media session actions, as defined by {@link
     * PlaybackStateCompat}.
     */
    private long buildPlaybackActions() {
        // Each capability of the actions object sets its own bit independently. Without actions or
        // a controller, the result is 0.
        long actionBits = 0;

        if (actions == null || letterboxController == null) {
            return actionBits;
        }

        if (actions.canSeek()) {
            actionBits |= PlaybackStateCompat.ACTION_SEEK_TO;
        }
        if (actions.canForward()) {
            actionBits |= PlaybackStateCompat.ACTION_FAST_FORWARD;
        }
        if (actions.canRewind()) {
            actionBits |= PlaybackStateCompat.ACTION_REWIND;
        }
        if (actions.canPause()) {
            actionBits |= PlaybackStateCompat.ACTION_PAUSE;
        }
        if (actions.canPlay()) {
            actionBits |= PlaybackStateCompat.ACTION_PLAY;
        }
        if (actions.canStop()) {
            actionBits |= PlaybackStateCompat.ACTION_STOP;
        }
        if (actions.canSkipNext()) {
            actionBits |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        if (actions.canSkipPrevious()) {
            actionBits |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        }

        return actionBits;
    }

    protected int getPlaybackState() {
        if (letterboxController == null) {
            return PlaybackStateCompat.STATE_NONE;
        }

        // Loading takes precedence over the player state. READY maps to playing or paused
        // depending on play-when-ready, and any other player state maps to stopped.
        if (letterboxController.isLoading()) {
            return PlaybackStateCompat.STATE_BUFFERING;
        }

        switch (letterboxController.getPlayerState()) {
            case BUFFERING:
            case PREPARING:
                return PlaybackStateCompat.STATE_BUFFERING;
            case READY:
                return letterboxController.getMediaPlayerController() != null
                        && letterboxController.getMediaPlayerController().getPlayWhenReady() ?
                        PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            default:
                return PlaybackStateCompat.STATE_STOPPED;
        }
    }

    protected void playFromMediaId(String media) {
        if (letterboxController != null) {
            // The media ID is passed to the controller as the item to play, with null as the
            // second argument.
            letterboxController.play(media, null);
        }
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    protected void playFromSearch(String query, Bundle extras) {
    }

    protected void seekTo(long positionMs) {
        if (letterboxController != null) {
            letterboxController.seekTo(positionMs);
        }
    }

    protected void pause() {
        if (letterboxController != null) {
            letterboxController.pause();
        }
    }

    protected void play() {
        // Play is ignored until the controller has a URN.
        if (letterboxController != null && letterboxController.getUrn() != null) {
            letterboxController.play();
        }
    }

    protected void stop() {
        if (letterboxController != null) {
            letterboxController.stopMedia();
        }
    }

    /**
     * Update the metadata.
     */
    protected void invalidateMetadata() {
        // Looks up the chapter matching the current URN in the composition and publishes it, or
        // clears the metadata when there is no controller, composition, URN or matching chapter.
        MediaComposition mediaComposition = letterboxController != null ? letterboxController.getMediaComposition() : null;
        String urn = letterboxController != null ? letterboxController.getUrn() : null;

        Chapter mediaChapter = null;
        if (mediaComposition != null && urn != null) {
            mediaChapter = mediaComposition.findChapter(urn);
        }

        if (mediaChapter != null) {
            updateMetadata(mediaChapter);
        } else {
            clearMetadata();
        }
    }

    protected void clearMetadata() {
        // Resetting the builder reference makes any pending image load drop its result instead of
        // overwriting the empty metadata.
        currentMetadataBuilder = null;
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        mediaSession.setMetadata(builder.build());
    }

    protected void updateMetadata(final Chapter mediaChapter) {
        final MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        // Marking this builder as current invalidates any image load still pending for an earlier
        // builder.
        currentMetadataBuilder = builder;
        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, mediaChapter.getTitle());
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, mediaChapter.getTitle());
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, mediaChapter.getLead());
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, mediaChapter.getDescription());
        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaChapter.getUrn());

        // The player's duration wins when it is positive, otherwise the chapter's is used.
        // Example: at 0 the chapter's 3600000 is published, and when the player later reports
        // 3598000, onMediaPlayerEvent sees the difference and republishes.
        long duration = letterboxController != null ? letterboxController.getMediaDuration() : 0;
        if (duration > 0) {
            currentMediaSessionDuration = duration;
        } else {
            currentMediaSessionDuration = mediaChapter.getDuration();
        }

        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, currentMediaSessionDuration);

        final ImageUrl imageUrl = mediaChapter.getImageUrl();
        // The same raw URL reuses the cached bitmap. After a failed load that bitmap is null, so
        // the same URL is not requested again.
        if (lastImage.first != null && TextUtils.equals(lastImage.first.getRawUrl(), imageUrl.getRawUrl())) {
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, lastImage.second);
        } else {
            IlServiceMetaDataProvider serviceDataProvider = SRGLetterboxDependencies.getInstance().getServiceDataProvider();
            // The URL is decorated to the media session size and published as the art URI straight
            // away; the bitmap is added when Glide delivers it.
            String url = serviceDataProvider.decorateForMediaSession(imageUrl, serviceDataProvider.mediaSessionSize);
            builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, url);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The cache is updated even for a stale builder, so later metadata for
                            // the same URL can reuse the bitmap.
                            lastImage = new Pair<>(imageUrl, resource);
                            if (builder != currentMetadataBuilder) {
                                return;
                            }
                            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource)
                                    .build();
                            // Republishes the metadata with the bitmap added.
                            mediaSession.setMetadata(builder.build());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            lastImage = new Pair<>(null, null);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            lastImage = new Pair<>(imageUrl, null);
                        }
                    });
        }

        // Published at once without waiting for the image, so a successful load publishes this
        // builder a second time.
        mediaSession.setMetadata(builder.build());
    }

    protected SRGLetterboxController getLetterboxController() {
        return letterboxController;
    }

    private class ComponentListener extends MediaSessionCompat.Callback implements SRGLetterboxController.Listener {

        @Override
        public void onLetterboxControllerReleased(SRGLetterboxController letterboxController) {
            invalidateMediaSessionPlaybackState();
            currentMetadataBuilder = null;
            mediaSession.setMetadata(null);
        }

        @Override
        public void onMediaCompositionLoaded(SRGLetterboxController letterboxController, MediaComposition mediaComposition) {
            invalidateMetadata();
        }

        @Override
        public void onLoadingStateChanged(SRGLetterboxController letterboxController) {
            invalidateMediaSessionPlaybackState();
        }

        @Override
        public void onMediaLoadFailed(SRGLetterboxController letterboxController, SRGMediaPlayerException exception) {
            invalidateMediaSessionPlaybackState();
        }

        @Override
        public void onPlaylistChanged(SRGLetterboxController letterboxController) {
            invalidateMediaSessionPlaybackState();
        }

        @Override
        public void onPlaybackStart(SRGLetterboxController letterboxController, String urn, Long position, SRGLetterboxController.PlaybackSettings playbackSettings, int messageId) {
            // A new playback start can change both the item and its state, so both are refreshed.
            invalidateMediaSessionPlaybackState();
            invalidateMetadata();
        }

        @Override
        public void onMediaPlayerEvent(SRGLetterboxController letterboxController, SRGMediaPlayerController playerController, SRGMediaPlayerController.Event event, String errorMessage, MediaComposition mediaComposition) {
            // The state is refreshed on every player event, but the metadata only when a positive
            // duration differs from the published one, which avoids rebuilding metadata and
            // reloading images on each event.
            invalidateMediaSessionPlaybackState();
            long mediaSessionDuration = letterboxController.getMediaDuration();
            if (mediaSessionDuration > 0 && currentMediaSessionDuration != mediaSessionDuration) {
                invalidateMetadata();
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            Log.v(TAG, "Play " + mediaId);
            playFromMediaId(mediaId);
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            Log.v(TAG, "PlayFromSearch " + query);
            MediaSessionConnector.this.playFromSearch(query, extras);
        }

        @Override
        public void onSeekTo(long pos) {
            seekTo(pos);
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void onStop() {
            stop();
        }

        @Override
        public void onPlay() {
            play();
        }

        @Override
        public void onSkipToPrevious() {
            // Skip, fast forward and rewind go through the actions object and do nothing while no
            // controller is attached.
            if (actions != null) {
                actions.skipPrevious();
            }
        }

        @Override
        public void onSkipToNext() {
            if (actions != null) {
                actions.skipNext();
            }
        }

        @Override
        public void onFastForward() {
            if (actions != null) {
                actions.goForward();
            }
        }

        @Override
        public void onRewind() {
            if (actions != null) {
                actions.goBackward();
            }
        }
    }
}
