package ch.srg.mediaplayer;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * The player's track selector: the default selection, with a video bitrate cap for the quality
 * override.
 */
public class SRGTrackSelector extends DefaultTrackSelector {

    public SRGTrackSelector(Context context) {
        super(context);
    }

    /**
     * @param maxVideoBitrate highest video bitrate in bits per second, or null for no cap
     */
    public void setMaxVideoBitrate(@Nullable Long maxVideoBitrate) {
        int bitrate = maxVideoBitrate == null ? Integer.MAX_VALUE : (int) Math.min(Integer.MAX_VALUE, maxVideoBitrate);
        setParameters(buildUponParameters().setMaxVideoBitrate(bitrate));
    }
}
