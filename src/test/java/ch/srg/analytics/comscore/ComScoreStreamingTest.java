/*
 * Drives a real SRGLetterboxController against the test server. It checks that comScore streaming
 * and TagCommander media hits follow the player's play, pause, seek, rate and end events. setUp
 * connects the comScore streaming listener to the controller repository and records each debug
 * event and active change into measured. It also turns the SDK's native-call error on a rate
 * change into a rate entry. Each step waits on measured with waitFor before going on. tearDown
 * clears the error listener, then releases the analytics, the controller and the support, in that
 * order.
 */
package ch.srg.analytics.comscore;

import standin.il.StreamRoutes;

import static ch.srg.srgmediaplayer.fragment.PlayerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.analytics.SRGAnalytics;
import ch.srg.analytics.tagcommander.TagCommanderConfig;
import ch.srg.srgmediaplayer.fragment.PlayerTestSupport;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgplayer.view.player.RealTimeAudioTrack;

import com.comscore.util.log.Logger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeAudioTrack.class)
public class ComScoreStreamingTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final PlayerTestSupport support = new PlayerTestSupport();
    /**
     * Copy-on-write, so waitFor can read the list while the listeners add to it.
     */
    private final List<String> measured = new CopyOnWriteArrayList<>();
    private SRGAnalytics analytics;
    private SRGLetterboxController controller;

    @Before
    public void setUp() {
        SRGLetterboxControllerRepository repository = support.dependencies.getSrgLetterboxControllerRepository();
        AnalyticsConfig config = new AnalyticsConfig(AnalyticsConfig.BU_DISTRIBUTOR_SRF, "srf-app-player");
        analytics = new SRGAnalytics(application, config, new TagCommanderConfig(support.server.getBaseUrl()), () -> null, false);
        // comScore is one per process: when an earlier test made it, it follows that test's repository.
        repository.addListener(ComscoreDelegate.getInstance(application, config, false).getComScoreStreaming());
        analytics.initForTest(application);

        analytics.registerDebugListener(new ComScoreStreaming.DebugListener() {
            @Override
            public void onComScoreEvent(ComScoreStreaming comScoreStreaming, SRGLetterboxController letterboxController, Type eventType, Long position, Map<String, String> labels) {
                measured.add(eventType.name());
            }

            @Override
            public void onComScoreActiveChanged(boolean active) {
                measured.add(active ? "active" : "inactive");
            }
        });
        // comScore's engine is native and cannot run on this host: each call that reaches the SDK
        // reports the native method it could not run.
        Logger.setOnErrorLogListener((message, throwable) -> {
            if (throwable != null && String.valueOf(throwable.getMessage()).contains("notifyChangePlaybackRateNative")) {
                measured.add("rate");
            }
        });

        // Created after both listeners are registered, so its first events are already measured.
        controller = repository.createController(null);
    }

    @After
    public void tearDown() {
        Logger.setOnErrorLogListener(null);
        analytics.releaseForTest();
        controller.release();
        support.stop();
    }

    @Test
    public void streamingFollowsTheMainPlayer() throws Exception {
        List<String> mediaHits = new CopyOnWriteArrayList<>();
        // Collects what analytics passes to its delegate; the test later expects only the played
        // URN.
        analytics.setDelegate(mediaHits::add);
        String urn = support.urn("video", "news-1");
        controller.play(urn, null);
        assertTrue(measured.toString(), waitFor(() -> measured.contains("Play")));

        controller.pause();
        assertTrue(measured.toString(), waitFor(() -> measured.contains("Pause")));

        controller.seekTo(2000);
        assertTrue(measured.toString(), waitFor(() -> measured.contains("SeekStart")));

        // Cleared so the rate entry is searched for only among events after the speed change.
        measured.clear();
        controller.setPlaybackSpeed(1.5f);
        assertTrue(measured.toString(), waitFor(() -> measured.contains("rate")));

        // Near the end of the stream: it plays to its end.
        controller.seekTo(StreamRoutes.STREAM_SECONDS * 1000 - 1000);
        // The seek before this line goes to one second before the end: with STREAM_SECONDS of 10
        // that is 9000 ms. Playing from there reaches End within waitFor.
        controller.play();
        assertTrue(measured.toString(), waitFor(() -> measured.contains("End")));

        // TagCommander and the media hit follow the same player.
        assertEquals(Collections.singletonList(urn), mediaHits);
        assertTrue(waitFor(() -> support.server.getHits().recorded("tagcommander").size() >= 5));
        List<String> streamHits = new ArrayList<>();
        for (String body : support.server.getHits().recorded("tagcommander")) {
            streamHits.add(new JSONObject(body).getString("event_id"));
        }
        // The exact list fixes both order and count: the second seek, made just before the final
        // play, adds no seek hit of its own.
        assertEquals("[play, pause, seek, play, eof]", streamHits.toString());
    }

    @Test
    public void streamingStopsWhileAnalyticsIsDisabledAndGoesInactiveOnError() {
        controller.play(support.urn("video", "news-1"), null);
        assertTrue(measured.toString(), waitFor(() -> measured.contains("Play")));

        controller.setAnalyticsEnabled(false);
        // Turning analytics off ends the running measurement at once, so End is already present
        // without waiting.
        assertTrue(measured.toString(), measured.contains("End"));
        measured.clear();
        controller.pause();
        controller.seekTo(1000);
        controller.play();
        assertTrue(waitFor(() -> controller.isPlaying()));
        // Pause, seek and play while analytics is disabled leave measured completely empty.
        assertEquals("[]", measured.toString());

        // Enabled again while playing: the measurement takes up the playing media, active.
        controller.setAnalyticsEnabled(true);
        assertTrue(measured.toString(), waitFor(() -> measured.contains("Play")));
        // The active change is the first entry after re-enabling, and it comes before the Play
        // event.
        assertEquals("active", measured.get(0));

        // An unknown URN fails to play, and the measurement turns inactive.
        controller.play(support.urn("video", "unknown"), null);
        assertTrue(measured.toString(), waitFor(() -> measured.contains("inactive")));
    }
}
