package ch.srg.mediaplayer.segment.model;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * A point in a stream: either a position in ms from the start of the player window, or a wall-clock
 * time, which the player turns into a position with its timeline.
 */
public class Mark {
    private final long position;
    private final Date time;

    public Mark(long position) {
        this.position = position;
        this.time = null;
    }

    public Mark(@NonNull Date time) {
        this.position = 0;
        this.time = time;
    }

    public boolean isTime() {
        return time != null;
    }

    /**
     * The position of this mark in the window the timeline describes. Example: a time of
     * 1_005_000 in a window starting at 1_000_000 is position 5_000.
     */
    public long getPosition(@NonNull MediaPlayerTimeLine timeLine) {
        return time != null ? timeLine.getPosition(time.getTime()) : position;
    }

    /**
     * The position for a relative mark, the epoch time in ms for a time mark.
     */
    public long getValue() {
        return time != null ? time.getTime() : position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Mark)) return false;
        Mark mark = (Mark) o;
        return isTime() == mark.isTime() && getValue() == mark.getValue();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getValue()) * 2 + (isTime() ? 1 : 0);
    }

    @NonNull
    @Override
    public String toString() {
        return isTime() ? "Mark{time=" + time + "}" : "Mark{position=" + position + "}";
    }
}
