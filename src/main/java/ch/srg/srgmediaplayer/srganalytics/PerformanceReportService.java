package ch.srg.srgmediaplayer.srganalytics;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The performance report server, answered at api/v1/letterbox/events of its host.
 */
public interface PerformanceReportService {
    @POST("api/v1/letterbox/events")
    Call<Void> sendPerformance(@Body PerformanceReport report);
}
