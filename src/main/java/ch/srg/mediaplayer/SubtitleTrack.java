package ch.srg.mediaplayer;

import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;

public class SubtitleTrack extends SRGTrack {
    public SubtitleTrack(TrackGroup trackGroup, int trackIndex, boolean isTrackSupported) {
        super(trackGroup, trackIndex, isTrackSupported);
    }

    /**
     * Forced subtitles are shown whatever the user chose; they are not offered for selection.
     */
    public boolean isForced() {
        return (format.selectionFlags & C.SELECTION_FLAG_FORCED) != 0;
    }

    /**
     * True for subtitles describing sounds for the hard of hearing.
     */
    public boolean isAccessibility() {
        return (format.roleFlags & (C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND | C.ROLE_FLAG_TRANSCRIBES_DIALOG)) != 0;
    }
}
