package ch.srg.srgmediaplayer.srganalytics;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The performance report server, answered at performance/report of its host.
 */
public interface PerformanceReportService {
    @POST("performance/report")
    Call<Void> sendPerformance(@Body PerformanceReport report);
}
