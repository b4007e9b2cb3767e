/*
 * Wraps one track of a media3 TrackGroup, identified by the group and an index in it, with the
 * Format read from the group once at construction and a flag saying whether the track can be
 * played; subclasses such as SubtitleTrack add checks on that format.
 */
package ch.srg.mediaplayer;

import androidx.annotation.NonNull;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

/**
 * One track of a track group of the current media.
 */
public abstract class SRGTrack {
    protected final TrackGroup trackGroup;
    protected final int trackIndex;
    protected final Format format;
    private final boolean isTrackSupported;

    protected SRGTrack(TrackGroup trackGroup, int trackIndex, boolean isTrackSupported) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        // The index must be valid for the group, since the format is read from it here.
        this.format = trackGroup.getFormat(trackIndex);
        this.isTrackSupported = isTrackSupported;
    }

    public TrackGroup getTrackGroup() {
        return trackGroup;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public Format getFormat() {
        return format;
    }

    public String getLanguage() {
        return format.language;
    }

    public String getLabel() {
        return format.label;
    }

    public boolean isTrackSupported() {
        return isTrackSupported;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes keeps a subtitle track and another kind of track at the same
        // group and index unequal.
        if (o == null || getClass() != o.getClass()) return false;
        SRGTrack that = (SRGTrack) o;
        // The support flag and format are left out; the format follows from group and index.
        return trackIndex == that.trackIndex && trackGroup.equals(that.trackGroup);
    }

    @Override
    public int hashCode() {
        return 31 * trackGroup.hashCode() + trackIndex;
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + format.id + " " + format.language + "}";
    }
}
