/*
 * Stores and looks up offline DRM license bytes by DrmInitData.
 */
package ch.srg.mediaplayer.utils;

import androidx.media3.common.DrmInitData;

public interface LicenseStoreDelegate {
    void store(DrmInitData key, byte[] data);

    byte[] fetch(DrmInitData key);

}
