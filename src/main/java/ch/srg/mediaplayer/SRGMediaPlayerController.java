/*
 * The controller owns one ExoPlayer and a DRM session manager provider, and listens to the player
 * as both a player listener and an analytics listener. It turns those callbacks into its own State
 * and into Event broadcasts, each a snapshot of the controller at that moment. prepare builds the
 * media item, with MIME type and DRM, and picks the start position. Playback, segment and track
 * calls are guarded by isReleased. release is final: later calls do nothing, and prepare throws.
 */
package ch.srg.mediaplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import ch.srg.mediaplayer.segment.model.Mark;
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;
import ch.srg.mediaplayer.segment.model.Segment;
import ch.srg.mediaplayer.segment.model.SegmentList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays one stream on a media3 ExoPlayer created by {@link PillarboxBuilderKt#createPlayer} on the
 * main looper, and reports what happens to its listeners as {@link Event}s. A controller is used
 * for one media; once released it cannot play again.
 */
public class SRGMediaPlayerController implements Player.Listener, AnalyticsListener {
    private static final String TAG = "SRGMediaPlayer";

    /**
     * Bit flags combined with OR. Of these, setAudioFocusBehaviorFlag tests only PAUSE and DUCK;
     * the other flags are only stored and returned.
     */
    public static final int AUDIO_FOCUS_FLAG_DISABLED = 0x00;
    public static final int AUDIO_FOCUS_FLAG_MUTE = 0x01;
    public static final int AUDIO_FOCUS_FLAG_PAUSE = 0x02;
    public static final int AUDIO_FOCUS_FLAG_DUCK = 0x04;
    public static final int AUDIO_FOCUS_FLAG_AUTO_RESTART = 0x08;

    /**
     * IDLE at start, PREPARING until the first READY, BUFFERING for later rebuffers, and RELEASED
     * at the end. The player's ENDED state also maps to READY.
     */
    public enum State {
        IDLE,
        PREPARING,
        BUFFERING,
        READY,
        RELEASED
    }

    public enum ViewType {
        TYPE_SURFACEVIEW,
        TYPE_TEXTUREVIEW
    }

    public enum SurfaceType {
        FLAT,
        SPHERICAL
    }

    public interface Listener {
        void onMediaPlayerEvent(SRGMediaPlayerController mp, Event event);
    }

    public static class Event {
        public enum Type {
            /** The player state changed; see {@link Event#state}. */
            STATE_CHANGE,
            /** playWhenReady changed (play or pause). */
            PLAYING_STATE_CHANGE,
            LOADING_STATE_CHANGED,
            /** The stream is ready for the first time. */
            MEDIA_READY_TO_PLAY,
            /** Frames or samples are rendered for the first time. */
            PLAYBACK_ACTUALLY_STARTED,
            /** A seek is about to be done. */
            SEEK,
            DID_SEEK,
            STREAM_TIMELINE_CHANGED,
            PLAYBACK_SPEED,
            /** The current segment was switched. */
            CHAPTER_CHANGED,
            MEDIA_COMPLETED,
            MEDIA_STOPPED,
            /** A load failed and is retried by the player. */
            TRANSIENT_ERROR,
            /** Playback stopped on an error; see {@link Event#exception}. */
            FATAL_ERROR
        }

        public final Type type;
        public final String tag;
        public final State state;
        public final long mediaPosition;
        public final long mediaDuration;
        public final boolean mediaPlaying;
        public final float playbackSpeed;
        @Nullable
        public final SRGMediaPlayerException exception;
        @Nullable
        public final Segment segment;

        /**
         * Values are read once at broadcast time, so later changes don't alter an event. segment
         * is the explicitly selected segment, not a position lookup, so it is null when none was
         * selected.
         */
        private Event(SRGMediaPlayerController controller, Type type, @Nullable SRGMediaPlayerException exception) {
            this.type = type;
            this.tag = controller.tag;
            this.state = controller.state;
            this.mediaPosition = controller.getMediaPosition();
            this.mediaDuration = controller.getMediaDuration();
            this.mediaPlaying = controller.getPlayWhenReady();
            this.playbackSpeed = controller.getPlaybackSpeed();
            this.exception = exception;
            this.segment = controller.currentSegment;
        }

        @NonNull
        @Override
        public String toString() {
            return "Event{" + type + " " + state + " pos=" + mediaPosition + (exception != null ? " " + exception : "") + "}";
        }
    }

    /**
     * The application context is kept, so the controller holds no activity.
     */
    private final Context context;
    private final String tag;
    @Nullable
    private final DrmConfig drmConfig;
    /**
     * Read only by getCurrentTimePosition.
     */
    private final long globalWindowOffset;
    private final ExoPlayer exoPlayer;
    /**
     * The same provider serves every prepare, so its last request duration reflects the most
     * recent DRM request.
     */
    private final SRGDrmSessionManagerProvider drmSessionManagerProvider;
    private final List<Listener> listeners = new ArrayList<>();

    private State state = State.IDLE;
    private boolean debugMode;
    private ViewType viewType = ViewType.TYPE_SURFACEVIEW;
    private SurfaceType surfaceType = SurfaceType.FLAT;
    /**
     * This default is stored, but reaches the player only when setAudioFocusBehaviorFlag is
     * called.
     */
    private int audioFocusBehaviorFlag = AUDIO_FOCUS_FLAG_PAUSE;
    private float playbackSpeed = 1f;
    @Nullable
    private Uri mediaUri;
    @Nullable
    private MediaItem.DrmConfiguration drmConfiguration;
    private SegmentList segmentList = new SegmentList();
    @Nullable
    private Segment currentSegment;
    @Nullable
    private SubtitleTrack userSelectedSubtitleTrack;
    @Nullable
    private AudioTrack userSelectedAudioTrack;
    @Nullable
    private SRGMediaPlayerException fatalError;
    /**
     * These one-shot flags are never reset, so MEDIA_READY_TO_PLAY and PLAYBACK_ACTUALLY_STARTED
     * fire at most once per controller, even across prepares.
     */
    private boolean readyToPlayNotified;
    private boolean playbackStartedNotified;

    /**
     * @param tag                identifies the owner in logs and events
     * @param drmConfig          DRM of the stream, or null for clear streams
     * @param globalWindowOffset offset in ms added to the stream's wall-clock times
     */
    public SRGMediaPlayerController(Context context, String tag, @Nullable DrmConfig drmConfig, long globalWindowOffset) {
        this.context = context.getApplicationContext();
        this.tag = tag;
        this.drmConfig = drmConfig;
        this.globalWindowOffset = globalWindowOffset;
        this.drmSessionManagerProvider = new SRGDrmSessionManagerProvider(new DefaultHttpDataSource.Factory());
        // The player lives on the main looper, so it must be used and calls back on the main
        // thread.
        this.exoPlayer = PillarboxBuilderKt.createPlayer(this.context, Looper.getMainLooper());
        exoPlayer.addListener(this);
        exoPlayer.addAnalyticsListener(this);
    }

    // region listeners
    public void registerEventListener(Listener listener) {
        // Registering the same listener twice has no further effect.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterEventListener(Listener listener) {
        listeners.remove(listener);
    }

    private void broadcastEvent(Event.Type type) {
        broadcastEvent(type, null);
    }

    private void broadcastEvent(Event.Type type, @Nullable SRGMediaPlayerException exception) {
        // One event object is built and shared by all listeners.
        Event event = new Event(this, type, exception);
        if (debugMode) {
            Log.v(TAG, tag + " " + event);
        }
        // Iterating a copy lets a listener unregister during its callback.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onMediaPlayerEvent(this, event);
        }
    }

    /**
     * No event is sent when the state is unchanged. PREPARING to READY sends STATE_CHANGE and then
     * LOADING_STATE_CHANGED, while PREPARING to BUFFERING sends only STATE_CHANGE, because both
     * states count as loading.
     */
    private void setState(State state) {
        if (this.state != state) {
            boolean wasLoading = isLoading();
            this.state = state;
            broadcastEvent(Event.Type.STATE_CHANGE);
            if (wasLoading != isLoading()) {
                broadcastEvent(Event.Type.LOADING_STATE_CHANGED);
            }
        }
    }
    // endregion

    // region playback

    /**
     * Loads the stream and moves to the start position: seekToPosition if given, else the start of
     * the selected segment, else the default position (the live edge for live streams).
     *
     * @param streamType one of C.CONTENT_TYPE_DASH, _HLS or _OTHER (progressive)
     */
    public void prepare(String urn, Uri playUri, @Nullable Long seekToPosition, int streamType, @Nullable SegmentList segmentList, @Nullable Segment segment) {
        if (isReleased()) {
            throw new IllegalStateException("prepare on a released player");
        }
        this.mediaUri = playUri;
        // A null list becomes an empty one, so segment lookups never see null.
        this.segmentList = segmentList != null ? segmentList : new SegmentList();
        this.currentSegment = segment;

        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(urn).setUri(playUri);
        // HLS and DASH get an explicit MIME type, so the source factory picks the right source
        // even when the URI lacks a telling extension; other types are left to the URI.
        if (streamType == C.CONTENT_TYPE_HLS) {
            builder.setMimeType(MimeTypes.APPLICATION_M3U8);
        } else if (streamType == C.CONTENT_TYPE_DASH) {
            builder.setMimeType(MimeTypes.APPLICATION_MPD);
        }
        if (drmConfig != null) {
            // The built configuration is kept for isDrmRequestOffline.
            drmConfiguration = new MediaItem.DrmConfiguration.Builder(drmConfig.getDrmType())
                    .setLicenseUri(drmConfig.getLicenceUrl())
                    .build();
            builder.setDrmConfiguration(drmConfiguration);
        }
        MediaItem mediaItem = builder.build();
        exoPlayer.setMediaSource(new DefaultMediaSourceFactory(context)
                .setDrmSessionManagerProvider(drmSessionManagerProvider)
                .createMediaSource(mediaItem));
        // The stored speed is reapplied, so a speed set before prepare takes effect.
        exoPlayer.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
        // An explicit position wins: 30000 seeks to 30 s whatever the segment is. Without one, a
        // segment whose start mark is not a time mark seeks to its markIn, and otherwise the
        // player's default position is used.
        if (seekToPosition != null) {
            exoPlayer.seekTo(seekToPosition);
        } else if (segment != null && !segment.markRange.getStart().isTime()) {
            exoPlayer.seekTo(segment.markIn);
        }
        // The state is set before prepare, so listeners see PREPARING ahead of the player's first
        // buffering callback.
        setState(State.PREPARING);
        exoPlayer.prepare();
    }

    public void start() {
        if (!isReleased()) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (!isReleased()) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public void seekTo(long position, boolean isUserAction) {
        if (!isReleased()) {
            // SEEK is broadcast before the seek, so its position is the old one; DID_SEEK follows
            // from the position discontinuity. isUserAction does not change what happens.
            broadcastEvent(Event.Type.SEEK);
            exoPlayer.seekTo(position);
        }
    }

    public void seekTo(long position) {
        seekTo(position, true);
    }

    public void seekTo(Mark mark) {
        // The mark is resolved against the current timeline and counts as a seek that is not a
        // user action.
        seekTo(mark.getPosition(getPlayerTimeLine()), false);
    }

    public void seekToDefaultPosition() {
        if (!isReleased()) {
            broadcastEvent(Event.Type.SEEK);
            exoPlayer.seekToDefaultPosition();
        }
    }

    /**
     * Stops playback and frees the player; listeners get MEDIA_STOPPED then the RELEASED state.
     */
    public void release() {
        if (isReleased()) {
            return;
        }
        // MEDIA_STOPPED goes out while the player is still alive, so the event has the real
        // position. The player listeners are removed before release, so no player callbacks arrive
        // during it.
        broadcastEvent(Event.Type.MEDIA_STOPPED);
        exoPlayer.removeListener(this);
        exoPlayer.removeAnalyticsListener(this);
        exoPlayer.release();
        // Listeners still get this STATE_CHANGE; its position is C.TIME_UNSET because the
        // controller is already released. They are then dropped.
        setState(State.RELEASED);
        listeners.clear();
    }

    public boolean isReleased() {
        return state == State.RELEASED;
    }

    public State getState() {
        return state;
    }

    public boolean getPlayWhenReady() {
        // Always false after release.
        return !isReleased() && exoPlayer.getPlayWhenReady();
    }

    /**
     * Playing: ready, asked to play, and not at the end of the stream.
     */
    public boolean isPlaying() {
        return !isReleased() && exoPlayer.getPlaybackState() == Player.STATE_READY && exoPlayer.getPlayWhenReady();
    }

    public boolean isLoading() {
        // Derived only from the controller's state, not from the player's own loading flag.
        return state == State.PREPARING || state == State.BUFFERING;
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        // The stored speed is used by later prepares and reported after release.
        this.playbackSpeed = playbackSpeed;
        if (!isReleased()) {
            exoPlayer.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
        }
    }

    public float getPlaybackSpeed() {
        return isReleased() ? playbackSpeed : exoPlayer.getPlaybackParameters().speed;
    }

    public void mute() {
        if (!isReleased()) {
            // Volume alone, with no link to the audio focus flags.
            exoPlayer.setVolume(0f);
        }
    }

    public void unmute() {
        if (!isReleased()) {
            exoPlayer.setVolume(1f);
        }
    }

    /**
     * With PAUSE or DUCK the player takes audio focus and pauses or ducks when it loses it; with no
     * flag it plays without asking for focus.
     */
    public void setAudioFocusBehaviorFlag(int audioFocusBehaviorFlag) {
        this.audioFocusBehaviorFlag = audioFocusBehaviorFlag;
        if (!isReleased()) {
            // MUTE|AUTO_RESTART (0x09) masked with 0x06 gives 0, so focus is not handled; PAUSE
            // alone (0x02) turns it on.
            boolean handleAudioFocus = (audioFocusBehaviorFlag & (AUDIO_FOCUS_FLAG_PAUSE | AUDIO_FOCUS_FLAG_DUCK)) != 0;
            exoPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build(), handleAudioFocus);
        }
    }

    public int getAudioFocusBehaviorFlag() {
        return audioFocusBehaviorFlag;
    }

    /**
     * @param qualityOverride highest video bitrate in bits per second, or null for automatic
     */
    public void setQualityOverride(@Nullable Long qualityOverride) {
        TrackSelector trackSelector = exoPlayer.getTrackSelector();
        // With any other track selector, the override is ignored.
        if (trackSelector instanceof SRGTrackSelector) {
            ((SRGTrackSelector) trackSelector).setMaxVideoBitrate(qualityOverride);
        }
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setViewType(ViewType viewType) {
        // Stored and returned only; this class doesn't read the view or surface type.
        this.viewType = viewType;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setSurfaceType(SurfaceType surfaceType) {
        this.surfaceType = surfaceType;
    }

    public SurfaceType getSurfaceType() {
        return surfaceType;
    }

    /**
     * The underlying player, to be attached to a player view.
     */
    public ExoPlayer getPlayer() {
        return exoPlayer;
    }
    // endregion

    // region media information
    @Nullable
    public Uri getMediaUri() {
        return mediaUri;
    }

    @Nullable
    public DrmConfig getDrmConfig() {
        return drmConfig;
    }

    /**
     * Time in ms spent in DRM provisioning and licence requests for this stream.
     */
    public int getDrmRequestDuration() {
        return drmSessionManagerProvider.lastDrmRequestDuration;
    }

    /**
     * True when the licence comes from a stored offline key set instead of a licence request.
     */
    public boolean isDrmRequestOffline() {
        // False for clear streams and before the first prepare of a DRM stream.
        return drmConfiguration != null && drmConfiguration.getKeySetId() != null;
    }

    /**
     * Position in ms in the player window, or C.TIME_UNSET before the stream is known.
     */
    public long getMediaPosition() {
        // An empty timeline means the stream isn't known yet, so the player's position would mean
        // nothing.
        if (isReleased() || exoPlayer.getCurrentTimeline().isEmpty()) {
            return C.TIME_UNSET;
        }
        return exoPlayer.getCurrentPosition();
    }

    /**
     * Duration in ms of the player window, -1 when unknown.
     */
    public long getMediaDuration() {
        if (isReleased()) {
            return -1;
        }
        long duration = exoPlayer.getDuration();
        // C.TIME_UNSET becomes -1 here, while the position keeps C.TIME_UNSET as its marker.
        return duration == C.TIME_UNSET ? -1 : duration;
    }

    /**
     * Wall-clock time in ms of the current position of a live stream, C.TIME_UNSET if not known.
     */
    public long getCurrentTimePosition() {
        MediaPlayerTimeLine timeLine = getPlayerTimeLine();
        long position = getMediaPosition();
        // With the window start and the position both known, the timeline maps the position to
        // wall-clock ms and the offset is added; a result of 100000 with an offset of 2000 gives
        // 102000.
        if (timeLine.getStartTimeMs() == C.TIME_UNSET || position == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        return timeLine.getTime(position) + globalWindowOffset;
    }

    public int getBufferPercentage() {
        return isReleased() ? 0 : exoPlayer.getBufferedPercentage();
    }

    public boolean isLive() {
        return !isReleased() && !exoPlayer.getCurrentTimeline().isEmpty() && exoPlayer.isCurrentMediaItemLive();
    }

    /**
     * This controller always plays on the device's own player, never on a remote (cast) device.
     */
    public boolean isRemote() {
        return false;
    }

    public boolean hasVideoTrack() {
        return !isReleased() && exoPlayer.getCurrentTracks().containsType(C.TRACK_TYPE_VIDEO);
    }

    public MediaPlayerTimeLine getPlayerTimeLine() {
        if (isReleased()) {
            // A released player or empty timeline yields a default timeline, so callers never get
            // null.
            return new MediaPlayerTimeLine();
        }
        Timeline timeline = exoPlayer.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return new MediaPlayerTimeLine();
        }
        Timeline.Window window = timeline.getWindow(exoPlayer.getCurrentMediaItemIndex(), new Timeline.Window());
        // Built from the window of the current media item, with start time, duration, default
        // position, and the dynamic and seekable flags.
        return new MediaPlayerTimeLine(window.windowStartTimeMs, window.getDurationMs(), window.getDefaultPositionMs(), window.isDynamic, window.isSeekable);
    }

    @Nullable
    public Throwable getFatalError() {
        return fatalError;
    }
    // endregion

    // region segments
    public void setSegmentList(@Nullable SegmentList segmentList) {
        this.segmentList = segmentList != null ? segmentList : new SegmentList();
        // A selected segment missing from the new list is dropped, so getCurrentSegment falls back
        // to the position lookup.
        if (currentSegment != null && !this.segmentList.contains(currentSegment)) {
            currentSegment = null;
        }
    }

    public SegmentList getSegments() {
        return segmentList;
    }

    /**
     * The segment selected by switchToSegment or prepare, else the segment at the current position.
     */
    @Nullable
    public Segment getCurrentSegment() {
        // An explicit selection is returned even after playback leaves that segment's range.
        if (currentSegment != null) {
            return currentSegment;
        }
        long position = getMediaPosition();
        return position == C.TIME_UNSET ? null : getSegment(position);
    }

    @Nullable
    public Segment getSegment(long position) {
        return segmentList.findSegmentAt(position, getPlayerTimeLine());
    }

    /**
     * Seeks to the start of the segment with this URN.
     *
     * @return false when no segment of the stream has this URN or it is blocked
     */
    public boolean switchToSegment(String segmentUrn) {
        Segment segment = segmentList.findSegmentById(segmentUrn);
        // An unknown URN, a blocked segment or a released player returns false with no seek and no
        // event.
        if (segment == null || segment.isBlocked() || isReleased()) {
            return false;
        }
        // Set before the seek, so the SEEK and CHAPTER_CHANGED events both carry the new segment.
        currentSegment = segment;
        seekTo(segment.markRange.getStart());
        broadcastEvent(Event.Type.CHAPTER_CHANGED);
        return true;
    }
    // endregion

    // region tracks
    public List<AudioTrack> getAudioTrackList() {
        List<AudioTrack> tracks = new ArrayList<>();
        if (!isReleased()) {
            // Tracks from all audio groups are flattened into one list; each keeps its group and
            // its index within that group.
            for (Tracks.Group group : exoPlayer.getCurrentTracks().getGroups()) {
                if (group.getType() == C.TRACK_TYPE_AUDIO) {
                    for (int i = 0; i < group.length; i++) {
                        tracks.add(new AudioTrack(group.getMediaTrackGroup(), i, group.isTrackSupported(i)));
                    }
                }
            }
        }
        return tracks;
    }

    public List<SubtitleTrack> getSubtitleTrackList() {
        if (isReleased()) {
            // An immutable empty list after release, unlike the mutable list the audio method
            // returns.
            return Collections.emptyList();
        }
        List<SubtitleTrack> tracks = new ArrayList<>();
        for (Tracks.Group group : exoPlayer.getCurrentTracks().getGroups()) {
            if (group.getType() == C.TRACK_TYPE_TEXT) {
                for (int i = 0; i < group.length; i++) {
                    tracks.add(new SubtitleTrack(group.getMediaTrackGroup(), i, group.isTrackSupported(i)));
                }
            }
        }
        return tracks;
    }

    @Nullable
    public AudioTrack getCurrentAudioTrack() {
        // The first selected group of the type, and within it the first selected track.
        Tracks.Group group = findSelectedGroup(C.TRACK_TYPE_AUDIO);
        if (group != null) {
            for (int i = 0; i < group.length; i++) {
                if (group.isTrackSelected(i)) {
                    return new AudioTrack(group.getMediaTrackGroup(), i, group.isTrackSupported(i));
                }
            }
        }
        return null;
    }

    @Nullable
    public SubtitleTrack getCurrentSubtitleTrack() {
        Tracks.Group group = findSelectedGroup(C.TRACK_TYPE_TEXT);
        if (group != null) {
            for (int i = 0; i < group.length; i++) {
                if (group.isTrackSelected(i)) {
                    return new SubtitleTrack(group.getMediaTrackGroup(), i, group.isTrackSupported(i));
                }
            }
        }
        return null;
    }

    @Nullable
    public AudioTrack getUserSelectedAudioTrack() {
        return userSelectedAudioTrack;
    }

    @Nullable
    public SubtitleTrack getUserSelectedSubtitleTrack() {
        return userSelectedSubtitleTrack;
    }

    public void setAudioTrack(@Nullable AudioTrack track) {
        // The choice is recorded even when the player is released, but it is applied only here and
        // not again at a later prepare.
        userSelectedAudioTrack = track;
        selectTrack(C.TRACK_TYPE_AUDIO, track);
    }

    /**
     * @param track the subtitles to show, or null to show none
     */
    public void setSubtitleTrack(@Nullable SubtitleTrack track) {
        userSelectedSubtitleTrack = track;
        selectTrack(C.TRACK_TYPE_TEXT, track);
    }

    private void selectTrack(int trackType, @Nullable SRGTrack track) {
        if (isReleased()) {
            return;
        }
        // Earlier overrides of this type are cleared first, so at most one override per type
        // remains.
        TrackSelectionParameters.Builder builder = exoPlayer.getTrackSelectionParameters().buildUpon()
                .clearOverridesOfType(trackType);
        if (track != null) {
            // Enabling the type again undoes an earlier subtitles-off choice.
            builder.setTrackTypeDisabled(trackType, false)
                    .setOverrideForType(new TrackSelectionOverride(track.getTrackGroup(), track.getTrackIndex()));
        } else {
            // No audio track given: back to the automatic choice; no subtitles: text disabled.
            builder.setTrackTypeDisabled(trackType, trackType == C.TRACK_TYPE_TEXT);
        }
        exoPlayer.setTrackSelectionParameters(builder.build());
    }

    @Nullable
    private Tracks.Group findSelectedGroup(int trackType) {
        if (isReleased()) {
            return null;
        }
        for (Tracks.Group group : exoPlayer.getCurrentTracks().getGroups()) {
            if (group.getType() == trackType && group.isSelected()) {
                return group;
            }
        }
        return null;
    }
    // endregion

    // region player events
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                // Buffering before the first READY counts as PREPARING; after it, as BUFFERING.
                setState(readyToPlayNotified ? State.BUFFERING : State.PREPARING);
                break;
            case Player.STATE_READY:
                setState(State.READY);
                if (!readyToPlayNotified) {
                    readyToPlayNotified = true;
                    broadcastEvent(Event.Type.MEDIA_READY_TO_PLAY);
                }
                break;
            case Player.STATE_ENDED:
                // If the state is already READY, setState sends nothing, and only MEDIA_COMPLETED
                // goes out.
                setState(State.READY);
                broadcastEvent(Event.Type.MEDIA_COMPLETED);
                break;
            case Player.STATE_IDLE:
                setState(State.IDLE);
                break;
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        broadcastEvent(Event.Type.PLAYING_STATE_CHANGE);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // This is sent on every player loading change, separately from the one setState sends on
        // state changes.
        broadcastEvent(Event.Type.LOADING_STATE_CHANGED);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Only the first switch to playing is reported, so pauses and resumes don't repeat it;
        // PlayerMediaHit therefore counts at most one hit per controller.
        if (isPlaying && !playbackStartedNotified) {
            playbackStartedNotified = true;
            broadcastEvent(Event.Type.PLAYBACK_ACTUALLY_STARTED);
        }
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        // Only seeks and seek adjustments count; automatic transitions and other discontinuities
        // are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK || reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
            broadcastEvent(Event.Type.DID_SEEK);
        }
    }

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
        broadcastEvent(Event.Type.STREAM_TIMELINE_CHANGED);
    }

    @Override
    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
        broadcastEvent(Event.Type.PLAYBACK_SPEED);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // Kept for getFatalError; nothing here clears it afterwards.
        fatalError = toSRGMediaPlayerException(error);
        Log.e(TAG, tag + " player error", error);
        broadcastEvent(Event.Type.FATAL_ERROR, fatalError);
    }

    @Override
    public void onLoadError(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData, @NonNull IOException error, boolean wasCanceled) {
        // Cancelled loads are not reported.
        if (!wasCanceled) {
            broadcastEvent(Event.Type.TRANSIENT_ERROR, toSRGMediaPlayerException(error));
        }
    }

    /**
     * HTTP 403 is FORBIDDEN, other network and HTTP failures NETWORK, DRM failures DRM and decoder
     * or renderer failures RENDERER.
     */
    static SRGMediaPlayerException toSRGMediaPlayerException(Throwable error) {
        // The order matters, because a 403 is also an HttpDataSourceException: 403 gives
        // FORBIDDEN, a 404 gives NETWORK, a DRM code gives DRM, and anything unmatched stays
        // EXOPLAYER.
        SRGMediaPlayerException.Reason reason = SRGMediaPlayerException.Reason.EXOPLAYER;
        HttpDataSource.InvalidResponseCodeException responseCodeException = findCause(error, HttpDataSource.InvalidResponseCodeException.class);
        if (responseCodeException != null && responseCodeException.responseCode == 403) {
            reason = SRGMediaPlayerException.Reason.FORBIDDEN;
        } else if (error instanceof PlaybackException && isDrmError(((PlaybackException) error).errorCode)) {
            reason = SRGMediaPlayerException.Reason.DRM;
        } else if (findCause(error, HttpDataSource.HttpDataSourceException.class) != null) {
            reason = SRGMediaPlayerException.Reason.NETWORK;
        } else if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).type == ExoPlaybackException.TYPE_RENDERER) {
            reason = SRGMediaPlayerException.Reason.RENDERER;
        }
        return new SRGMediaPlayerException(error.getMessage(), error, reason);
    }

    private static boolean isDrmError(int errorCode) {
        // DRM error codes fill the block of 1000 starting at ERROR_CODE_DRM_UNSPECIFIED, so 6004
        // counts as a DRM error and 7000 does not.
        return errorCode >= PlaybackException.ERROR_CODE_DRM_UNSPECIFIED && errorCode < PlaybackException.ERROR_CODE_DRM_UNSPECIFIED + 1000;
    }

    @Nullable
    private static <T extends Throwable> T findCause(@Nullable Throwable throwable, Class<T> type) {
        // Walks the cause chain from the error itself, returning the first match of the given
        // type.
        while (throwable != null) {
            if (type.isInstance(throwable)) {
                return type.cast(throwable);
            }
            throwable = throwable.getCause();
        }
        return null;
    }
    // endregion
}
