package ch.srg.srgmediaplayer.fragment.utils;

import androidx.annotation.NonNull;

import ch.srg.mediaplayer.SRGMediaPlayerException;

/**
 * The integration layer gave the media but blocks it; the message is the block reason's name.
 */
public class IlMediaBlockedException extends SRGMediaPlayerException {
    public IlMediaBlockedException(@NonNull String blockReason) {
        super(blockReason, null, Reason.DATA_PROVIDER);
    }
}
