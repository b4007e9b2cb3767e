/*
 * Describes one segment of the played stream as immutable public fields, with markIn and markOut
 * copied from its range's marks at construction. A segment is blocked whenever it carries a
 * blocking reason, and contains resolves both marks with the current timeline before testing a
 * position, so a time range is compared in window positions. Equality covers every field except
 * markIn and markOut, which follow from the range.
 */
package ch.srg.mediaplayer.segment.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A part of the played stream (a chapter or a logical segment of it). markIn and markOut are the
 * values of its range marks: positions in ms, or epoch times in ms for a time range.
 */
public class Segment {
    public final String urn;
    public final String title;
    public final String description;
    public final String imageUrl;
    @Nullable
    public final String blockingReason;
    public final MarkRange markRange;
    public final long markIn;
    public final long markOut;
    public final long duration;
    public final boolean displayable;
    public final boolean isLive;
    public final boolean is360;

    public Segment(String urn, String title, String description, String imageUrl, @Nullable String blockingReason,
                   @NonNull MarkRange markRange, long duration, boolean displayable, boolean isLive, boolean is360) {
        this.urn = urn;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.blockingReason = blockingReason;
        this.markRange = markRange;
        // getValue gives the epoch time for a time mark, so markIn is a window position only for a
        // position range; a time start of 1_005_000 gives markIn 1_005_000, not 5_000.
        this.markIn = markRange.getStart().getValue();
        this.markOut = markRange.getEnd().getValue();
        this.duration = duration;
        this.displayable = displayable;
        this.isLive = isLive;
        this.is360 = is360;
    }

    public String getIdentifier() {
        return urn;
    }

    public boolean isBlocked() {
        // Any non-null reason counts, including the date reasons that only delay or end
        // availability.
        return blockingReason != null;
    }

    /**
     * True when the position, resolved with the timeline, is in [markIn, markOut).
     */
    public boolean contains(long position, @NonNull MediaPlayerTimeLine timeLine) {
        // Half-open: a position equal to the end belongs to the next segment, so a range of 5_000
        // to 10_000 contains 9_999 but not 10_000.
        return markRange.getStart().getPosition(timeLine) <= position && position < markRange.getEnd().getPosition(timeLine);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Segment)) return false;
        Segment segment = (Segment) o;
        return duration == segment.duration && displayable == segment.displayable && isLive == segment.isLive
                && is360 == segment.is360 && Objects.equals(urn, segment.urn) && Objects.equals(title, segment.title)
                && Objects.equals(description, segment.description) && Objects.equals(imageUrl, segment.imageUrl)
                && Objects.equals(blockingReason, segment.blockingReason) && markRange.equals(segment.markRange);
    }

    @Override
    public int hashCode() {
        return Objects.hash(urn, title, description, imageUrl, blockingReason, markRange, duration, displayable, isLive, is360);
    }

    @NonNull
    @Override
    public String toString() {
        return "Segment{" + urn + " " + markRange + (blockingReason != null ? " blocked " + blockingReason : "") + "}";
    }
}
