package ch.srg.mediaplayer;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

/**
 * The DRM scheme, licence server and licence request headers of a protected resource.
 */
public class DrmConfig {
    private final String licenceUrl;
    private final UUID drmType;
    private final Map<String, String> licenceRequestHeaders;

    public DrmConfig(@NonNull String licenceUrl, @NonNull UUID drmType, @NonNull Map<String, String> licenceRequestHeaders) {
        this.licenceUrl = licenceUrl;
        this.drmType = drmType;
        this.licenceRequestHeaders = Collections.unmodifiableMap(licenceRequestHeaders);
    }

    public String getLicenceUrl() {
        return licenceUrl;
    }

    public UUID getDrmType() {
        return drmType;
    }

    public Map<String, String> getLicenceRequestHeaders() {
        return licenceRequestHeaders;
    }

    @NonNull
    @Override
    public String toString() {
        return "DrmConfig{" + drmType + " " + licenceUrl + "}";
    }
}
