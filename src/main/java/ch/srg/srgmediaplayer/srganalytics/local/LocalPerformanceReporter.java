/*
 * Keeps performance reports in memory until they can be sent. store adds a report to an
 * identity-ordered concurrent set. process sends a copy of the set through the service one report
 * at a time and drops each one that gets a successful response. The set's comparator draws order
 * numbers from an IdentityHashMap and a counter, both guarded by the map's monitor. unStore must
 * clear a report's map entry as well as its set entry, or the map keeps growing.
 */
package ch.srg.srgmediaplayer.srganalytics.local;

import android.content.Context;
import android.util.Log;

import ch.srg.srgmediaplayer.srganalytics.PerformanceReport;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;

import retrofit2.HttpException;

/**
 * Local performance reporter that keeps performance reports until they can be sent.
 */
public class LocalPerformanceReporter {
    private static final String TAG = "LocalReporter";

    private final PerformanceReportService performanceReportService;
    /**
     * Maps each report instance, compared with ==, to the sequence number the comparator sorts on.
     */
    private final Map<PerformanceReport, Long> reportOrder = new IdentityHashMap<>();
    /**
     * Next number to hand out; only read or changed while holding the reportOrder lock.
     */
    private long nextOrder;
    /**
     * Reports are ordered by identity only: the same instance compares 0 and other reports by the
     * order in which they were first seen, so reports with equal content are all kept.
     */
    private final ConcurrentSkipListSet<PerformanceReport> performanceReportSet = new ConcurrentSkipListSet<>(new Comparator<PerformanceReport>() {
        @Override
        public int compare(PerformanceReport o1, PerformanceReport o2) {
            return o1 == o2 ? 0 : Long.compare(orderOf(o1), orderOf(o2));
        }
    });

    /**
     * Returns the report's number, assigning the next counter value on first lookup; e.g. reports
     * A then B compared get 0 and 1, and a later C gets 2.
     */
    private long orderOf(PerformanceReport report) {
        synchronized (reportOrder) {
            Long order = reportOrder.get(report);
            if (order == null) {
                order = nextOrder++;
                reportOrder.put(report, order);
            }
            return order;
        }
    }

    public LocalPerformanceReporter(Context context, PerformanceReportService performanceReportService) {
        this.performanceReportService = performanceReportService;
    }

    public boolean store(PerformanceReport report) {
        return performanceReportSet.add(report);
    }

    /**
     * Removing from the set runs the comparator, which can give an unseen report a fresh number,
     * so the map entry is dropped afterwards.
     */
    public boolean unStore(PerformanceReport report) {
        boolean removed = performanceReportSet.remove(report);
        synchronized (reportOrder) {
            reportOrder.remove(report);
        }
        return removed;
    }

    public void process() {
        // Iterates a snapshot, so unStore calls inside the loop do not change the collection being
        // walked.
        List<PerformanceReport> reports = new ArrayList<>(performanceReportSet);
        try {
            for (PerformanceReport report : reports) {
                // execute() blocks the calling thread; an unsuccessful response leaves the report
                // stored for a later run.
                if (performanceReportService.sendPerformance(report).execute().isSuccessful()) {
                    Log.d(TAG, "Successfully sent local report for " + report.urn);
                    unStore(report);
                }
            }
        } catch (IOException | HttpException e) {
            Log.w(TAG, "Cannot process report", e);
        }
    }


    public boolean hasPendingReports() {
        return !performanceReportSet.isEmpty();
    }
}
