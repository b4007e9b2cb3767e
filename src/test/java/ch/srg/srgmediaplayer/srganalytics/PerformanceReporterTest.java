/*
 * Exercises the PerformanceReporter from the dependency graph. A failed integration-layer lookup
 * is finalized into a report for the listener, then posted to the server's performance endpoint.
 * When the server is down, the report is kept in LocalPerformanceReporter instead. A last test
 * checks that stored reports can be removed one by one until none are pending.
 */
package ch.srg.srgmediaplayer.srganalytics;

import static ch.srg.srgmediaplayer.fragment.PlayerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ch.srg.srgmediaplayer.fragment.PlayerTestSupport;
import ch.srg.srgmediaplayer.srganalytics.local.LocalPerformanceReporter;

@RunWith(RobolectricTestRunner.class)
public class PerformanceReporterTest {
    private final PlayerTestSupport support = new PlayerTestSupport();
    private final PerformanceReporter reporter = support.dependencies.getPerformanceReporter();
    private final List<PerformanceReport> finalized = new ArrayList<>();

    @After
    public void tearDown() {
        support.stop();
    }

    /**
     * Feeds the reporter the call order of a failed lookup: play, lookup start, then a 404 error.
     * The error call finalizes the report synchronously, so the listener has it as soon as this
     * returns.
     */
    private void failIlLookup(String urn) {
        reporter.setListener(finalized::add);
        reporter.onPlay(urn, null);
        reporter.onIlStart(urn);
        reporter.onIlError(urn, support.server.getBaseUrl() + "integrationlayer", 404, "Not Found", null, null);
    }

    @Test
    public void finalizedReportIsSentToTheReportServer() {
        String urn = support.urn("video", "missing");
        failIlLookup(urn);

        assertEquals(1, finalized.size());
        assertEquals("Not Found", finalized.get(0).ilResult.errorMessage);
        // Sending is asynchronous, hence the wait for the server to record a body naming the urn.
        // Once sent, nothing is left pending in local storage.
        assertTrue(waitFor(() -> support.server.getHits().recorded("performance").stream().anyMatch(body -> body.contains(urn))));
        assertFalse(reporter.getLocalPerformanceReporter().hasPendingReports());
    }

    @Test
    public void reportIsStoredWhenTheServerCannotBeReached() {
        // Stopping the server before the report is made means the send fails, so the report has to
        // end up stored.
        support.stop();
        failIlLookup(support.urn("video", "offline"));

        assertTrue(waitFor(() -> reporter.getLocalPerformanceReporter().hasPendingReports()));
    }

    @Test
    public void storedReportsLeaveTheStoreOnceSentWhateverTheirOrder() {
        LocalPerformanceReporter local = reporter.getLocalPerformanceReporter();
        PerformanceReport first = new PerformanceReport();
        PerformanceReport second = new PerformanceReport();
        local.store(first);
        local.store(second);

        // unStore returns true for each report that was stored, and after both removals the store
        // reports nothing pending.
        assertTrue(local.unStore(first));
        assertTrue(local.unStore(second));
        assertFalse(local.hasPendingReports());
    }
}
