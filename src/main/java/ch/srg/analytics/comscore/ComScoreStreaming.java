/*
 * Turns player events from the main Letterbox controller into comScore streaming calls on one
 * StreamingAnalytics instance. The repository callback decides which controller is the main one.
 * It registers this object as that controller's listener when analytics is enabled, and it ends
 * the previous controller's session. When the main controller's player connects,
 * switchToNewController builds the metadata labels and starts a playback session. Later player
 * events map to play, pause, buffer, seek, end and position calls, and each is dropped unless a
 * chapter carrying comScore labels set hasValidAnalyticsData. The active flag makes UX active and
 * inactive notifications fire once per transition, and a debug listener mirrors the events.
 */
package ch.srg.analytics.comscore;

import android.util.Log;

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;

import com.comscore.Analytics;
import com.comscore.streaming.ContentMetadata;
import com.comscore.streaming.StreamingAnalytics;

import java.util.HashMap;
import java.util.Map;

public class ComScoreStreaming implements SRGLetterboxController.Listener, SRGLetterboxControllerRepository.Listener {
    private static final String TAG = "ComscoreStreaming";
    /**
     * A no-op listener used whenever none is set, so code that calls debugListener never needs a
     * null check; every DebugListener method has an empty default.
     */
    private static final DebugListener EMPTY_LISTENER = new DebugListener() {
    };
    private DebugListener debugListener = EMPTY_LISTENER;

    private SRGLetterboxController mainController;
    /**
     * The last position recorded for the ns_st_po test label; it is reset to -1 when a controller
     * is dropped or tracking is disabled while a player is attached.
     */
    private long debugLastPositionSent;

    private final boolean debugMode;
    /**
     * Tracks whether notifyUxActive was the last UX notification sent; sendActive and sendInactive
     * call the SDK only when this value flips.
     */
    private boolean active;

    private static final String MEDIA_PLAYER_NAME = "SRGLetterbox";

    private StreamingAnalytics streamingAnalytics = new StreamingAnalytics();

    // Whether the last available media has enough data to report the correct analytics assets to comscore, if not we don't send any Comscore event
    private boolean hasValidAnalyticsData;

    /**
     * In debug mode every SDK state change goes to the debug listener and the log; the lambda
     * reads debugListener and mainController at call time, so a later setDebugListener still takes
     * effect.
     */
    ComScoreStreaming(boolean debugMode) {
        this.debugMode = debugMode;
        if (debugMode) {
            streamingAnalytics.addListener((type, value, labels) -> {
                debugListener.onComScoreStateChanged(this, mainController, type, value, labels);
                Log.d(TAG, String.format("onStateChanged %s, %s, %s", type, value, labels));
            });
        }
    }

    @Override
    public void onLetterboxMainControllerChange(SRGLetterboxController oldController, SRGLetterboxController newController) {
        // oldController is null on the first switch, while newController is dereferenced without a
        // check and so must be non-null.
        if (oldController != null) {
            oldController.unregisterListener(this);
            if (oldController.isAnalyticsEnabled()) {
                if (oldController.getMediaPlayerController() != null) {
                    // send end only when playing
                    sendEndEvent();
                }
            }
            this.debugLastPositionSent = -1;
        }

        // mainController is updated even when analytics is disabled, so enableAnalytics can match
        // it later and register.
        mainController = newController;
        if (newController.isAnalyticsEnabled()) {
            newController.registerListener(this);
        }
    }

    /**
     * Acts only when the given controller is the current main one and ignores calls for any other
     * controller; disabling also sends End and UX inactive when a player is attached.
     */
    public void enableAnalytics(boolean enable, SRGLetterboxController letterboxController) {
        if (letterboxController == mainController) {
            if (enable) {
                mainController.registerListener(this);
            } else {
                mainController.unregisterListener(this);
                if (mainController.getMediaPlayerController() != null) {
                    // send end only when playing
                    sendEndEvent();
                    this.debugLastPositionSent = -1;
                }
            }
        }
    }

