/*
 * Supplies a DRM session manager for each media item. Items without a DRM configuration get the
 * unsupported manager. Otherwise one DefaultDrmSessionManager is built from the configuration and
 * reused until a different configuration arrives. Each built manager sends its provisioning and
 * license requests through an HTTP callback wrapped by an inner monitor, which times each request
 * and adds the milliseconds to lastDrmRequestDuration. One lock guards the cached configuration,
 * the manager and that total, so the total resets on a switch and accumulates for the current
 * configuration.
 */
package ch.srg.mediaplayer;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import java.util.Map;
import java.util.UUID;

/**
 * Creates a {@link DefaultDrmSessionManager} backed by an {@link HttpMediaDrmCallback} for a media item's
 * DRM configuration, then caches and reuses it while the configuration stays the same.
 */
public final class SRGDrmSessionManagerProvider implements DrmSessionManagerProvider {

    /**
     * Shared with the inner callback so that timing updates and the reset in get never interleave.
     */
    private final Object lock;
    private MediaItem.DrmConfiguration drmConfiguration;
    private DrmSessionManager manager;

    /**
     * Package-private running total in milliseconds since the configuration last changed; for
     * example, a 120 ms provisioning request plus an 80 ms key request gives 200.
     */
    int lastDrmRequestDuration = 0;

    @Nullable private HttpDataSource.Factory drmHttpDataSourceFactory;
    /**
     * Creates an instance.
     *
     * @param drmHttpDataSourceFactory DataSource for DRM requests.
     */
    public SRGDrmSessionManagerProvider(@Nullable HttpDataSource.Factory drmHttpDataSourceFactory) {
        lock = new Object();
        this.drmHttpDataSourceFactory = drmHttpDataSourceFactory;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        // Items with no local configuration fail here with a NullPointerException, before any DRM
        // check.
        Preconditions.checkNotNull(mediaItem.localConfiguration);
        @Nullable
        MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
        if (drmConfiguration == null) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }
        synchronized (lock) {
            // Only one manager is cached, so alternating between two items with different
            // configurations rebuilds the manager on every switch.
            if (!Util.areEqual(drmConfiguration, this.drmConfiguration)) {
                // Reset before building so the total covers only requests made for the new
                // configuration.
                lastDrmRequestDuration = 0;
                this.drmConfiguration = drmConfiguration;
                manager = createManager(drmConfiguration);
            }
            return Preconditions.checkNotNull(manager);
        }
    }

    private DrmSessionManager createManager(MediaItem.DrmConfiguration drmConfiguration) {
        @Nullable
        String licenseUrl = drmConfiguration.licenseUri == null ? null : drmConfiguration.licenseUri.toString();
        HttpMediaDrmCallback mediaDrmCallback = new HttpMediaDrmCallback(
                licenseUrl, drmConfiguration.forceDefaultLicenseUri, drmHttpDataSourceFactory);
        // Every configured header is copied onto license requests sent through this callback.
        for (Map.Entry<String, String> entry : drmConfiguration.licenseRequestHeaders.entrySet()) {
            mediaDrmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
        }

        // Wrapping here means every request the manager makes is timed.
        MonitoringDrmCallback monitoringDrmCallback = new MonitoringDrmCallback(mediaDrmCallback);

        DefaultDrmSessionManager manager =
                new DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(drmConfiguration.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                        .setMultiSession(drmConfiguration.multiSession)
                        .setPlayClearSamplesWithoutKeys(drmConfiguration.playClearContentWithoutKey)
                        .setUseDrmSessionsForClearContent(Ints.toArray(drmConfiguration.forcedSessionTrackTypes))
                        .build(monitoringDrmCallback);

        // Playback mode, passing along the configuration's key set ID.
        manager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, drmConfiguration.getKeySetId());

        return manager;
    }

    /**
     * Delegates DRM requests and adds their duration to {@code lastDrmRequestDuration}.
     */
    private class MonitoringDrmCallback implements MediaDrmCallback {

        private final MediaDrmCallback callback;

        public MonitoringDrmCallback(MediaDrmCallback mediaDrmCallback) {
            callback = mediaDrmCallback;
        }

        @Override
        public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
            Log.v("SRGMediaPlayer", "DRM: executeProvisionRequest");
            // elapsedRealtime is monotonic, so wall-clock changes cannot skew the measured
            // duration.
            long t = SystemClock.elapsedRealtime();
            byte[] data = callback.executeProvisionRequest(uuid, request);
            // The lock is taken only after the request returns, so it is never held during the
            // network call. A request that throws skips this addition.
            synchronized (lock) {
                lastDrmRequestDuration += (int) (SystemClock.elapsedRealtime() - t);
            }
            return data;
        }

        @Override
        public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
            Log.v("SRGMediaPlayer", "DRM: executeKeyRequest");
            // Timed the same way as provisioning requests, feeding the same shared total.
            long t = SystemClock.elapsedRealtime();
            byte[] data = callback.executeKeyRequest(uuid, request);
            synchronized (lock) {
                lastDrmRequestDuration += (int) (SystemClock.elapsedRealtime() - t);
            }
            return data;
        }
    }
}
