/*
 * Runs playback of one media identifier (URN) at a time on top of SRGMediaPlayerController. A play
 * or prepare request first asks offlineFirstDataProvider for the media composition and playable
 * resource. PlayMediaCompositionCallback receives the answer, builds a fresh player and applies
 * the validity window and block reason of the main chapter. Three one-shot handlers do the timed
 * work: a start handler retries or advances later, an end handler stops at validTo, and a media
 * handler refreshes the composition every 15 seconds. A one-second loop pushes position and
 * wall-clock time into LiveData, and every state change is reported to the registered listeners.
 */
package ch.srg.srgmediaplayer.fragment;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.C;
import androidx.media3.datasource.HttpDataSource;

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason;
import ch.srg.dataProvider.integrationlayer.data.remote.Channel;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata;
import ch.srg.dataProvider.integrationlayer.data.remote.Type;
import ch.srg.mediaplayer.AudioTrack;
import ch.srg.mediaplayer.DrmConfig;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.mediaplayer.SubtitleTrack;
import ch.srg.mediaplayer.segment.model.Mark;
import ch.srg.mediaplayer.segment.model.MarkRange;
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;
import ch.srg.mediaplayer.segment.model.Segment;
import ch.srg.mediaplayer.segment.model.SegmentList;
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistDelegate;
import ch.srg.srgmediaplayer.fragment.session.MediaSessionConnector;
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil;
import ch.srg.srgmediaplayer.fragment.utils.Cancellable;
import ch.srg.srgmediaplayer.fragment.utils.DrmConfigBuilder;
import ch.srg.srgmediaplayer.fragment.utils.ExceptionUtilsKt;
import ch.srg.srgmediaplayer.fragment.utils.IlMediaBlockedException;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * The controller owns at most one player at a time and registers itself as that player's event
 * listener. Its public methods are meant for the main thread: the constructor enforces this, and
 * assertMainThreadInDebug checks it only in debug mode. State such as urn, mediaComposition,
 * playbackSettings and pendingPosition outlives the player, so play() can rebuild playback after a
 * stop.
 */
@Deprecated
public class SRGLetterboxController implements SRGMediaPlayerController.Listener {
    /**
     * Bit values meant to be combined with OR. For example, MUTE | DUCK gives 0x05. The combined
     * value is stored in audioFocusBehaviorFlag and handed unchanged to each player.
     */
    public static final int AUDIO_FOCUS_FLAG_DISABLED = 0x00;
    public static final int AUDIO_FOCUS_FLAG_MUTE = 0x01;
    public static final int AUDIO_FOCUS_FLAG_PAUSE = 0x02;
    public static final int AUDIO_FOCUS_FLAG_DUCK = 0x04;
    public static final int AUDIO_FOCUS_FLAG_AUTO_RESTART = 0x08;

    /**
     * Sentinel for continuousPlaybackDelay. Any other value, including 0, lets a completed media
     * schedule the next playlist entry through the start handler.
     */
    public static final long CONTINUOUS_PLAYBACK_DISABLED = -1;

    /**
     * Delay before each periodicMediaUpdate. The media handler is single-shot and is re-posted
     * after every refresh result, so refreshes stay spaced about 15000 ms apart rather than
     * overlapping.
     */
    private static final long MEDIA_TIME_UPDATE_PERIOD = 15000; // 15 secondes
    private static final String PREFERENCES_NAME = "SRGLetterboxController";
    private static final String TAG = "SRGLetterbox";
    /**
     * Re-post interval of periodicTimeUpdate, which keeps running only while the player reports it
     * is playing.
     */
    private static final long TIME_UPDATE_PERIOD = 1000; // 1 second

    /**
     * A HashSet, so registering the same listener twice has no extra effect. Every notification
     * loop iterates over a copy, so a listener may register or unregister from inside a callback.
     */
    private final HashSet<Listener> listeners = new HashSet<>();
    // region attributes
    private final int key;
    /**
     * Wall-clock position of a live stream in milliseconds, set to 0 when unknown. setValue is
     * only legal on the main thread, which is another reason the update loop runs there.
     */
    private final MutableLiveData<Long> streamWallClockTime = new MutableLiveData<>();
    /**
     * Media position as returned by getMediaPosition, which may be null when the player has no
     * valid position.
     */
    private final MutableLiveData<Long> mediaPosition = new MutableLiveData<>();
    @Inject
    PerformanceReporter performanceReporter;
    @Inject
    OfflineFirstDataProvider offlineFirstDataProvider;
    private PlaylistDelegate playlistDelegate;
    /**
     * Set only when onMediaLoaded actually prepares a player. It is cleared by stopInternal and by
     * every new load. goBackToLive and hasBackToLiveCapability read it to decide whether DVR
     * seeking is possible.
     */
    private Resource currentlyPlayingResource;
    /**
     * Load or blocking error of the current URN. It is set by a failed load or by a blocked
     * periodic refresh, and cleared by a new load and by release. While set, isLoading returns
     * false, and new listeners receive it at registration.
     */
    private SRGMediaPlayerException fatalError;
    /**
     * Identifier currently requested or playing. After a load it is replaced by the chapter URN
     * the composition returns, so it can differ from the URN the caller passed.
     */
    private String urn;
    private MediaSessionCompat mediaSession;
    private MediaSessionConnector mediaSessionConnector;
    private SRGMediaPlayerController mediaPlayerController;
    /**
     * Non-null only while a composition request is in flight. Its presence makes isLoading true,
     * makes play() only switch autoStart on, and lets pause() cancel autostart before the player
     * exists.
     */
    private PlayMediaCompositionCallback playMediaCompositionCallback;
    /**
     * Handle to the running periodic refresh request. It is cancelled by stopPeriodicHandler and
     * cleared when a result arrives.
     */
    private Cancellable periodicMediaCompositionCallback;
    private MediaComposition mediaComposition;
    private int audioFocusBehaviorFlag = SRGLetterboxDependencies.defaultAudioFocusBehaviorFlag;
    private boolean mute;
    /**
     * Last loading state seen by periodicTimeUpdate. It is kept so listeners are notified only
     * when the value flips.
     */
    private boolean currentLoadingStatus;
    private boolean debugMode;
    /**
     * Position requested while no player exists, or saved when the player hits a fatal error.
     * play() passes it on as the start position, and STREAM_TIMELINE_CHANGED applies it once a
     * player exists. C.TIME_UNSET stands for the default position.
     */
    private Long pendingPosition;
    /**
     * Start position of the latest prepare. It is reused when a periodic refresh reschedules a
     * STARTDATE-blocked media, and reset to null once onMediaLoaded prepares the player.
     */
    private Long seekToPosition;
    /**
     * Null means the caller never chose a speed, which is treated as 1. Live resources always get
     * 1 regardless of this value.
     */
    private Float desiredPlaybackSpeed = null;
    private boolean analyticsEnabled = true;
    private BecomingNoisyReceiver becomingNoisyReceiver;
    private SRGMediaPlayerController.ViewType mediaPlayerViewType = SRGMediaPlayerController.ViewType.TYPE_SURFACEVIEW;
    // endregion

    // region parameters
    private final Handler mediaHandler = new Handler();
    private final Handler startHandler = new Handler();
    /**
     * Wall-clock time in milliseconds at which the start handler will fire, or 0 when nothing is
     * pending. isStartHandlerPending and getPlayWhenReady depend on this 0 convention.
     */
    private long startHandlerResumptionDate;
    private final Handler endHandler = new Handler();
    private final Handler periodicUpdateHandler = new Handler();
    /**
     * Delay in milliseconds between completion and the next playlist entry. For example, 5000
     * schedules the next media five seconds after MEDIA_COMPLETED.
     */
    private long continuousPlaybackDelay = CONTINUOUS_PLAYBACK_DISABLED;
    // endregion

    private int repositoryKey;

    /**
     * Must be set through setRepository before a player is attached. setMediaPlayerController and
     * player release both call into it.
     */
    SRGLetterboxControllerRepository repository;

    @Inject
    Application context;

    // Records whether a live stream was playing before the media player completed. Use to know whether the end of
    // a live stream occurred
    private boolean liveStreamWasPlaying;

    /**
     * Kept apart from the player so that every newly created player gets the same override in
     * setMediaPlayerController.
     */
    private Long qualityOverride;

    SRGLetterboxController(MediaSessionCompat mediaSession, int key) {
        this.key = key;
        this.repositoryKey = key;
        // The check runs after the key fields are assigned, so a call from another thread still
        // fails before any listener, session or receiver is set up.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Constructor must be run in main thread");
        }
        // Must run before the session creation below, which reads the context field.
        SRGLetterboxDependencies.getInstance().setupController(this);
        if (mediaSession == null) {
            try {
                // A failure here is only logged. The session stays null, and setMediaSession then
                // disables session handling instead of failing construction.
                mediaSession = new MediaSessionCompat(context, context.getPackageName());
            } catch (Throwable t) {
                Log.e(TAG, "Unable to create MediaSession", t);
            }
        }

