package ch.srg.mediaplayer.segment.model;

import androidx.annotation.Nullable;

/**
 * Block reasons as the integration layer names them; the date reasons only delay or end the
 * availability, the others forbid the media.
 */
public class BlockingReason {
    public static final String STARTDATE = "STARTDATE";
    public static final String ENDDATE = "ENDDATE";

    public static boolean isStartDate(@Nullable String blockingReason) {
        return STARTDATE.equals(blockingReason);
    }

    public static boolean isEndDate(@Nullable String blockingReason) {
        return ENDDATE.equals(blockingReason);
    }
}
