package ch.srg.mediaplayer;

import androidx.annotation.Nullable;

/**
 * A playback failure, with the reason used to pick the message shown to the user.
 */
public class SRGMediaPlayerException extends Exception {
    public enum Reason {
        /** The integration layer could not give the media. */
        DATA_PROVIDER,
        TOKEN,
        DRM,
        /** The stream was refused (HTTP 403). */
        FORBIDDEN,
        NETWORK,
        /** A decoder or renderer failed. */
        RENDERER,
        /** Any other player failure. */
        EXOPLAYER
    }

    private final Reason reason;

    public SRGMediaPlayerException(@Nullable String detailMessage, @Nullable Throwable cause, Reason reason) {
        super(detailMessage, cause);
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
