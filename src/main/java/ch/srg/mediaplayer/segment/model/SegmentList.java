/*
 * A list of segments searched in list order, by identifier or by position, so when segments
 * overlap the earlier one in the list wins.
 */
package ch.srg.mediaplayer.segment.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class SegmentList extends ArrayList<Segment> {

    @Nullable
    public Segment findSegmentById(@Nullable String identifier) {
        // A null identifier matches nothing, even a segment whose urn is null.
        if (identifier == null) {
            return null;
        }
        for (Segment segment : this) {
            if (identifier.equals(segment.getIdentifier())) {
                return segment;
            }
        }
        return null;
    }

    /**
     * The first segment whose range contains the position, or null.
     */
    @Nullable
    public Segment findSegmentAt(long position, MediaPlayerTimeLine timeLine) {
        for (Segment segment : this) {
            if (segment.contains(position, timeLine)) {
                return segment;
            }
        }
        return null;
    }
}
