/*
 * Turns cast session callbacks into hidden analytics events passed to trackHidden on the shared
 * analytics object. A start event carries the device name when one is known, and an end event
 * carries no labels.
 */
package ch.srg.analytics.cast;

import androidx.annotation.Nullable;

import ch.srg.analytics.HiddenEventLabels;
import ch.srg.analytics.SRGAnalytics;
import ch.srg.srgmediaplayer.fragment.utils.ChromeCastManager;

/**
 * Tracks the cast connection: a hidden event when a cast session starts, with the device name,
 * and when it ends.
 */
public class ChromeCastTracker implements ChromeCastManager.Tracker {

    private static final String ACTION_CAST_START = "cast_session_start";
    private static final String ACTION_CAST_END = "cast_session_end";
    private static final String KEY_CAST_DEVICE = "cast_device";

    private final SRGAnalytics analytics;

    public ChromeCastTracker(SRGAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onCastSessionStarted(@Nullable String deviceName) {
        HiddenEventLabels labels = new HiddenEventLabels();
        // A null device name leaves the label out instead of sending an empty value, so the start
        // event then holds only its action.
        if (deviceName != null) {
            labels.put(KEY_CAST_DEVICE, deviceName);
        }
        analytics.trackHidden(ACTION_CAST_START, labels);
    }

    @Override
    public void onCastSessionEnded() {
        analytics.trackHidden(ACTION_CAST_END, new HiddenEventLabels());
    }
}
