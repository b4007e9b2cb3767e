/*
 * Holds the licence server URL and the DRM scheme UUID of a protected stream as an immutable pair,
 * which the player controller reads when it builds a media item.
 */
package ch.srg.mediaplayer;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * The DRM scheme and licence server of a protected resource.
 */
public class DrmConfig {
    private final String licenceUrl;
    private final UUID drmType;

    public DrmConfig(@NonNull String licenceUrl, @NonNull UUID drmType) {
        this.licenceUrl = licenceUrl;
        this.drmType = drmType;
    }

    public String getLicenceUrl() {
        return licenceUrl;
    }

    public UUID getDrmType() {
        return drmType;
    }

    @NonNull
    @Override
    public String toString() {
        return "DrmConfig{" + drmType + " " + licenceUrl + "}";
    }
}
