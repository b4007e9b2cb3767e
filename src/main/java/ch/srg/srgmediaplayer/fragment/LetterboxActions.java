package ch.srg.srgmediaplayer.fragment;

import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;

/**
 * The transport actions a controller allows now, and how they are done; shared by the media
 * session and the playback notification.
 */
public class LetterboxActions {
    public static final long SEEK_FORWARD_MS = 30_000;
    public static final long SEEK_BACKWARD_MS = 10_000;

    private final SRGLetterboxController controller;

    public LetterboxActions(SRGLetterboxController controller) {
        this.controller = controller;
    }

    public boolean canPlay() {
        return controller.getUrn() != null && !controller.getPlayWhenReady();
    }

    /**
     * A live stream without a seekable window cannot be paused, only stopped.
     */
    public boolean canPause() {
        return controller.getPlayWhenReady() && (!controller.isLive() || controller.getPlayerTimeLine().isSeekable());
    }

    public boolean canStop() {
        return controller.isPrepared() || controller.isLoading();
    }

    public boolean canSeek() {
        return controller.isPrepared() && controller.getPlayerTimeLine().isSeekable();
    }

    public boolean canRewind() {
        return canSeek();
    }

    /**
     * Forward is not possible at the live edge.
     */
    public boolean canForward() {
        if (!canSeek()) {
            return false;
        }
        Long position = controller.getMediaPosition();
        return !controller.isLive() || position == null || !controller.getPlayerTimeLine().isAtLivePosition(position);
    }

    public boolean canSkipNext() {
        return controller.getNextMedia() != null;
    }

    public boolean canSkipPrevious() {
        return controller.getPreviousMedia() != null;
    }

    public boolean canGoBackToLive() {
        return controller.canGoBackToLive();
    }

    /**
     * Seeks SEEK_FORWARD_MS ahead, at most to the end of the window.
     */
    public void goForward() {
        Long position = controller.getMediaPosition();
        if (canForward() && position != null) {
            MediaPlayerTimeLine timeLine = controller.getPlayerTimeLine();
            long target = position + SEEK_FORWARD_MS;
            long duration = controller.getMediaDuration();
            if (duration > 0) {
                target = Math.min(target, controller.isLive() ? timeLine.getDefaultPositionMs() : duration);
            }
            controller.seekTo(target);
        }
    }

    /**
     * Seeks SEEK_BACKWARD_MS back, at least to the start.
     */
    public void goBackward() {
        Long position = controller.getMediaPosition();
        if (canRewind() && position != null) {
            controller.seekTo(Math.max(0, position - SEEK_BACKWARD_MS));
        }
    }

    public void skipNext() {
        controller.playNextMedia();
    }

    public void skipPrevious() {
        controller.playPreviousMedia();
    }
}
