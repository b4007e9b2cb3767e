package ch.srg.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SRGDrmSessionManagerProviderTest {
    private final SRGDrmSessionManagerProvider provider = new SRGDrmSessionManagerProvider(new DefaultHttpDataSource.Factory());

    private static MediaItem item(String uri, Map<String, String> headers) {
        return new MediaItem.Builder().setUri(uri).setDrmConfiguration(
                new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                        .setLicenseUri("https://licence.invalid/widevine")
                        .setLicenseRequestHeaders(headers)
                        .build()).build();
    }

    @Test
    public void managerFollowsTheDrmConfigurationAndItsLicenceHeaders() {
        assertSame(DrmSessionManager.DRM_UNSUPPORTED, provider.get(MediaItem.fromUri("https://stream.invalid/clear.mp4")));

        DrmSessionManager manager = provider.get(item("https://stream.invalid/a.mpd", Map.of("X-Token", "1")));
        provider.lastDrmRequestDuration = 250;
        assertSame(manager, provider.get(item("https://stream.invalid/b.mpd", Map.of("X-Token", "1"))));

        assertNotSame(manager, provider.get(item("https://stream.invalid/a.mpd", Map.of("X-Token", "2"))));
        assertEquals(0, provider.lastDrmRequestDuration);
    }
}
