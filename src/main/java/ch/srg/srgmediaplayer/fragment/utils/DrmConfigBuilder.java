package ch.srg.srgmediaplayer.fragment.utils;

import androidx.annotation.Nullable;
import androidx.media3.common.C;

import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.DrmConfig;

/**
 * Makes the DRM config of a resource from the DRM systems it lists, Widevine first, PlayReady
 * otherwise; other systems cannot be used on Android.
 */
public class DrmConfigBuilder {
    private static final String WIDEVINE = "WIDEVINE";
    private static final String PLAYREADY = "PLAYREADY";

    @Nullable
    public DrmConfig create(Resource resource) {
        if (resource.getDrmList() == null) {
            return null;
        }
        Resource.Drm playReady = null;
        for (Resource.Drm drm : resource.getDrmList()) {
            if (WIDEVINE.equals(drm.getType())) {
                return new DrmConfig(drm.getLicenseUrl(), C.WIDEVINE_UUID);
            } else if (PLAYREADY.equals(drm.getType()) && playReady == null) {
                playReady = drm;
            }
        }
        return playReady != null ? new DrmConfig(playReady.getLicenseUrl(), C.PLAYREADY_UUID) : null;
    }
}
