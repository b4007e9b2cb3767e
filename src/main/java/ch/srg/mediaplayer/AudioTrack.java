/*
 * Wraps one track of a media3 track group as an audio track and reports whether its role flags
 * mark it as audio description.
 */
package ch.srg.mediaplayer;

import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;

public class AudioTrack extends SRGTrack {
    public AudioTrack(TrackGroup trackGroup, int trackIndex, boolean isTrackSupported) {
        super(trackGroup, trackIndex, isTrackSupported);
    }

    public boolean isAudioDescription() {
        return (format.roleFlags & (C.ROLE_FLAG_DESCRIBES_VIDEO | C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND)) != 0;
    }
}