    @Override
    public void onMediaPlayerConnected(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController) {
        // Player connections for controllers other than the main one are ignored, and the
        // comparison is by reference.
        if (mainController.getMediaPlayerController() == mediaPlayerController) {
            switchToNewController(mainController);
        }
    }

    @Override
    public void onMediaLoadFailed(SRGLetterboxController controller, SRGMediaPlayerException exception) {
        // A failed load only drops the UX active state; no End is sent to streaming analytics.
        sendInactive();
    }

    private void sendActive() {
        if (!active) {
            active = true;
            Analytics.notifyUxActive();
            Log.v(TAG, "notifyUxActive");
            debugListener.onComScoreActiveChanged(true);
        }
    }

    private void sendInactive() {
        if (active) {
            active = false;
            Analytics.notifyUxInactive();
            Log.v(TAG, "notifyUxInactive");
            debugListener.onComScoreActiveChanged(false);
        }
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController, SRGMediaPlayerController.Event event, String resourceUrn, MediaComposition mediaComposition) {
        // Events from a player that is not the main one, or events with no player, are dropped.
        if (mainController.getMediaPlayerController() != mediaPlayerController || mediaPlayerController == null) {
            return;
        }
        // Read once from the player; STATE_CHANGE uses this value, while PLAYING_STATE_CHANGE uses
        // the event's own mediaPlaying flag.
        final boolean mediaPlaying = mediaPlayerController.getPlayWhenReady();
        switch (event.type) {
            case FATAL_ERROR:
                sendInactive();
                break;
            case STATE_CHANGE:
                switch (event.state) {
                    case BUFFERING:
                        notifyBufferStart();
                        break;
                    case READY:
                        if (mediaPlaying) {
                            // The position is set before notifyPlay; live resources replace it
                            // with -1, and DVR resources replace it with the DVR window.
                            notifyPosition(event.mediaPosition);
                            notifyPlay();
                        } else {
                            notifyPause();
                        }
                        break;
                }
                break;
            case SEEK:
                notifySeekStart();
                break;
            // A timeline change re-anchors the position and resumes play only when the player is
            // ready and playing.
            case STREAM_TIMELINE_CHANGED:
                notifyPosition(event.mediaPosition);
                if (event.state == SRGMediaPlayerController.State.READY) {
                    if (mediaPlaying) {
                        notifyPlay();
                    }
                }
                break;
            case MEDIA_COMPLETED:
            // A chapter change is handled like completion, with End and UX inactive; a new session
            // is created only in switchToNewController.
            case CHAPTER_CHANGED:

                notifyEnd();
                sendInactive();
                break;
            case PLAYBACK_SPEED:
                notifyPlayBackSpeed(event.playbackSpeed);
                break;
            case PLAYING_STATE_CHANGE:
                if (event.state == SRGMediaPlayerController.State.READY) {
                    if (event.mediaPlaying) {
                        notifyPosition(event.mediaPosition);
                        notifyPlay();
                    } else {
                        notifyPause();
                    }
                }
                break;

        }
    }

    /**
     * Reports the DVR window only for DVR resources on live players whose duration and position
     * are known. For example, a duration of 3600000 and a position of 3000000 give an offset of
     * 600000, the span left to the end of the window.
     */
    private void notifyDVRIfApplicable(SRGMediaPlayerController mediaPlayerController, Resource resource) {
        if (!hasValidAnalyticsData) {
            return;
        }
        if (!resource.getDvr() || !mediaPlayerController.isLive()) {
            return;
        }
        long length = mainController.getMediaDuration();
        Long currentPosition = mainController.getMediaPosition();
        // A value of -1 or null means the duration or position is unknown; then no DVR call is
        // made, and notifyPosition does not fall back to startFromPosition.
        if (length == -1 || currentPosition == null || currentPosition == -1) {
            return;
        }
        broadcastDVRInformation(length, length - currentPosition);//Relative position
    }

    private void sendEndEvent() {
        notifyEnd();
        sendInactive();
    }

