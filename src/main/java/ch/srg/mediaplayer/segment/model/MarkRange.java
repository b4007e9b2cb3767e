/*
 * Holds a segment's start and end as two marks built the same way, so both are positions or both
 * are wall-clock times; equality and hashing go by the two marks.
 */
package ch.srg.mediaplayer.segment.model;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * The start and end marks of a segment, both positions or both wall-clock times.
 */
public class MarkRange {
    private final Mark start;
    private final Mark end;

    /**
     * Both marks are positions in ms from the start of the player window.
     */
    public MarkRange(long start, long end) {
        this.start = new Mark(start);
        this.end = new Mark(end);
    }

    /**
     * Both marks are wall-clock times, turned into positions later through the timeline.
     */
    public MarkRange(@NonNull Date start, @NonNull Date end) {
        this.start = new Mark(start);
        this.end = new Mark(end);
    }

    public Mark getStart() {
        return start;
    }

    public Mark getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarkRange)) return false;
        MarkRange that = (MarkRange) o;
        return start.equals(that.start) && end.equals(that.end);
    }

    @Override
    public int hashCode() {
        return 31 * start.hashCode() + end.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