        setMediaSession(mediaSession, null);
    }

    /**
     * Set the media session. A null session is accepted, which will disable the media session handling.
     * @param mediaSession mediaSession or null
     * @param connector media session connector to use, or null if default
     */
    public void setMediaSession(MediaSessionCompat mediaSession, MediaSessionConnector connector) {
        // Detaches the previous connector first, so it no longer drives this controller once
        // replaced.
        if (mediaSessionConnector != null) {
            mediaSessionConnector.setLetterboxController(null);
        }
        this.mediaSession = mediaSession;
        if (mediaSession != null) {
            if (connector == null) {
                // Without a caller-supplied connector, a default one is built for the new session.
                connector = new MediaSessionConnector(mediaSession, context);
            }
            connector.setLetterboxController(this);
            mediaSessionConnector = connector;
        } else {
            mediaSessionConnector = null;
        }
    }

    public SRGMediaPlayerController getMediaPlayerController() {
        return mediaPlayerController;
    }

    // region listeners
    public void registerListener(Listener listener) {
        // After adding the listener, current state is replayed in a fixed order: the fatal error,
        // then the player connection, then the composition. The composition is replayed only when
        // a player exists, so a listener registered during loading gets it from the later load
        // notification.
        listeners.add(listener);

        // Notify current state
        if (fatalError != null) {
            listener.onMediaLoadFailed(this, fatalError);
        }
        if (mediaPlayerController != null) {
            listener.onMediaPlayerConnected(this, mediaPlayerController);
            if (mediaComposition != null) {
                listener.onMediaCompositionLoaded(this, mediaComposition);
            }
        }
    }

    /**
     * The listener receives a disconnect for the current player before removal, so it can detach
     * any views it attached in onMediaPlayerConnected.
     */
    public void unregisterListener(Listener listener) {
        if (mediaPlayerController != null) {
            listener.onMediaPlayerDisconnected(this, mediaPlayerController);
        }

        listeners.remove(listener);
    }
    // endregion

    // region playlist delegate
    public void setPlaylistDelegate(PlaylistDelegate playlistDelegate) {
        // The identity check makes setting the same delegate twice a no-op. A new delegate is told
        // the current urn, which may be null, with direction 0, and only then starts receiving
        // playlist changes.
        if (playlistDelegate != this.playlistDelegate) {
            if (this.playlistDelegate != null) {
                this.playlistDelegate.unregisterListener(playlistDelegateListener);
            }

            this.playlistDelegate = playlistDelegate;

            if (playlistDelegate != null) {
                playlistDelegate.onLetterboxPlay(urn, 0);
                playlistDelegate.registerListener(playlistDelegateListener);
            }
        }
    }

    public PlaylistDelegate getPlaylistDelegate() {
        return playlistDelegate;
    }

    /**
     * Forwards delegate changes to this controller's own listeners through onPlaylistChanged.
     */
    private PlaylistDelegate.Listener playlistDelegateListener = new PlaylistDelegate.Listener() {
        @Override
        public void onPlaylistChanged() {
            SRGLetterboxController.this.onPlaylistChanged();
        }
    };

    @Nullable
    public PlaylistDelegate.PlaylistMedia getNextMedia() {
        return playlistDelegate != null ? playlistDelegate.peekNext() : null;
    }

    @Nullable
    public PlaylistDelegate.PlaylistMedia getPreviousMedia() {
        return playlistDelegate != null ? playlistDelegate.peekPrevious() : null;
    }

    public long getContinuousPlaybackResumptionDate(){
        // Returns 0 unless continuous playback is enabled, a next entry exists and the start
        // handler is pending. The start handler is also used for STARTDATE retries, so the
        // next-media check keeps those retries from being reported as continuous playback.
        // Example: delay 5000 set at time T gives T+5000.
        if(continuousPlaybackDelay == CONTINUOUS_PLAYBACK_DISABLED || getNextMedia() == null || startHandlerResumptionDate == 0){
            return 0;
        }else{
            return startHandlerResumptionDate;
        }

    }

    /**
     * @param delay continuous playback delay or CONTINUOUS_PLAYBACK_DISABLED to disable
     */
    public void setContinuousPlaybackDelay(long delay) {
        this.continuousPlaybackDelay = delay;
    }

    public long getContinuousPlaybackDelay() {
        return continuousPlaybackDelay;
    }

    public void cancelContinuousPlayback() {
        // Also cancels any in-flight composition request and the end handler, not just the
        // continuous playback timer.
        stopPendingStart();
    }

    public boolean playNextMedia() {
        // Direction 1 tells listeners and the delegate that playback moves forward. The delegate
        // may derive new settings from the current ones; a null result falls back to defaults.
        assertMainThreadInDebug();

        if (playlistDelegate != null) {
            PlaylistDelegate.PlaylistMedia media = playlistDelegate.peekNext();
            if (media != null) {
                startHandlerResumptionDate = 0;
                PlaybackSettings media_settings = playlistDelegate.getPlaybackSettings(1, playbackSettings);
                if (media_settings == null) {
                    media_settings = new PlaybackSettings();
                }
                prepareInternal(media, media.getStartPosition(), media_settings, 1, true);
                return true;
            }
        }
        return false;
    }

    public boolean playPreviousMedia(){
        // Same flow as playNextMedia with direction -1. It returns false when there is no delegate
        // or no previous entry.
        assertMainThreadInDebug();

        if (playlistDelegate != null) {
            PlaylistDelegate.PlaylistMedia media = playlistDelegate.peekPrevious();
            if (media != null) {
                PlaybackSettings media_settings = playlistDelegate.getPlaybackSettings(-1, playbackSettings);
                if (media_settings == null) {
                    media_settings = new PlaybackSettings();
                }
                prepareInternal(media, media.getStartPosition(), media_settings, -1, true);
                return true;
            }
        }
        return false;
    }

    // endregion

    // region interface

    int getRepositoryKey() {
        return repositoryKey;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        // Not forwarded into an existing MediaPlayerController
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public void seekTo(long position) {
        seekTo(position, true);
    }

    public void seekTo(long position, boolean isUserAction) {
        assertMainThreadInDebug();

        if (mediaPlayerController != null) {
            // Both unset markers map to the default position, which for a live stream is its
            // default start point.
            if (position == C.POSITION_UNSET || position == C.TIME_UNSET) {
                mediaPlayerController.seekToDefaultPosition();
            } else {
                mediaPlayerController.seekTo(position, isUserAction);
            }
            // Without a player, the position is kept and applied when the next player's timeline
            // changes or when play() runs. Example: seekTo(30000) before loading stores 30000.
            pendingPosition = null;
        } else {
            pendingPosition = position;
        }
    }

    public void seekToDefault() {
        if (mediaPlayerController != null) {
            mediaPlayerController.seekToDefaultPosition();
            pendingPosition = null;
        } else {
            // Stores C.TIME_UNSET, which seekTo later maps to seekToDefaultPosition once a player
            // exists.
            pendingPosition = C.TIME_UNSET;
        }
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        // Live players keep their speed. The stored value still applies to the next non-live
        // player created in onMediaLoaded.
        if (mediaPlayerController != null && !mediaPlayerController.isLive()) {
            mediaPlayerController.setPlaybackSpeed(playbackSpeed);
        }
        // Remember the speed independent of the media player: If applicable, will be applied the
        // next time playback is started
        desiredPlaybackSpeed = playbackSpeed;
    }

    public float getPlaybackSpeed() {
        // A player's own speed wins over the stored wish. Without a player and without a wish, the
        // result is 1.
        float playbackSpeed = desiredPlaybackSpeed != null ? desiredPlaybackSpeed : 1.f;
        if (mediaPlayerController != null) {
            playbackSpeed = mediaPlayerController.getPlaybackSpeed();
        }
        return playbackSpeed;
    }

    private void assertMainThreadInDebug() {
        // Outside debug mode this check does nothing, so off-thread calls are not detected in
        // release use.
        if (isDebugMode() && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("All public methods must be run in main thread");
        }
    }

    /**
     * Return the overall duration of the underlying media.
     * 0 returned if no media player is available
     */
    public long getMediaDuration() {
        // Returns 0 while a load is in progress, because the player is set to null at the start of
        // each load.
        if (mediaPlayerController != null) {
            return mediaPlayerController.getMediaDuration();
        }
        return 0;
    }

    /**
     * Tells if the player is currently joined to a remote device.
     */
    public boolean isRemote() {
        return mediaPlayerController != null && mediaPlayerController.isRemote();
    }

    /**
     * Tells if there is a video track; applies both to a local or remote playback
     */
    public boolean hasVideo() {
        return mediaPlayerController != null && mediaPlayerController.hasVideoTrack();
    }

    /**
     * Return the player timeline, providing things like the current position, the live edge offset,
     * etc..
     *
     * @return if no media is currently being played, the returned MediaPlayerTimeLine has default values.
     */
    public MediaPlayerTimeLine getPlayerTimeLine() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getPlayerTimeLine();
        } else {
            return new MediaPlayerTimeLine();
        }
    }

    /**
     * Return the media position.
     * Will return the current position inside the media for a 'on demand' playback, or the
     * current position inside the live window.
     */
    @Nullable
    public Long getMediaPosition() {
        assertMainThreadInDebug();
        if (mediaPlayerController != null) {
            Long position = mediaPlayerController.getMediaPosition();
            // Unset markers become null, so callers and the LiveData see "no position" rather than
            // a sentinel value.
            if (position == C.POSITION_UNSET || position == C.TIME_UNSET) {
                position = null;
            }

            // Post cold DVR. Move to live edge by default
            if (position != null && position == 0 && mediaPlayerController.isLive()) {
                position = mediaPlayerController.getMediaDuration();
            }
            return position;
        } else {
            return null;
        }
    }

    /**
     * Return the media getTime in milliseconds for live streams.
     */
    @Nullable
    public Long getMediaTime() {
        assertMainThreadInDebug();
        // Non-live media and missing players give null. An unset wall clock from the player also
        // maps to null.
        if (mediaPlayerController != null && mediaPlayerController.isLive()) {
            long time = mediaPlayerController.getCurrentTimePosition();
            return (time != C.TIME_UNSET) ? time : null;
        } else {
            return null;
        }
    }

    public boolean isLive() {
        return mediaPlayerController != null && mediaPlayerController.isLive();
    }

    public SRGMediaPlayerController.State getPlayerState() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getState();
        }

        return SRGMediaPlayerController.State.RELEASED;
    }

    public boolean isLoading() {
        // True while a composition request is pending or the player is buffering, but always false
        // once a fatal error is recorded, so the error view replaces the spinner.
        return ((playMediaCompositionCallback != null) || (mediaPlayerController != null && mediaPlayerController.isLoading()))
                && fatalError == null;
    }

    public boolean isCurrentMedia360() {
        return mediaComposition != null && mediaComposition.find360Resource() != null;
    }

    public boolean canGoBackToLive() {
        // All four conditions must hold. For example, a live DVR stream 60 s behind the edge
        // qualifies, while the same stream at the edge does not.
        return isLive() && getMediaPosition() != null && hasBackToLiveCapability()
                && !getPlayerTimeLine().isAtLivePosition(getMediaPosition());
    }

    /**
     * Returns the first live chapter in list order, or null without a composition.
     */
    private Chapter getLiveChapter() {
        if (mediaComposition != null) {
            for (Chapter chapter : mediaComposition.getChapterList()) {
                if (chapter.isLive()) {
                    return chapter;
                }
            }
        }
        return null;
    }

    public boolean hasBackToLiveCapability() {
        Resource currentResource = getCurrentlyPlayingResource();
        // A DVR resource can always seek back to the live edge. Otherwise switching to a separate
        // live chapter is the only route.
        if (currentResource != null && currentResource.getDvr()) {
            return true;
        }
        // Post cold DVR is available only if a playable live chapter exists besides the current chapter

        Chapter liveChapter = getLiveChapter();
        // TextUtils.equals treats two nulls as equal, so a null current urn only counts as
        // different from a non-null live URN.
        boolean isLiveChapterIsDifferentThanCurrent = liveChapter != null && !TextUtils.equals(liveChapter.getUrn(), urn);

        return isLiveChapterIsDifferentThanCurrent && isChapterPlayable(liveChapter);
    }

    private boolean isChapterPlayable(@Nullable Chapter chapter) {
        // A chapter is playable when it has no block reason and now lies inside its validity
        // window: from validFrom inclusive to validTo exclusive. Example: validTo equal to now
        // already counts as expired. A null bound is open.
        if (chapter != null) {
            Date validTo = chapter.getValidTo();
            Date validFrom = chapter.getValidFrom();
            long now = System.currentTimeMillis();
            return chapter.getBlockReason() == null &&
                    (validFrom == null || now >= validFrom.getTime()) &&
                    (validTo == null || now < validTo.getTime());
        }
        return false;
    }

    /**
     * @return if the seek target is already reached
     */
    public boolean goBackToLive() {
        assertMainThreadInDebug();
        // Returns false when a seek or reload was started. It returns true when there is no
        // resource, or no DVR and no live chapter, leaving the caller nothing to wait for.
        if (currentlyPlayingResource != null) {
            if (currentlyPlayingResource.getDvr()) {
                // For DVR, seeking to default reaches the live edge, and play() restarts the
                // current urn through the resume path.
                seekToDefault();
                this.play();
                return false;
            } else {
                Chapter liveChapter = getLiveChapter();
                if (liveChapter != null) {
                    // Without DVR, the live chapter is loaded as a new URN with the current
                    // settings.
                    prepareInternal(liveChapter.getUrn(), null, playbackSettings, 0, true);
                    return false;
                }
            }
        }
        return true;
    }

    public void startOver() {
        // Restarts the current segment by switching to its identifier, which seeks within the
        // existing player when it knows the segment.
        if (getCurrentSegment() != null) {
            playOrSeekToSegment(getCurrentSegment());
        }
    }

    private void onPlaylistChanged() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaylistChanged(this);
        }
    }

    public void playOrSeekToSegment(Segment segment) {
        switchToUrn(segment.getIdentifier());
    }

    private void registerBecomingNoisyReceiverIfNecessary() {
        // Registered once and kept until release, so repeated prepares do not stack receivers.
        if (becomingNoisyReceiver == null) {
            becomingNoisyReceiver = new BecomingNoisyReceiver(this);
            getContext().registerReceiver(becomingNoisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }
    }

    private void unregisterBecomingNoisyReceiver() {
        if (becomingNoisyReceiver != null) {
            getContext().unregisterReceiver(becomingNoisyReceiver);
            becomingNoisyReceiver = null;
        }
    }

    /**
     * A broadcast receiver pausing the controller when receiving the {@link AudioManager#ACTION_AUDIO_BECOMING_NOISY}
     * intent.
     */
    private static class BecomingNoisyReceiver extends BroadcastReceiver {
        /**
         * The weak reference lets the controller be collected even while the receiver stays
         * registered with the application context.
         */
        private final WeakReference<SRGLetterboxController> controllerRef;

        public BecomingNoisyReceiver(SRGLetterboxController controller) {
            this.controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final SRGLetterboxController controller = controllerRef.get();
            if (controller == null) {
                return;
            }

            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                controller.pause();
            }
        }
    }

    private Context getContext() {
        return context;
    }
    // endregion

    // region Player controls

    /**
     * Pause
     */
    public void pause() {
        assertMainThreadInDebug();
        // Pausing during a load cancels autostart. onMediaLoaded then calls pause() on the new
        // player instead of start().
        if (playMediaCompositionCallback != null) {
            playMediaCompositionCallback.autoStart = false;
        }
        if (mediaPlayerController != null) {
            mediaPlayerController.pause();
        }
    }

    /**
     * @return true if no MediaPlayerController are set
     */
    public boolean isReleased() {
        // True without a player, including during a load, which nulls the player.
        if (mediaPlayerController != null) {
            return mediaPlayerController.isReleased();
        }
        return true;
    }

    /**
     * @return true if the mediaPlayerController exists and is playing
     */
    public boolean isPlaying() {
        assertMainThreadInDebug();
        return mediaPlayerController != null && mediaPlayerController.isPlaying();
    }

    public boolean isPrepared() {
        return mediaPlayerController != null && !mediaPlayerController.isReleased();
    }

    public boolean getPlayWhenReady() {
        // True when a pending load will autostart, when the player intends to play, or when a
        // scheduled start is waiting, so the UI can show a play state across those gaps.
        return (playMediaCompositionCallback != null && !playMediaCompositionCallback.cancelled && playMediaCompositionCallback.autoStart) ||
                (mediaPlayerController != null && mediaPlayerController.getPlayWhenReady()) ||
                isStartHandlerPending();
    }

    /**
     * Stop the player and cancel every runnable
     */
    public void stopMedia() {
        assertMainThreadInDebug();
        // Deactivating the session first makes media buttons stop targeting this controller before
        // the player is released.
        if (mediaSession != null) {
            mediaSession.setActive(false);
        }
        stopPendingStart();

        stopInternal("stop media");
    }

    public void stopPendingStart() {
        // Cancels the in-flight load and both start and end timers. The periodic refresh and the
        // player itself are left to stopInternal.
        cancelPlayMediaCompositionCall();

        startHandler.removeCallbacksAndMessages(null);
        startHandlerResumptionDate = 0;
        endHandler.removeCallbacksAndMessages(null);
    }

    private void stopInternal(String why) {
        // Releases the player and stops refreshes but keeps urn, composition and settings, so
        // play() can reload the same media later.
        Log.v(TAG, "stopInternal " + why);
        currentlyPlayingResource = null;
        setMediaPlayerController(null);
        stopPeriodicHandler();
    }

    /**
     * Fully stop the Letterbox and all underlying mechanisms (handlers, mediaplayercontroller...) and remove the playing media
     */
    public void release() {
        assertMainThreadInDebug();
        Log.v(TAG, "release " + urn);

        // stopMedia runs first so that no timer or pending load can recreate a player after the
        // fields below are cleared.
        stopMedia();

        urn = null;
        mediaComposition = null;
        pendingPosition = null;
        playbackSettings = null;
        // Listeners are told last, after urn, composition, settings and error are already null.
        unregisterBecomingNoisyReceiver();
        fatalError = null;

        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onLetterboxControllerReleased(this);
        }
    }

    @Deprecated
    public void reset() {
        release();
    }

    public SubtitleTrack getSubtitleTrack() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getCurrentSubtitleTrack();
        }
        return null;
    }

    public SubtitleTrack getUserSelectedSubtitleTrack() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getUserSelectedSubtitleTrack();
        }
        return null;
    }

    /**
     * @return a List of SubtitleTracks without forced subtitles.
     */
    public List<SubtitleTrack> getSubtitleTrackList() {
        return getSubtitleTrackList(false);
    }

    /**
     * @return a List of SubtitleTracks without forced subtitles, or only the forced ones when
     * onlyForced is set.
     */
    public List<SubtitleTrack> getSubtitleTrackList(boolean onlyForced) {
        // The same filter serves both overloads: with onlyForced false it keeps normal tracks,
        // with true it keeps forced ones. Without a player the result is an empty list.
        List<SubtitleTrack> subtitleTracks;

        if (mediaPlayerController != null) {
            subtitleTracks = mediaPlayerController.getSubtitleTrackList();
        } else {
            subtitleTracks = Collections.emptyList();
        }

        List<SubtitleTrack> filteredSubtitleTracks = new ArrayList<>();
        for (SubtitleTrack track : subtitleTracks){
            if (track.isForced() == onlyForced) {
                filteredSubtitleTracks.add(track);
            }
        }

        return filteredSubtitleTracks;
    }

    public void setSubtitleTrack(SubtitleTrack subtitle) {
        if (mediaPlayerController != null) {
            mediaPlayerController.setSubtitleTrack(subtitle);
        }
    }

    public List<AudioTrack> getAudioTrackList() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getAudioTrackList();
        }
        return Collections.emptyList();
    }

    public AudioTrack getCurrentAudioTrack() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getCurrentAudioTrack();
        }
        return null;
    }

    public AudioTrack getUserSelectedAudioTrack() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getUserSelectedAudioTrack();
        }
        return null;
    }

    public void setAudioTrack(AudioTrack track) {
        if (mediaPlayerController != null) {
            mediaPlayerController.setAudioTrack(track);
        }
    }

    // endregion

    // region data

    /**
     * @return if a network connection is available
     */
    private boolean isConnected() {
        // Reports false when there is no context, no connectivity service or no active network.
        Context context = getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private void notifyLoadingStateChanged() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onLoadingStateChanged(this);
        }
    }

    /**
     * Stop the handler updating the mediaplayer
     */
    private void stopPeriodicHandler() {
        Log.v(TAG, "Stop periodic Handler");
        // Clears the pending refresh timer, cancels a running refresh request, and also cancels
        // any in-flight composition load.
        mediaHandler.removeCallbacksAndMessages(null);
        if (periodicMediaCompositionCallback != null) {
            periodicMediaCompositionCallback.cancel();
            periodicMediaCompositionCallback = null;
        }
        cancelPlayMediaCompositionCall();
    }

    // region Play
    /**
     * Restart current media if it exists
     */
    public void play() {
        // Fails fast when nothing was ever requested. If a load is already pending, only autostart
        // is switched on, so no second request is made.
        if (urn == null) {
            throw new IllegalStateException("play without urn");
        }
        if (playMediaCompositionCallback != null) {
            playMediaCompositionCallback.autoStart = true;
            return;
        }

        // Goes through prepareInternal, which resumes the existing player when the urn still
        // matches. The pending position is consumed here, so it applies at most once.
        play(urn, pendingPosition, playbackSettings != null ? playbackSettings : new PlaybackSettings());
        pendingPosition = null;
    }

    /**
     * Plays an URN (urn, srn or id)
     *
     * @param urn      the urn to play
     * @param position start position
     */
    public void play(String urn, Long position) {
        play(urn, position, new PlaybackSettings());
    }


    public void play(String urn, Long position, PlaybackSettings settings) {
        // Direction 0 marks a direct request rather than a playlist move.
        prepareInternal(urn, position, settings, 0, true);
    }

    /**
     * Plays a media (url / metadata)
     *
     * @param mediaMetadata the mediaMetadata to play
     * @param position      start position
     */
    public void playMedia(SRGMediaMetadata mediaMetadata, Long position) {
        playMedia(mediaMetadata, position, new PlaybackSettings());
    }

    public void playMedia(SRGMediaMetadata mediaMetadata, Long position, PlaybackSettings settings) {
        prepareInternal(mediaMetadata, position, settings, 0, true);
    }

    /**
     * Will move the player to a chapter urn if found inside the underlying mediaPlayerController
     *
     * @param segmentUrn the URN of the chapter to move to
     * @return if it was is possible to change the chapter
     */
    public boolean switchToUrn(String segmentUrn) {
        assertMainThreadInDebug();
        // Returns false without a composition. The player is asked first to seek to a known
        // segment. Failing that, any chapter or segment URN of the composition is loaded as new
        // media with the current settings.
        if (mediaComposition != null){
            if (mediaPlayerController != null && mediaPlayerController.switchToSegment(segmentUrn)) {
                mediaPlayerController.start();
                return true;
            } else if (mediaComposition.containsChapterOrSegment(segmentUrn)) {
                prepareInternal(segmentUrn, null, playbackSettings, 0, true);
                return true;
            }
        }
        return false;
    }

    private boolean isCurrentChapter(Chapter chapter) {
        return TextUtils.equals(urn, chapter.getUrn());
    }

    /**
     * Prepares the player to play, won't start until #play() is called.
     *
     * @param urn              the urn to play
     * @param startingPosition seek to position at start
     */
    public void prepare(String urn, Long startingPosition) {
        prepare(urn, startingPosition, new PlaybackSettings());
    }

    public void prepare(String urn, Long startingPosition, PlaybackSettings settings) {
        // Same path as play, but with autostart off. The load still happens; only the final
        // start() is replaced by pause().
        prepareInternal(urn, startingPosition, settings, 0, false);
    }

    public boolean isChapterOnlyOption() {
        // Reads the settings of the latest prepare. The value is passed to the data provider so
        // that it returns the requested chapter alone.
        return playbackSettings != null && playbackSettings.standAlone;
    }

    private void prepareInternal(SRGMediaMetadata mediaMetadata, final Long startingPosition, final PlaybackSettings playbackSettings, int playlistDirection, boolean startPlaying) {
        // Create a temporary MediaComposition if necessary
        if (mediaComposition == null || mediaComposition.findChapter(mediaMetadata.getUrn()) == null) {
            // A composition built from the metadata alone is used only when the current one does
            // not contain this URN, so a richer existing composition is kept.
            mediaComposition = new MediaComposition(mediaMetadata);
        }
        prepareInternal(mediaMetadata.getUrn(), startingPosition, playbackSettings, playlistDirection, startPlaying);
    }

    private void prepareInternal(String urn, final Long seekToPosition, PlaybackSettings playbackSettings, int playlistDirection, boolean startPlaying) {

        assertMainThreadInDebug();
        Log.v(TAG, "prepareInternal " + urn + " " + seekToPosition + " " + playbackSettings);

        // Listeners and the reporter hear about the request before any state changes, even when
        // the existing player is reused below.
        performanceReporter.onPlay(urn, playbackSettings);

        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStart(this, urn, seekToPosition, playbackSettings, playlistDirection);
        }

        // Stored before the branch, so both the resume path and the load path see the new settings
        // and start position.
        this.playbackSettings = playbackSettings;
        this.seekToPosition = seekToPosition;
        registerBecomingNoisyReceiverIfNecessary();

        // The delegate learns the requested URN and direction, even when a player is reused.
        if (playlistDelegate != null) {
            playlistDelegate.onLetterboxPlay(urn, playlistDirection);
        }

        // If the player is already ready for playing the requested URN, resume the playback without loading
        // the media again
        if (TextUtils.equals(urn, this.urn) &&
                mediaPlayerController != null &&
                !mediaPlayerController.isReleased() &&
                mediaComposition != null) {
            // Reuse requires the same urn, a live player and a playable chapter. Otherwise the
            // media is loaded again, for example after its block reason disappears.
            Chapter selectedChapter = mediaComposition.findChapter(urn);
            if (isChapterPlayable(selectedChapter)) {
                playInternalResumeExistingMediaPlayer(seekToPosition, startPlaying);
                return;
            }
        }
        playInternalMediaCompositionCall(urn, seekToPosition, playlistDirection, startPlaying);
    }

    private void playInternalMediaCompositionCall(String urn, Long seekToPosition, int playlistDirection, boolean startPlaying) {
        // Indicate that we are loading a new media stream
        this.urn = urn;

        // If the existing mediaComposition is related to a different playable resource, invalidate it
        if (mediaComposition != null && mediaComposition.findChapter(urn) == null) {
            // A composition without the requested URN belongs to other media and is dropped, so
            // listeners never see stale chapters.
            mediaComposition = null;
        }

        // A kept composition is announced at once, so the UI can show chapter data while the
        // playable resource loads.
        if (mediaComposition != null) {
            notifyMediaCompositionLoaded(mediaComposition);
        }

        // Clear errors
        fatalError = null;

        // Asynchronous loading of Resource
        if (this.playMediaCompositionCallback != null) {
            this.playMediaCompositionCallback.cancel();
            this.playMediaCompositionCallback = null;
        }
        PlayMediaCompositionCallback playMediaCompositionCallback = new PlayMediaCompositionCallback(urn, seekToPosition, playlistDirection, startPlaying);
        this.playMediaCompositionCallback = playMediaCompositionCallback;
        // Invalidate previously obtained resource
        currentlyPlayingResource = null;
        // The old request is cancelled before a new one is stored, so only the newest callback can
        // act. Nulling the player releases it and tells listeners it is disconnected, and the
        // request below then starts loading.
        setMediaPlayerController(null);

        // Start loading Play URL
        playMediaCompositionCallback.call = offlineFirstDataProvider.getPlayableMedia(urn, 0, isChapterOnlyOption(), playMediaCompositionCallback);
    }

    private void notifyMediaCompositionLoaded(@NonNull MediaComposition mediaComposition) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onMediaCompositionLoaded(this, mediaComposition);
        }
    }

    private void notifyAnalyticsEnableChanged() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onAnalyticsChanged(this);
        }
    }

    private void playInternalResumeExistingMediaPlayer(final Long seekToPosition, boolean startPlaying) {
        if (mediaPlayerController != null) {
            if (seekToPosition != null) {
                // The requested start position is applied before start, so playback resumes at the
                // new position.
                this.mediaPlayerController.seekTo(new Mark(seekToPosition));
            }
            Uri playUri = mediaPlayerController.getMediaUri();
            if (playUri != null && urn != null) {
                performanceReporter.onPlayerStart(urn, playUri.toString(), null);
            }
            // Prepare-only requests leave the reused player as it is.
            if (startPlaying) {
                mediaPlayerController.start();
            }
            // Restarts the 15-second refresh timer for the reused media.
            startMediaHandler();
        }
    }

    // endregion

    // region Handler
    private void startEndHandler(long delayInMilliseconds) {
        // A negative delay means validTo is already past, and nothing is scheduled. Example:
        // validTo 1800000 ms ahead stops playback 30 minutes later and then checks for a live end.
        if (delayInMilliseconds >= 0) {
            Log.v(TAG, "End periodicUpdateHandler in " + delayInMilliseconds / 1000 + "s");
            endHandler.removeCallbacksAndMessages(null);
            endHandler.postDelayed(() -> {
                stopInternal("end periodicUpdateHandler");
                checkEndOfLiveAndNotify();
            }, delayInMilliseconds);
        }
    }

    public boolean isStartHandlerPending() {
        return startHandlerResumptionDate != 0;
    }

    private void startStartHandler(long delayInMilliseconds, SRGMediaMetadata mediaMetadata, final Long seekToPosition, final PlaybackSettings playbackSettings, int playlistDirection) {
        Log.v(TAG, "Start start handler in " + delayInMilliseconds / 1000 + "s");
        // Only one start is ever pending. A new schedule replaces the old one and its resumption
        // date.
        startHandler.removeCallbacksAndMessages(null);
        startHandlerResumptionDate = System.currentTimeMillis() + delayInMilliseconds;
        startHandler.postDelayed(() -> {
            startHandlerResumptionDate = 0;
            Log.v(TAG, "Start Handler");
            // Clearing urn makes prepareInternal miss the resume path, so the media is always
            // loaded again with fresh block data.
            urn = null;
            prepareInternal(mediaMetadata, seekToPosition, playbackSettings, playlistDirection, true);
        }, delayInMilliseconds);
    }

    private void startMediaHandler() {
        Log.v(TAG, "Media Handler in " + MEDIA_TIME_UPDATE_PERIOD / 1000 + "s");
        // Single-shot timer. Each refresh result calls this again, which keeps the refresh
        // periodic.
        mediaHandler.removeCallbacksAndMessages(null);
        mediaHandler.postDelayed(() -> {
            Log.v(TAG, "Media Handler");
            periodicMediaUpdate();
        }, MEDIA_TIME_UPDATE_PERIOD);
    }

    // endregion

    // region MediaComposition

    /**
     * @return the channel of the MediaComposition, if available
     */
    @Nullable
    public Channel getChannelInformation() {
        return mediaComposition != null ? mediaComposition.getChannel() : null;
    }
    // endregion

    // region MediaPlayerController
    private void setMediaPlayerController(SRGMediaPlayerController mediaPlayerController) {
        // The identity check avoids releasing and re-announcing the same player. Listeners hear
        // the disconnect before the old player is released, while it is still usable.
        if (this.mediaPlayerController != mediaPlayerController) {
            if (this.mediaPlayerController != null) {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onMediaPlayerDisconnected(this, this.mediaPlayerController);
                }
                this.mediaPlayerController.release();
            }

            this.mediaPlayerController = mediaPlayerController;

            if (mediaPlayerController != null) {
                // The new player's events reach this controller before listeners are told about
                // it.
                mediaPlayerController.registerEventListener(this);
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onLoadingStateChanged(this);
                    listener.onMediaPlayerConnected(this, mediaPlayerController);
                }

                // Settings kept on the controller are pushed into every new player, and the player
                // is then registered in the repository.
                mediaPlayerController.setQualityOverride(qualityOverride);
                updateMediaControllerAudio();

                onMediaPlayerInitialized();
            }
        }
    }

    @Override
    public void onMediaPlayerEvent(SRGMediaPlayerController mediaPlayerController, SRGMediaPlayerController.Event event) {
        // Events from a previous player, such as one being released, are ignored.
        if (mediaPlayerController != this.mediaPlayerController) {
            return;
        }
        switch (event.type) {

            case FATAL_ERROR: {
                // Report the error, including the DRM license server, if any
                this.pendingPosition = mediaPlayerController.getMediaPosition();
                if (urn != null) {
                    if (event.exception != null) {
                        if (event.exception.getReason() == SRGMediaPlayerException.Reason.DRM) {
                            DrmConfig drmConfig = mediaPlayerController.getDrmConfig();
                            if (drmConfig != null) {
                                // The HTTP status code is taken from a nested invalid-response
                                // exception, when one exists, to report the DRM license failure.
                                HttpDataSource.InvalidResponseCodeException networkException = ExceptionUtilsKt.getInvalidResponseCodeExceptionIfExist(event.exception);
                                Integer responseCode = networkException == null ? null : networkException.responseCode;
                                performanceReporter.onDrmError(urn, responseCode, event.exception, mediaPlayerController.getDrmRequestDuration(), drmConfig.getLicenceUrl());

                            }
                        }
                        performanceReporter.onPlayerError(urn, event.exception);
                    } else {
                        Log.wtf(TAG, "Event fatal error without exception");
                    }
                }
                break;
            }
            case MEDIA_COMPLETED: {
                checkEndOfLiveAndNotify();
                // End-of-live is checked first. Continuous playback may then schedule the next
                // playlist entry.
                checkContinuousPlayback();
                break;
            }
            case LOADING_STATE_CHANGED: {
                notifyLoadingStateChanged();
                break;
            }
            case MEDIA_READY_TO_PLAY: {
                performanceReporter.onPlayerReady(mediaPlayerController, urn);
                break;
            }
            case STREAM_TIMELINE_CHANGED: {
                if (pendingPosition != null) {
                    // A position kept from a time without a player is applied once the new
                    // stream's timeline is known.
                    seekTo(pendingPosition);
                    // pendingPosition is cleared inside seekTo() when a media player is available
                }
                break;
            }
            case DID_SEEK: {
                updateMediaAndTimePosition();
                break;
            }
            default:
                // ignore it
                break;
        }

        if (mediaPlayerController != null) {
            // A released player is removed from the repository.
            if (mediaPlayerController.isReleased()) {
                onMediaPlayerReleased();
            }

            // Every event restarts the time loop, which re-posts itself only while playing.
            // Listeners then get the event with the current urn and composition.
            periodicTimeUpdate();

            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onMediaPlayerEvent(this, mediaPlayerController, event, urn, mediaComposition);
            }
        }
    }

    private void checkContinuousPlayback() {
        // Nothing is scheduled when the main chapter's full-length chapter is a live or scheduled
        // live stream, or when there is no delegate or no next entry.
        if (getContinuousPlaybackDelay() != -1) {
            // Do not start continuous playback if main chapter is live.
            if (mediaComposition != null) {
                String fullLengthUrn = mediaComposition.getMainChapter().getFullLengthUrn();
                if (!TextUtils.isEmpty(fullLengthUrn)) {
                    Chapter fullLength = mediaComposition.findChapter(fullLengthUrn);
                    if (fullLength != null &&
                            (fullLength.getType() == Type.LIVESTREAM ||
                                    fullLength.getType() == Type.SCHEDULED_LIVESTREAM)) {
                        return;
                    }
                }
            }

            if (playlistDelegate != null) {
                PlaylistDelegate.PlaylistMedia media = playlistDelegate.peekNext();
                PlaybackSettings settings = playlistDelegate.getPlaybackSettings(1, playbackSettings);
                if (media != null) {
                    // Uses the start handler with direction 1, so
                    // getContinuousPlaybackResumptionDate reports when it will fire.
                    startStartHandler(continuousPlaybackDelay, media, media.getStartPosition(), settings, 1);
                }
            }
        }
    }

    private void checkEndOfLiveAndNotify() {
        if (mediaComposition != null && urn != null) {
            Chapter chapter = mediaComposition.findChapter(urn);
            if (chapter != null) {
                // Notify only if a live stream was playing
                if (liveStreamWasPlaying) {
                    // Refreshes the composition so listeners can see the media's new state, then
                    // notifies them once. Clearing the flag stops a second call, from the end
                    // handler or completion, from notifying again.
                    periodicMediaUpdate();

                    for (Listener listener : new ArrayList<>(listeners)) {
                        listener.onLiveMediaCompleted(this, chapter.getUrn());
                    }

                    liveStreamWasPlaying = false;
                }
            }
        }
    }

    /**
     * Adds this controller to the repository, which assigns it a key.
     */
    private void onMediaPlayerInitialized() {
        // Save the MediaPlayerController inside the Repository
        this.repositoryKey = repository.findOrAddController(this);
    }

    private void onMediaPlayerReleased() {
        // Remove the MediaPlayerController from the Repository when the player is released
        repository.removeController(this);
    }

    // endregion

    // region MediaComposition util.
    public static SegmentList parseSegmentList(MediaComposition mediaComposition) {

        // The list is empty in the single-chapter case, when that chapter is the selected one and
        // the main chapter has no segments. Otherwise the selected chapter expands into its
        // segments and every other chapter becomes one segment. Example: 3 chapters, with the
        // selected one having 4 segments, give 2 + 4 = 6 entries.
        List<Chapter> chapterList = mediaComposition.getChapterList();
        final Chapter mainChapter = mediaComposition.getMainChapter();
        final boolean useMainChapter = mainChapter.getSegmentList() == null
                || mainChapter.getSegmentList().isEmpty();

        SegmentList segmentList;

        if (chapterList.size() == 1
                && TextUtils.equals(chapterList.get(0).getUrn(), mediaComposition.getChapterUrn())
                && useMainChapter) {
            // single segment scenario
            segmentList = new SegmentList();
        } else {
            segmentList = new SegmentList();
            for (Chapter chapter : chapterList) {
                if (TextUtils.equals(mediaComposition.getChapterUrn(), chapter.getUrn()) &&
                        chapter.getSegmentList() != null && !chapter.getSegmentList().isEmpty()) {
                    // We have a logical segment list
                    segmentList.addAll(createLogicalSegmentList(chapter));
                } else {
                    // Chapter as segment
                    segmentList.add(createSRGSegmentFromChapter(chapter));
                }
            }
        }
        return segmentList;
    }

    private static Segment createSRGSegmentFromChapter(Chapter chapter) {
        // A chapter becomes a zero-length range: both ends are set to its reference date when it
        // has one, and to 0 otherwise.
        MarkRange markRange;
        if (chapter.getResourceReferenceDate() != null) {
            long integrationLayerTime = chapter.getResourceReferenceDate().getTime();
            Date start = new Date(integrationLayerTime);
            Date end = new Date(integrationLayerTime);
            markRange = new MarkRange(start, end);
        } else {
            markRange = new MarkRange(0, 0);
        }
        return new Segment(
                chapter.getUrn(),
                chapter.getTitle(),
                chapter.getDescription(),
                chapter.getImageUrl().toString(),
                chapter.getBlockReason() != null ? chapter.getBlockReason().toString() : null,
                markRange,
                chapter.getDuration(),
                chapter.getDisplayable(),
                chapter.isLive(),
                chapter.is360()
        );
    }

    private static SegmentList createLogicalSegmentList(Chapter chapter) {
        // With a reference date T, marks become absolute dates. For example, markIn 60000 and
        // markOut 120000 give T+60 s to T+120 s. Without a date they stay relative positions. A
        // null segment list gives an empty list.
        SegmentList segmentList = new SegmentList();
        if (chapter.getSegmentList() != null) {
            for (ch.srg.dataProvider.integrationlayer.data.remote.Segment dataProviderSegment : chapter.getSegmentList()) {
                MarkRange markRange;
                if (chapter.getResourceReferenceDate() != null) {
                    long integrationLayerTime = chapter.getResourceReferenceDate().getTime();
                    Date start = new Date(integrationLayerTime + dataProviderSegment.getMarkIn());
                    Date end = new Date(integrationLayerTime + dataProviderSegment.getMarkOut());
                    markRange = new MarkRange(start, end);
                } else {
                    markRange = new MarkRange(dataProviderSegment.getMarkIn(), dataProviderSegment.getMarkOut());
                }
                Segment segment = new Segment(
                        dataProviderSegment.getUrn(),
                        dataProviderSegment.getTitle(),
                        dataProviderSegment.getDescription(),
                        dataProviderSegment.getImageUrl().toString(),
                        dataProviderSegment.getBlockReason() != null ? dataProviderSegment.getBlockReason().toString() : null,
                        markRange,
                        dataProviderSegment.getDuration(),
                        dataProviderSegment.getDisplayable(),
                        dataProviderSegment.isLive(),
                        chapter.is360()
                );
                segmentList.add(segment);
            }
        }
        return segmentList;
    }
    // endregion

    // region getters
    @Nullable
    public String getUrn() {
        return urn;
    }

    public void setAsMainController(){
        // Delegates to the repository, which must already be set.
        repository.setMainController(this);
    }

    public void setRepository(SRGLetterboxControllerRepository repository) {
        this.repository = repository;
    }
    // endregion

    // region letterbox parameters

    /**
     * Allows to override the default setup for Letterbox. Use bitwise OR ( | ) to set flags
     *
     * @param bitField Audio Focus bitField
     *                 No flag is AUDIO_FOCUS_FLAG_DISABLED
     *                 AUDIO_FOCUS_FLAG_MUTE : Any player's loss of audio focus will mute sound
     *                 AUDIO_FOCUS_FLAG_PAUSE : Any loss of audio focus will pause the player
     *                 AUDIO_FOCUS_FLAG_DUCK : Any loss of audio focus will lower the player's volume
     */
    public void setAudioFocusBehaviorFlag(int bitField) {
        this.audioFocusBehaviorFlag = bitField;
        // Applied to the current player at once. New players receive the flag when they are
        // created.
        updateMediaControllerAudio();
    }

    public void setMute(boolean isMuted) {
        this.mute = isMuted;
        updateMediaControllerAudio();
    }

    public boolean isMuted() {
        return this.mute;
    }

    private void updateMediaControllerAudio() {
        // Mute state and focus flags live on the controller, so every new player is brought in
        // line with them when attached.
        if (mediaPlayerController != null) {
            if(mute){
                mediaPlayerController.mute();
            }else{
                mediaPlayerController.unmute();
            }
            mediaPlayerController.setAudioFocusBehaviorFlag(audioFocusBehaviorFlag);
        }
    }
    // endregion

    // region uitls

    public boolean replay() {
        assertMainThreadInDebug();
        // Clears any saved position first, so replay starts from the default position rather than
        // the last error position.
        pendingPosition = null;
        if (urn != null) {
            play();
            return true;
        }
        return false;
    }

    private void periodicTimeUpdate() {
        assertMainThreadInDebug();
        // Re-posts itself every second while playing. Once the player stops, the chain ends until
        // the next player event restarts it.
        if (mediaPlayerController != null && mediaPlayerController.isPlaying()) {
            periodicUpdateHandler.postDelayed(this::periodicTimeUpdate, TIME_UPDATE_PERIOD);

            updateMediaAndTimePosition();

            boolean newStatus = isLoading();
            if (newStatus != currentLoadingStatus) {
                currentLoadingStatus = newStatus;
                notifyLoadingStateChanged();
            }
        }
    }

    private void updateMediaAndTimePosition() {
        // Both LiveData values are set together, so observers see a matching wall-clock time and
        // position.
        Long streamWallClockMs = getMediaTime();
        streamWallClockTime.setValue(streamWallClockMs != null ? streamWallClockMs : 0L);
        mediaPosition.setValue(getMediaPosition());
    }
    // endregion

    // region cache

    /**
     * @see {@link PlayMediaCompositionCallback}
     */
    private void periodicMediaUpdate() {
        Log.v(TAG, "periodicMediaUpdate");
        // Runs only while both urn and settings exist, so nothing is requested after release
        // clears them.
        if (this.urn != null && this.playbackSettings != null) {
            periodicMediaCompositionCallback = offlineFirstDataProvider.getMediaInformation(this.urn, 0, this.playbackSettings.standAlone, new SRGMediaPlayerDataProvider.GetMediaInformationCallback() {
                @Override
                public void onMediaLoaded(MediaComposition mediaComposition, Resource resource) {
                    updateWithPeriodicData(mediaComposition, resource);
                }

                @Override
                public void onMediaLoadFailed(String urn, SRGMediaPlayerException e) {
                    updateWithPeriodicData(urn, e);
                }
            });
        }
    }

    private void updateWithPeriodicData(MediaComposition mediaComposition, Resource resource) {
        // Clears the handle first and notifies listeners that loading state may have changed.
        periodicMediaCompositionCallback = null;
        notifyLoadingStateChanged();

        final Chapter mainChapter = mediaComposition.getMainChapter();
        this.mediaComposition = mediaComposition;
        // The player's segments come from the main chapter and are replaced only when they differ,
        // which avoids needless resets.
        SegmentList logicalSegmentList = createLogicalSegmentList(mainChapter);

        if (mediaPlayerController != null && !mediaPlayerController.getSegments().equals(logicalSegmentList)) {
            mediaPlayerController.setSegmentList(logicalSegmentList);
        }

        notifyMediaCompositionLoaded(mediaComposition);

        BlockReason blockReason = mainChapter.getBlockReason();

        // A new block reason stops playback. STARTDATE schedules a reload at validFrom; ENDDATE
        // runs the live-end notification.
        if (blockReason != null) {
            // Hide / pause player and show blocking screen
            stopInternal("block reason " + blockReason);

            if (blockReason == BlockReason.STARTDATE) {
                Date startDate = mainChapter.getValidFrom();
                if (startDate != null) {
                    // need to start a new handler
                    startStartHandler(startDate.getTime() - System.currentTimeMillis(), mainChapter, seekToPosition, playbackSettings, 0);
                }
            } else if (blockReason == BlockReason.ENDDATE) {
                // The media just got the end date. Stop the player and call onLiveMediaCompleted.
                checkEndOfLiveAndNotify();
            }
        }
        // Re-posted even after a block, because stopInternal only cleared earlier posts. Polling
        // therefore continues while urn and settings remain.
        startMediaHandler();
    }

    private void updateWithPeriodicData(String url, SRGMediaPlayerException exception) {
        Log.w(TAG, "Periodic update for " + url + " failed", exception);
        periodicMediaCompositionCallback = null;
        // A blocked media is recorded as a fatal error and refreshing stops. Any other failure is
        // retried after the usual period.
        if (exception instanceof IlMediaBlockedException) {
            fatalError = exception;
            stopInternal("media blocked exception");
        } else {
            startMediaHandler();
        }
    }

    private void cancelPlayMediaCompositionCall() {
        // Listeners are notified only when a pending load was actually cancelled, because
        // isLoading changes in that case.
        if (playMediaCompositionCallback != null) {
            playMediaCompositionCallback.cancel();
            playMediaCompositionCallback = null;
            notifyLoadingStateChanged();
        }
    }

    /**
     * One instance per load request, holding its start position and direction. Once cancel() sets
     * the cancelled flag, late results from the provider are ignored, so an outdated answer cannot
     * replace newer state.
     */
    private class PlayMediaCompositionCallback implements SRGMediaPlayerDataProvider.GetPlayableMediaCallback, Cancellable {
        private final String urn;
        private final Long seekToPosition;
        private final int playlistDirection;
        private boolean autoStart;
        private Cancellable call;
        private boolean cancelled;

        public PlayMediaCompositionCallback(String urn, Long seekToPosition, int playlistDirection, boolean autoStart) {
            this.urn = urn;
            this.seekToPosition = seekToPosition;
            this.playlistDirection = playlistDirection;
            this.autoStart = autoStart;
        }

        @Override
        public void onMediaLoaded(Uri playUri, MediaComposition mediaComposition, Resource currentlyPlayingResource, Long globalWindowOffset, int segmentPosition) {
            // Clearing the pending field first makes isLoading depend on the new player only.
            if (cancelled) {
                return;
            }

            playMediaCompositionCallback = null;
            SRGLetterboxController.this.mediaComposition = mediaComposition;

            // The composition may point to a different chapter URN than requested. That URN
            // becomes the controller's urn and is reported as a rename.
            String finalUrn = mediaComposition.getChapterUrn();
            if (finalUrn == null) {
                finalUrn = this.urn;
            }
            performanceReporter.onMediaIdentifierRenamed(urn, finalUrn);
            SRGLetterboxController.this.urn = finalUrn;

            DrmConfig drmConfig = null;
            // A DRM resource without a buildable configuration is only logged, and the player is
            // created without DRM settings.
            if (currentlyPlayingResource.hasDrm()) {
                DrmConfigBuilder configBuilder = new DrmConfigBuilder();
                drmConfig = configBuilder.create(currentlyPlayingResource);
                if (drmConfig == null) {
                    Log.e(TAG, "Trying to play a drm resource without drm config " + currentlyPlayingResource);
                }
            }

            // A missing DVR window offset counts as 0.
            long globalOffset = currentlyPlayingResource.getWindowDvrOffset() != null ? currentlyPlayingResource.getWindowDvrOffset() : 0L;
            // The player is configured before it is attached, so listeners receive a player that
            // is already set up.
            SRGMediaPlayerController mediaPlayerController = new SRGMediaPlayerController(getContext(), String.valueOf(SRGLetterboxController.this.hashCode()), drmConfig, globalOffset);

            if (!currentlyPlayingResource.getLive()) {
                mediaPlayerController.setPlaybackSpeed(desiredPlaybackSpeed != null ? desiredPlaybackSpeed : 1.f);
            }
            else {
                mediaPlayerController.setPlaybackSpeed(1.f);
            }
            mediaPlayerController.setDebugMode(isDebugMode());
            mediaPlayerController.setAudioFocusBehaviorFlag(audioFocusBehaviorFlag);
            mediaPlayerController.setViewType(mediaPlayerViewType);
            mediaPlayerController.setSurfaceType(isCurrentMedia360() ? SRGMediaPlayerController.SurfaceType.SPHERICAL : SRGMediaPlayerController.SurfaceType.FLAT);

            // The previous player was already released when the load started, so this only
            // attaches the new one.
            setMediaPlayerController(mediaPlayerController);

            // Cancel any pending replay
            startHandler.removeCallbacksAndMessages(null);
            startHandlerResumptionDate = 0;
            endHandler.removeCallbacksAndMessages(null);

            notifyMediaCompositionLoaded(mediaComposition);

            mediaComposition.getChannel();
            Chapter mainChapter = mediaComposition.getMainChapter();
            Type typeSegmentation = mainChapter.getType();
            long streamMeasurementOption = System.currentTimeMillis();

            Date endDate = mainChapter.getValidTo();
            Date startDate = mainChapter.getValidFrom();
            BlockReason blockingReasonSegment = mainChapter.getBlockReason();

            // Start monitoring the media duration
            startMediaHandler();

            // When a URN is not fully playable, it might still exist in the Media Composition, but
            // is not playable. If the main Chapter is provided we have to handle its blocking or expiration date
            if (endDate != null) {
                // Schedules a stop at validTo, so the media ends on time even while it is playing.
                startEndHandler(endDate.getTime() - streamMeasurementOption);
            }
            if (blockingReasonSegment == BlockReason.STARTDATE) {
                // Example: validFrom 60000 ms ahead schedules a reload in 60 seconds. A past or
                // missing validFrom retries after 3000 ms instead.
                if (startDate != null && startDate.getTime() >= streamMeasurementOption) {
                    startStartHandler(startDate.getTime() - streamMeasurementOption, mainChapter, seekToPosition, playbackSettings, playlistDirection);
                } else {
                    // Should not occur, workaround bad data. Try again later
                    Log.w(TAG, "STARTDATE blocked with no validFrom, or validFrom is in the past. Trying again in 3 seconds");
                    startStartHandler(3000, mainChapter, seekToPosition, playbackSettings, playlistDirection);
                }
            } else if (blockingReasonSegment == BlockReason.ENDDATE) {
                // Nothing to do. Media won't play
                Log.e(TAG, "onMediaLoaded: ENDDATE");
            } else if (startDate != null && startDate.getTime() > streamMeasurementOption) {
                // Should never occur. Received a chapter that cannot be played yet and no block reason explaining why.
                // Try to resume playback later and log this incident.
                Log.e(TAG, "onMediaLoaded: not yet playable (before validFrom) and no blockreason received");
                startStartHandler(startDate.getTime() - streamMeasurementOption, mainChapter, seekToPosition, playbackSettings, playlistDirection);
            } else if (endDate != null && streamMeasurementOption > endDate.getTime()) {
                // Should not occur. We expect to have a block reason about ENDDATE.
                // Nothing to do. Media won't play. Log the error
                Log.e(TAG, "onMediaLoaded: expired (after validTo) and no blockreason received");
            } else {
                // Start Player
                SRGLetterboxController.this.currentlyPlayingResource = currentlyPlayingResource;

                SegmentList segmentList = createLogicalSegmentList(mainChapter);
                String segmentUrn = mediaComposition.getSegmentUrn();
                Segment segmentFromUrn = TextUtils.isEmpty(segmentUrn) ? null : segmentList.findSegmentById(segmentUrn);

                // The player is only prepared in this branch. The other branches keep it attached
                // but unprepared, and the start handler reloads later.
                performanceReporter.onPlayerStart(finalUrn, playUri.toString(), drmConfig != null ? drmConfig.getLicenceUrl() : null);
                mediaPlayerController.prepare(mediaComposition.getChapterUrn(), playUri, seekToPosition, segmentPosition, segmentList, segmentFromUrn);
                if (mediaSession != null) {
                    mediaSession.setActive(true);
                }

                // The start position is used once here and then reset to null, so a later refresh
                // does not reuse it.
                SRGLetterboxController.this.seekToPosition = null;

                // Autostart may have been switched off by pause(), or on by play(), while the
                // request was pending.
                if (autoStart) {
                    mediaPlayerController.start();
                } else {
                    mediaPlayerController.pause();
                }
            }

            // Recorded for every load, including blocked ones, so a later end of a live stream can
            // be detected.
            liveStreamWasPlaying = Type.LIVESTREAM.equals(typeSegmentation) || Type.SCHEDULED_LIVESTREAM.equals(typeSegmentation);
        }

        @Override
        public void onMediaLoadFailed(String urn, MediaComposition mediaComposition, SRGMediaPlayerException exception) {
            if (cancelled) {
                return;
            }

            Log.w(TAG, "mediaLoadFailed for " + urn, exception);
            // The error is kept as fatalError. If a composition came back, listeners get it so
            // blocked chapters can be shown; otherwise they get the error itself.
            fatalError = exception;
            playMediaCompositionCallback = null;
            SRGLetterboxController.this.mediaComposition = mediaComposition;
            String finalUrn;
            if (mediaComposition != null) {
                finalUrn = mediaComposition.getChapterUrn();
                if (finalUrn == null) {
                    finalUrn = this.urn;
                }
            } else {
                finalUrn = urn;
            }
            performanceReporter.onMediaIdentifierRenamed(this.urn, finalUrn);
            SRGLetterboxController.this.urn = finalUrn;

            if (mediaComposition != null) {
                notifyMediaCompositionLoaded(mediaComposition);
            } else {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onMediaLoadFailed(SRGLetterboxController.this, fatalError);
                }
            }
        }

        @Override
        public void cancel() {
            // The flag is set before the network call is cancelled, so a result arriving meanwhile
            // is already ignored.
            cancelled = true;
            if (call != null) {
                call.cancel();
            }
        }
    }

    /**
     * Exposed as read-only LiveData. Values are written only by updateMediaAndTimePosition.
     */
    public LiveData<Long> getStreamWallClockTimeAsLiveData() {
        return streamWallClockTime;
    }

    public LiveData<Long> getMediaPositionAsLiveData() {
        return mediaPosition;
    }
    // endregion

    public int getBufferPercentage() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getBufferPercentage();
        }
        return 0;
    }

    public MediaComposition getMediaComposition() {
        return mediaComposition;
    }

    public Resource getCurrentlyPlayingResource() {
        return currentlyPlayingResource;
    }

    public Segment getCurrentSegment() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getCurrentSegment();
        }
        return null;
    }

    public Segment getSegment(long position) {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getSegment(position);
        }
        return null;
    }

    public SegmentList getSegments() {
        if (mediaPlayerController != null) {
            return mediaPlayerController.getSegments();
        }
        return null;
    }

    public Throwable getFatalError() {
        // The controller's own load or block error takes precedence over the player's error.
        if (fatalError != null) {
            return fatalError;
        }
        if (mediaPlayerController != null) {
            return mediaPlayerController.getFatalError();
        }
        return null;
    }

    public Collection<Listener> getListeners() {
        // Returns the live set, not a copy, so changes made through it affect notifications.
        return listeners;
    }

    public void setQualityOverride(Long qualityOverride) {
        this.qualityOverride = qualityOverride;
        if (mediaPlayerController != null) {
            // Applied immediately to the current player, and kept for future players.
            mediaPlayerController.setQualityOverride(qualityOverride);
        }
    }

    public void setMediaPlayerViewType(SRGMediaPlayerController.ViewType mediaPlayerViewType) {
        // Takes effect only for the next player created in onMediaLoaded.
        this.mediaPlayerViewType = mediaPlayerViewType;
    }

    public SRGMediaPlayerController.ViewType getMediaPlayerViewType() {
        return this.mediaPlayerViewType;
    }

    /**
     * Per-request options: a stand-alone flag plus free user data keyed by int. It is written to a
     * Parcel as an int of flags, where bit 0 is standAlone, followed by the sparse array, and read
     * back in the same order.
     */
    public static class PlaybackSettings implements Parcelable {

        public static final Creator<PlaybackSettings> CREATOR = new Creator<PlaybackSettings>() {
            @Override
            public PlaybackSettings createFromParcel(Parcel in) {
                PlaybackSettings playbackSettings = new PlaybackSettings();
                int flags = in.readInt();
                // Only bit 0 is read. For example, flags 1 restores standAlone true, and flags 0
                // restores false.
                playbackSettings.standAlone = (0 != (flags & 1));
                playbackSettings.userData = in.readSparseArray(getClass().getClassLoader());
                return playbackSettings;
            }

            @Override
            public PlaybackSettings[] newArray(int size) {
                return new PlaybackSettings[size];
            }
        };

        public boolean standAlone;
        /**
         * Values must be writable by Parcel for writeToParcel to work. put checks this in debug
         * mode.
         */
        private SparseArray<Object> userData = new SparseArray<>();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            int flags = 0;
            flags |= standAlone ? 1 : 0;

            parcel.writeInt(flags);

            // Unsafe if one of the objects is not Parcelable, or de-serializable on the parcel
            // destination.
            parcel.writeSparseArray(userData);
        }

        @Override
        public PlaybackSettings clone() {
            PlaybackSettings settings = new PlaybackSettings();
            settings.standAlone = standAlone;
            settings.userData = userData.clone();
            return settings;
        }

        public Object get(int key) {
            return userData.get(key);
        }

        public void put(int key, Object object) {
            userData.put(key, object);

            // In debug mode the value is written to a throwaway Parcel, so an unsupported type
            // fails right away rather than during a later parcel write.
            if (SRGLetterboxDependencies.getInstance().getDebugMode()) {
                validateParcelWrite(object);
            }
        }

        private void validateParcelWrite(Object object) {
            Parcel parcel = Parcel.obtain();
            parcel.writeValue(object);
            parcel.recycle();
        }

        public void remove(int key) {
            userData.remove(key);
        }

        public void setStandAlone(boolean standAlone) {
            this.standAlone = standAlone;
        }

        public boolean isStandAlone() {
            return standAlone;
        }
    }

    private PlaybackSettings playbackSettings;

    // endregion

    public void setAnalyticsEnabled(boolean enabled) {
        // Listeners are notified only on an actual change.
        if (analyticsEnabled != enabled) {
            analyticsEnabled = enabled;
            notifyAnalyticsEnableChanged();
        }
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public PlaybackSettings getPlaybackSettings() {
        return playbackSettings;
    }

    public Pair<String, Integer> getLocalizedErrorException() {
        // Maps the controller's fatal error to a message and icon: forbidden, network and renderer
        // reasons each get their own text. A blocked-media error uses its message as the blocking
        // reason. No error, or any other error, gives the generic message with the network icon.
        SRGMediaPlayerException.Reason exceptionReason = fatalError != null ? fatalError.getReason() : null;
        String message;
        int iconId;
        if (exceptionReason == SRGMediaPlayerException.Reason.FORBIDDEN) {
            message = context.getString(R.string.PROTECTED_ERROR_MESSAGE);
            iconId = R.drawable.ic_nomedia;
        } else if (exceptionReason == SRGMediaPlayerException.Reason.NETWORK) {
            message = context.getString(R.string.NETWORK_ERROR_MESSAGE);
            iconId = R.drawable.ic_network;
        } else if (exceptionReason == SRGMediaPlayerException.Reason.RENDERER) {
            message = context.getString(R.string.PLAYER_ERROR_MESSAGE);
            iconId = R.drawable.ic_nomedia;
        } else {
            if (fatalError instanceof IlMediaBlockedException) {
                message = BlockingReasonUtil.getDescription(fatalError.getMessage(), context);
                iconId = BlockingReasonUtil.getDrawableRes(fatalError.getMessage());

            } else {
                message = context.getResources().getString(R.string.GENERIC_ERROR_MESSAGE);
                iconId = R.drawable.ic_network;
            }
        }
        Pair<String, Integer> errorException = new Pair<>(message, iconId);
        return errorException;
    }

    @Nullable
    public MediaSessionCompat getMediaSession() {
        return mediaSession;
    }

    /**
     * Every callback has an empty default, so an implementation overrides only what it needs.
     */
    public interface Listener {

        /**
         * Called for each prepare request, including reuse of the existing player, with direction
         * 1, -1 or 0.
         */
        default void onPlaybackStart(@NonNull SRGLetterboxController controller, @NonNull String controllerIdentifier, Long seekPosition, @Nullable PlaybackSettings settings, int playlistDirection) {
        }

        default void onMediaCompositionLoaded(@NonNull SRGLetterboxController controller, @NonNull MediaComposition mediaComposition) {
        }

        default void onMediaLoadFailed(@NonNull SRGLetterboxController controller, @NonNull SRGMediaPlayerException exception) {
        }

        default void onMediaPlayerConnected(@NonNull SRGLetterboxController controller, @NonNull SRGMediaPlayerController mediaPlayerController) {
        }

        /**
         * Receives every event of the current player, after the controller has handled it.
         */
        default void onMediaPlayerEvent(@NonNull SRGLetterboxController controller, @NonNull SRGMediaPlayerController mediaPlayerController, @NonNull SRGMediaPlayerController.Event event, @NonNull String urn, @Nullable MediaComposition mediaComposition) {
        }

        default void onMediaPlayerDisconnected(@NonNull SRGLetterboxController controller, @NonNull SRGMediaPlayerController mediaPlayerController) {
        }

        default void onLoadingStateChanged(@NonNull SRGLetterboxController controller) {
        }

        default void onLetterboxControllerReleased(@NonNull SRGLetterboxController controller){

        }

        default void onPlaylistChanged(@NonNull SRGLetterboxController controller) {
        }

        default void onAnalyticsChanged(@NonNull SRGLetterboxController controller) {

        }

        // Called when a live media completes
        default void onLiveMediaCompleted(@NonNull SRGLetterboxController controller, @NonNull String urn) {

        }
    }
}