    private void notifyPosition(long currentPosition) {
        Resource resource = mainController.getCurrentlyPlayingResource();
        // Live streams report -1, so the SDK gets no start position.
        if (resource != null && resource.getLive()) {
            // imply start position is undefined
            currentPosition = -1;
        }
        // DVR resources take the DVR path instead of startFromPosition, even when
        // notifyDVRIfApplicable returns early.
        if (resource != null && resource.getDvr() && mainController.getMediaPlayerController() != null) {
            notifyDVRIfApplicable(mainController.getMediaPlayerController(), resource);
        } else {
            streamingAnalytics.startFromPosition(currentPosition);
        }
    }

    private void notifyEnd() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.End);
            streamingAnalytics.notifyEnd();
        }
    }

    /**
     * Like the other notify methods, this sends nothing to the SDK or the debug listener until
     * buildAndSetAssets has found chapter labels.
     */
    private void notifyPlay() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.Play);
            streamingAnalytics.notifyPlay();
        }
    }

    private void notifyBufferStart() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.BufferStart);
            streamingAnalytics.notifyBufferStart();
        }
    }

    /**
     * Playback rate changes are not mirrored to the debug listener, unlike the other notify
     * methods.
     */
    private void notifyPlayBackSpeed(float playbackSpeed) {
        if (hasValidAnalyticsData) {
            streamingAnalytics.notifyChangePlaybackRate(playbackSpeed);
        }
    }

    private void notifyBufferStop() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.BufferStop);
            streamingAnalytics.notifyBufferStop();
        }
    }

    private void notifyPause() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.Pause);
            streamingAnalytics.notifyPause();
        }
    }

    private void notifySeekStart() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.SeekStart);
            streamingAnalytics.notifySeekStart();
        }
    }

    /**
     * The position argument is only logged and passed to the debug listener; the labels come from
     * getCurrentEventLabelsForTests and so carry debugLastPositionSent, not a value read from the
     * SDK.
     */
    private void broadcastComScoreEvent(DebugListener.Type eventType, Long position) {
        Map<String, String> labels = getCurrentEventLabelsForTests();
        if (debugMode) {
            StringBuilder sb = new StringBuilder();
            sb.append("send: ").append(eventType.name()).append(" ").append(position).append(" ");
            for (String key : labels.keySet()) {
                sb.append(key).append(":\"").append(labels.get(key)).append("\", ");
            }
            Log.v(TAG, sb.toString());
        }
        debugListener.onComScoreEvent(this, mainController, eventType, position, labels);
    }

    private void broadcastComScoreEvent(DebugListener.Type eventType) {
        broadcastComScoreEvent(eventType, null);
    }

    /**
     * Sets the window length, then starts from the offset within it, and mirrors both values to
     * the debug listener.
     */
    private void broadcastDVRInformation(long length, long offset) {
        if (debugMode) {
            Log.v(TAG, "DVR: length=" + length + " offset=" + offset);
        }
        streamingAnalytics.setDvrWindowLength(length);
        streamingAnalytics.startFromDvrWindowOffset(offset);
        debugListener.onComScoreDVRInfo(length, offset);
    }

    /**
     * Needs a composition, a player and a chapter matching the controller URN, and returns early
     * without any SDK call if one of them is missing. It then updates the UX state, builds the
     * assets and, if the controller is not released, sends the playback rate and, when playing,
     * the position and Play.
     */
    private void switchToNewController(SRGLetterboxController controller) {
        // Cleared first so that events for the previous media stop reaching the SDK until
        // buildAndSetAssets finds labels again.
        hasValidAnalyticsData = false;
        MediaComposition mediaComposition = controller.getMediaComposition();
        SRGMediaPlayerController mediaPlayerController = controller.getMediaPlayerController();

        if (mediaComposition == null) {
            hasValidAnalyticsData = false;
            return;
        }

        if (mediaPlayerController == null) {
            hasValidAnalyticsData = false;
            return;
        }

        String resourceUrn = controller.getUrn();
        Chapter currentChapter = null;
        if (resourceUrn != null) {
            currentChapter = mediaComposition.findChapter(resourceUrn);
        }
        if (currentChapter == null) {
            return;
        }
        SRGMediaPlayerController.State state = controller.getPlayerState();
        // IDLE and RELEASED count as inactive, and every other state marks the UX active.
        if (state == SRGMediaPlayerController.State.IDLE || state == SRGMediaPlayerController.State.RELEASED) {
            sendInactive();
        } else {
            sendActive();
        }

        buildAndSetAssets();

        Long startPosition = controller.getMediaPosition();
        // An unknown position becomes -1, the same value used for live streams.
        long currentPosition = startPosition != null ? startPosition : -1;

        if (!controller.isReleased()) {
            notifyPlayBackSpeed(controller.getPlaybackSpeed());

            if (controller.isPlaying()) {
                notifyPosition(currentPosition);
                notifyPlay();
            }
            // Recorded even when not playing, and it feeds the ns_st_po test label.
            this.debugLastPositionSent = currentPosition;
        }

    }

    @Override
    public void onLetterboxControllerReleased(SRGLetterboxController controller) {
        // Release only drops the UX active state; no End is sent here.
        sendInactive();
    }

    /**
     * Builds a new map on each call; ns_st_po holds debugLastPositionSent, which is -1 after a
     * reset.
     */
    public Map<String, String> getCurrentEventLabelsForTests() {
        Map<String, String> labels = new HashMap<>();
        labels.put("ns_st_po", String.valueOf(debugLastPositionSent));
        return labels;
    }

    public void setDebugListener(DebugListener debugListener) {
        // Passing null restores the no-op listener.
        this.debugListener = debugListener != null ? debugListener : EMPTY_LISTENER;
    }

    /**
     * Merges labels from the composition, then the chapter, then the resource, so a later level
     * overwrites an earlier key. Only a chapter with labels sets hasValidAnalyticsData; labels on
     * the composition or resource alone leave it false, and no session is created. When the data
     * is valid, each call creates a new playback session and sets the metadata and player name on
     * it.
     */
    private void buildAndSetAssets() {
        MediaComposition mediaComposition = mainController.getMediaComposition();
        if (mediaComposition == null) {
            hasValidAnalyticsData = false;
            return;
        }

        Map<String, String> labels = new HashMap<>();

        // Add wanted labels from the more generic to the more specifics
        if (mediaComposition.getComScoreAnalyticsLabels() != null) {
            labels.putAll(mediaComposition.getComScoreAnalyticsLabels());
        }

        // Get current chapter
        String mediaUrn = mainController.getUrn();
        Chapter currentChapter = mediaUrn != null ? mediaComposition.findChapter(mediaUrn) : null;

        if (currentChapter != null) {
            if (currentChapter.getComScoreAnalyticsLabels() != null) {
                labels.putAll(currentChapter.getComScoreAnalyticsLabels());
                hasValidAnalyticsData = true;
            }
        }

        // Get the current resource
        Resource currentResource = mainController.getCurrentlyPlayingResource();
        if (currentResource != null && currentResource.getComScoreAnalyticsLabels() != null) {
            labels.putAll(currentResource.getComScoreAnalyticsLabels());
        }

        if (hasValidAnalyticsData) {
            streamingAnalytics.createPlaybackSession(); // This is not a player session, rather a media session
            ContentMetadata meta = new ContentMetadata.Builder().customLabels(labels).build();
            streamingAnalytics.setMetadata(meta);
            streamingAnalytics.setMediaPlayerName(MEDIA_PLAYER_NAME);
            streamingAnalytics.setMediaPlayerVersion("10.0.0");
        }
    }

    /**
     * An observer for tests and debugging; every method has an empty default, so implementers
     * override only what they need.
     */
    public interface DebugListener {
        default void onComScoreEvent(ComScoreStreaming comScoreStreaming, SRGLetterboxController letterboxController, Type eventType, Long position, Map<String, String> labels) {
        }

        default void onComScoreDVRInfo(long length, long offset) {
        }

        default void onComScoreActiveChanged(boolean active) {
        }

        default void onComScoreStateChanged(ComScoreStreaming comScoreStreaming, SRGLetterboxController letterboxController, int next, int reason, Map<String, String> debug) {
        }

        enum Type {Play, Pause, End, SeekStart, BufferStart, BufferStop}
    }

}
