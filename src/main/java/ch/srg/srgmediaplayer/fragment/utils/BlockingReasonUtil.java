/*
 * Maps a block reason's name to the string resource and drawable resource the player shows for it.
 * Matching is exact and case-sensitive, and any other name falls back to the unknown-reason text
 * and the no-media icon.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ch.srg.srgmediaplayer.fragment.R;

/**
 * Text and icon telling the user why a media is blocked, from the block reason's name.
 */
public class BlockingReasonUtil {

    public static String getDescription(@NonNull String blockingReason, Context context) {
        return context.getString(getDescriptionRes(blockingReason));
    }

    @StringRes
    private static int getDescriptionRes(@NonNull String blockingReason) {
        // A switch on a String calls its hashCode, so a null reason throws NullPointerException.
        // "ENDDATE" reuses the expired-content text instead of a block-reason string.
        switch (blockingReason) {
            case "GEOBLOCK":
                return R.string.PLAYER_BLOCK_REASON_GEOBLOCK;
            case "LEGAL":
                return R.string.PLAYER_BLOCK_REASON_LEGAL;
            case "COMMERCIAL":
                return R.string.PLAYER_BLOCK_REASON_COMMERCIAL;
            case "AGERATING18":
                return R.string.PLAYER_BLOCK_REASON_AGERATING18;
            case "AGERATING12":
                return R.string.PLAYER_BLOCK_REASON_AGERATING12;
            case "STARTDATE":
                return R.string.PLAYER_BLOCK_REASON_STARTDATE;
            case "ENDDATE":
                return R.string.CONTENT_EXPIRED;
            default:
                return R.string.PLAYER_BLOCK_REASON_UNKNOWN;
        }
    }

    @DrawableRes
    public static int getDrawableRes(@NonNull String blockingReason) {
        // Only geoblock and the two age ratings have icons of their own. For example, "LEGAL" gets
        // its own text above but ic_nomedia here.
        switch (blockingReason) {
            case "GEOBLOCK":
                return R.drawable.player_ic_geoblock;
            case "AGERATING18":
            case "AGERATING12":
                return R.drawable.player_ic_age_rating;
            default:
                return R.drawable.ic_nomedia;
        }
    }
}
