/*
 * Checks, under Robolectric, that SRGAnalytics sends page views and hidden events as TagCommander
 * hits to a local server. Each hit must carry its own labels, the current persistent labels and
 * the labels from the config. setUp builds the analytics against the server of a
 * PlayerTestSupport, with a fixed user id, and tearDown stops that support. awaitHits polls the
 * hits recorded under tagcommander until the expected count arrives or the time runs out.
 */
package ch.srg.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import ch.srg.analytics.comscore.ComscoreDelegate;
import ch.srg.analytics.tagcommander.TagCommanderConfig;
import ch.srg.srgmediaplayer.fragment.PlayerTestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.il.IlStandInServer;

@RunWith(RobolectricTestRunner.class)
public class SRGAnalyticsTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final PlayerTestSupport support = new PlayerTestSupport();
    private final IlStandInServer server = support.server;
    private AnalyticsConfig config;
    private SRGAnalytics analytics;

    @Before
    public void setUp() {
        // A label given at construction; the page view must still carry it.
        AnalyticsLabel initialLabels = new AnalyticsLabel();
        initialLabels.getTagCommander().put("app_flavor", "google");
        config = new AnalyticsConfig(AnalyticsConfig.BU_DISTRIBUTOR_RSI, "rsi-app-player", "Play", initialLabels);
        // The user id supplier always returns user-1, the value the page view's user id label is
        // compared against.
        analytics = new SRGAnalytics(application, config, new TagCommanderConfig(server.getBaseUrl()), () -> "user-1", false);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void pageViewAndHiddenEventCarryTheirLabelsAndThePersistentOnes() throws Exception {
        AnalyticsLabel consent = new AnalyticsLabel();
        consent.getTagCommander().put("user_consent", "all");
        consent.getComScore().put("cs_ucfr", "1");
        analytics.putPersistentLabels(consent);

        analytics.trackPageView("Home", "Landing page", Collections.singletonMap("page_id", "home-1"), "app", "video");
        // Removed between the two events, so the page view carries the consent label and the
        // hidden event must not.
        analytics.removePersistentLabel("user_consent");
        analytics.trackHidden("favorite_add", new HiddenEventLabels().put("source", "button"));

        // Hits come back in the order the server recorded them: the page view first, then the
        // hidden event.
        List<JSONObject> hits = awaitHits(2);
        JSONObject page = hits.get(0);
        assertEquals("screen", page.getString("event_id"));
        assertEquals("Home", page.getString("content_title"));
        assertEquals("Landing page", page.getString("content_page_type"));
        assertEquals("app", page.getString("navigation_level_1"));
        assertEquals("video", page.getString("navigation_level_2"));
        assertEquals("home-1", page.getString("page_id"));
        assertEquals("all", page.getString("user_consent"));
        assertEquals("google", page.getString("app_flavor"));
        assertEquals("user-1", page.getString(SRGAnalytics.KEY_USER_ID));
        // The RSI distributor set in the config appears as this label.
        assertEquals("RSI", page.getString("navigation_bu_distributer"));
        assertEquals(analytics.getTagCommanderUniqueId(), page.getString("unique_id"));

        JSONObject hidden = hits.get(1);
        assertEquals("favorite_add", hidden.getString("event_name"));
        assertEquals("button", hidden.getString("source"));
        assertFalse(hidden.has("user_consent"));

        // comScore takes no page view: the delegate refuses it.
        ComscoreDelegate comscore = ComscoreDelegate.getInstance(application, config, false);
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> comscore.sendPageView("Home", "Landing page", null));
        assertEquals("Disabled feature", refused.getMessage());
    }

    private List<JSONObject> awaitHits(int count) throws Exception {
        // Polls every 20 ms for at most ten seconds, so a missing hit fails at the deadline
        // instead of hanging the test.
        long deadline = System.currentTimeMillis() + 10_000;
        List<String> bodies = server.getHits().recorded("tagcommander");
        while (bodies.size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            bodies = server.getHits().recorded("tagcommander");
        }
        List<JSONObject> hits = new ArrayList<>();
        for (String body : bodies) {
            hits.add(new JSONObject(body));
        }
        // Checked after the loop: too few hits by the deadline, or more hits than asked for, both
        // fail here.
        assertEquals(count, hits.size());
        return hits;
    }
}
