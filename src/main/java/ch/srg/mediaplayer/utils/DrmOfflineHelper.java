/*
 * Obtains a Widevine offline license for DASH content. It loads the manifest, takes the DRM init
 * data from the first period and asks the delegate for a stored license. A stored license is
 * reused while more than two minutes remain on it. Otherwise a new license is downloaded through
 * OfflineLicenseHelper and handed to the delegate for storage. Call release when the helper is no
 * longer needed.
 */
package ch.srg.mediaplayer.utils;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.dash.DashUtil;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import ch.srg.mediaplayer.DrmConfig;

import java.io.IOException;

public final class DrmOfflineHelper {
    private static final String TAG = "DRMOffline";
    /**
     * 120 seconds; a license with this much time or less left is treated as expired.
     */
    private static final int MINIMUM_DRM_LICENSE_DURATION_SECONDS = 2 * 60;
    private final OfflineLicenseHelper offlineLicenseHelper;
    private final DefaultHttpDataSource.Factory httpDataSourceFactory;
    /**
     * Used both to look up and to store licenses; it can be swapped at runtime through the setter.
     */
    private LicenseStoreDelegate licenseStoreDelegate;
    private boolean debug;

    public DrmOfflineHelper(DrmConfig drmConfig,
                            DefaultHttpDataSource.Factory httpDataSourceFactory,
                            boolean debug,
                            LicenseStoreDelegate licenseStoreDelegate,
                            DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.httpDataSourceFactory = httpDataSourceFactory;

        this.licenseStoreDelegate = licenseStoreDelegate;
        this.debug = debug;

        this.offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(
            drmConfig.getLicenceUrl(),
            httpDataSourceFactory,
            eventDispatcher
        );
    }

    public void release() {
        offlineLicenseHelper.release();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLicenseStoreDelegate(LicenseStoreDelegate licenseStoreDelegate) {
        this.licenseStoreDelegate = licenseStoreDelegate;
    }

    @Deprecated
    private void applyOfflineLicense(byte[] offlineLicense) {
        if (debug) {
            debugPrintLicenseDurationRemaining(offlineLicense);
        }
    }

    /**
     * The first element of the pair is the license time remaining. For example, 300 s gives false,
     * while 120 s gives true. If the remaining time cannot be read, the license counts as expired,
     * which forces a new download.
     */
    private boolean isOfflineLicenseExpired(byte[] offlineLicense) {
        try {
            Pair<Long, Long> remaining = offlineLicenseHelper.getLicenseDurationRemainingSec(offlineLicense);
            return remaining.first <= MINIMUM_DRM_LICENSE_DURATION_SECONDS;
        } catch (DrmSession.DrmSessionException e) {
            Log.e(TAG, "offline license test", e);
            return true;
        }
    }

    /**
     * Logs both license and playback time remaining, or the error if they cannot be read.
     */
    private void debugPrintLicenseDurationRemaining(byte[] offlineLicense) {
        try {
            Pair<Long, Long> remaining = offlineLicenseHelper.getLicenseDurationRemainingSec(offlineLicense);
            Log.v(TAG, "DRM validity: license=" + remaining.first + "s, playback=" + remaining.second + " s");
        } catch (DrmSession.DrmSessionException e) {
            Log.v(TAG, "DRM validity: error", e);
        }
    }

    /**
     * Returns license bytes for the content. A stored license is preferred if it is still valid;
     * otherwise a fresh one is downloaded and stored. Manifest and license network failures
     * surface as IOException.
     */
    public byte[] downloadOrFetchLicense(Uri contentUri) throws IOException {
        DefaultHttpDataSource dataSource = httpDataSourceFactory.createDataSource();
        DashManifest dashManifest = DashUtil.loadManifest(dataSource, contentUri);
        // Only period 0 of the manifest is inspected for DRM data.
        Format format = DashUtil.loadFormatWithDrmInitData(dataSource, dashManifest.getPeriod(0));

        DrmInitData drmInitData;
        if (format != null && format.drmInitData != null) {
            drmInitData = format.drmInitData;

            // The DrmInitData serves as the lookup key, and the same key is used when storing
            // below, so a later call can restore this license.
            byte[] offlineLicense = licenseStoreDelegate.fetch(format.drmInitData);
            if (offlineLicense != null && !isOfflineLicenseExpired(offlineLicense)) {
                Log.v(TAG, "DRM Restored");
                return offlineLicense;
            }

            Log.v(TAG, "Downloading DRM");

            if (offlineLicenseHelper == null) {
                throw new IllegalStateException("No license helper when trying to download license");
            } else {
                offlineLicense = offlineLicenseHelper.downloadLicense(format);
                this.licenseStoreDelegate.store(drmInitData, offlineLicense);
                return offlineLicense;
            }
        } else {
            // Content without DRM init data cannot get a license, so the method fails instead of
            // returning null.
            throw new IllegalStateException("can't get DrmInitData");
        }
    }
}
