/*
 * Tests SRGDrmSessionManagerProvider and DrmOfflineHelper against the test server's licence route.
 * The provider returns no DRM manager for an item without DRM configuration and reuses its manager
 * while the licence headers stay equal. When the headers change, it builds a new manager and
 * resets lastDrmRequestDuration. The licence callback is reached by reflection to check the
 * headers it sends, and to check that a refused request leaves the duration at zero. The offline
 * test replaces MediaDrm with ShadowWidevineDrm to control the licence time left.
 */
package ch.srg.mediaplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaDrm;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ch.srg.mediaplayer.utils.DrmOfflineHelper;
import ch.srg.mediaplayer.utils.LicenseStoreDelegate;
import ch.srg.srgmediaplayer.fragment.PlayerTestSupport;
import standin.il.IlStandInServer;

@RunWith(RobolectricTestRunner.class)
public class SRGDrmSessionManagerProviderTest {
    private final SRGDrmSessionManagerProvider provider = new SRGDrmSessionManagerProvider(new DefaultHttpDataSource.Factory());
    private final IlStandInServer server = IlStandInServer.start();
    private final DrmConfig drmConfig = new DrmConfig(server.getBaseUrl() + "drm/licence", C.WIDEVINE_UUID);

    @After
    public void tearDown() {
        server.stop();
    }

    private MediaItem item(String uri, Map<String, String> headers) {
        return new MediaItem.Builder().setUri(uri).setDrmConfiguration(
                new MediaItem.DrmConfiguration.Builder(drmConfig.getDrmType())
                        .setLicenseUri(drmConfig.getLicenceUrl())
                        .setLicenseRequestHeaders(headers)
                        .build()).build();
    }

    @Test
    public void managerFollowsTheDrmConfigurationAndItsLicenceHeaders() {
        // A plain URI has no DRM configuration, so the provider returns the shared unsupported
        // manager.
        assertSame(DrmSessionManager.DRM_UNSUPPORTED, provider.get(MediaItem.fromUri("https://stream.invalid/clear.mp4")));

        DrmSessionManager manager = provider.get(item("https://stream.invalid/a.mpd", Map.of("X-Token", "1")));
        // Set by hand so the next calls show whether they reset it.
        provider.lastDrmRequestDuration = 250;
        // Only the media URI differs; licence URL, scheme and headers match, so the same manager
        // comes back.
        assertSame(manager, provider.get(item("https://stream.invalid/b.mpd", Map.of("X-Token", "1"))));

        // Changing X-Token from 1 to 2 builds a new manager, and the duration drops from 250 back
        // to 0.
        assertNotSame(manager, provider.get(item("https://stream.invalid/a.mpd", Map.of("X-Token", "2"))));
        assertEquals(0, provider.lastDrmRequestDuration);
    }

    @Test
    public void licenceRequestCarriesTheConfiguredHeaders() {
        // Reads the manager's field named callback, the object that posts licence requests.
        MediaDrmCallback callback = ReflectionHelpers.getField(
                provider.get(item(server.getBaseUrl() + "streams/drm/news-0.mpd", Map.of("X-Token", "abc"))), "callback");

        // The licence server refuses; a refused request adds no time.
        assertThrows(MediaDrmCallbackException.class,
                () -> callback.executeKeyRequest(C.WIDEVINE_UUID, new ExoMediaDrm.KeyRequest(new byte[] {1}, "")));
        // The server records each licence request's headers as a JSON object, with the header key
        // in lower case.
        JsonObject headers = JsonParser.parseString(server.getHits().recorded("licence").get(0)).getAsJsonObject();
        assertEquals("abc", headers.get("x-token").getAsString());
        assertEquals(0, provider.lastDrmRequestDuration);
    }

    @Test
    @Config(shadows = ShadowWidevineDrm.class)
    public void storedOfflineLicenceIsKeptOnlyWithMoreThanTwoMinutesLeft() throws Exception {
        // The licence the store returns for any Widevine key; a fetch for any other scheme gets
        // null.
        byte[] storedLicence = {7, 7};
        List<byte[]> stored = new ArrayList<>();
        LicenseStoreDelegate store = new LicenseStoreDelegate() {
            @Override
            public void store(DrmInitData key, byte[] data) {
                stored.add(data);
            }

            @Override
            public byte[] fetch(DrmInitData key) {
                return key.get(0).matches(C.WIDEVINE_UUID) ? storedLicence : null;
            }
        };
        DrmOfflineHelper helper = new DrmOfflineHelper(drmConfig, new DefaultHttpDataSource.Factory(), false, store,
                new DrmSessionEventListener.EventDispatcher());
        Uri manifest = Uri.parse(server.getBaseUrl() + "streams/drm/news-0.mpd");

        // 121 s left is above the two-minute limit, so the stored licence is returned and no
        // request reaches the server.
        ShadowWidevineDrm.licenceSecondsLeft = 121;
        assertArrayEquals(storedLicence, helper.downloadOrFetchLicense(manifest));
        assertTrue(server.getHits().recorded("licence").isEmpty());

        // 120 s left counts as expired: a new licence is asked for, the refusal propagates, nothing is stored.
        // (Off the main thread, so that the clock can run for the licence request's retries.)
        ShadowWidevineDrm.licenceSecondsLeft = 120;
        Future<byte[]> renewal = Executors.newSingleThreadExecutor().submit(() -> helper.downloadOrFetchLicense(manifest));
        // waitFor limits the wait, so a hanging request fails the test instead of blocking it.
        assertTrue(PlayerTestSupport.waitFor(renewal::isDone));
        // The future wraps the failure: get throws ExecutionException, whose cause is the
        // DrmSessionException from the refused request.
        assertTrue(assertThrows(ExecutionException.class, renewal::get).getCause() instanceof DrmSession.DrmSessionException);
        // The request was sent and refused, and store was never called.
        assertTrue(!server.getHits().recorded("licence").isEmpty() && stored.isEmpty());
        helper.release();
    }

    /** The device's Widevine engine, which Robolectric lacks: sessions, key requests and the licence time left. */
    @Implements(MediaDrm.class)
    public static class ShadowWidevineDrm {
        /**
         * Static so the test can set it before the helper opens a session; both remaining
         * durations report this value.
         */
        static long licenceSecondsLeft;

        @Implementation
        protected byte[] openSession(int level) {
            // Every session opened gets the same one-byte id.
            return new byte[] {1};
        }

        @Implementation
        protected MediaDrm.KeyRequest getKeyRequest(byte[] scope, byte[] init, String mimeType, int keyType,
                                                    HashMap<String, String> optionalParameters) {
            // The request is built by reflection and filled with the init data as its payload and
            // an empty default URL.
            MediaDrm.KeyRequest request = ReflectionHelpers.callConstructor(MediaDrm.KeyRequest.class);
            ReflectionHelpers.setField(request, "mData", init);
            ReflectionHelpers.setField(request, "mDefaultUrl", "");
            return request;
        }

        @Implementation
        protected HashMap<String, String> queryKeyStatus(byte[] sessionId) {
            // Both durations are returned as strings of whole seconds, the form in which the
            // helper reads the time left.
            return new HashMap<>(Map.of("LicenseDurationRemaining", String.valueOf(licenceSecondsLeft),
                    "PlaybackDurationRemaining", String.valueOf(licenceSecondsLeft)));
        }
    }
}
