package ch.srg.srgmediaplayer.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import standin.il.IlStandInServer;

/**
 * The library's graph on the integration-layer stand-in server, and a wait that runs the paused
 * main looper while the player's playback thread and the HTTP calls do their work.
 */
public final class PlayerTestSupport {
    public final IlStandInServer server = IlStandInServer.start();
    public final SRGLetterboxDependencies dependencies = new SRGLetterboxDependencies(RuntimeEnvironment.getApplication(), new IlHost(server.getBaseUrl()));

    public String urn(String kind, String id) {
        return "urn:" + server.getContent().getBu() + ":" + kind + ":" + id;
    }

    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return true;
    }

    public void stop() {
        server.stop();
    }
}
