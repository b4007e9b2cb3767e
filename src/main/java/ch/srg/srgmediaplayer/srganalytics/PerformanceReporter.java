/*
 * Builds one performance report per media identifier while a playback starts, and sends each
 * report once it is finalized. For each stage, a start method records a timestamp and creates the
 * stage result. The matching success or error method then fills in that result and computes its
 * duration. Reports are created lazily on first use. finalize removes a report from the map,
 * notifies the listener and enqueues it to the service, and stores it locally if that request
 * fails. Error outcomes and onPlayerReady finalize; a success that arrives before its start only
 * logs a warning.
 */
package ch.srg.srgmediaplayer.srganalytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.mediaplayer.DrmConfig;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.mediaplayer.utils.UiModeUtils;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.srganalytics.local.LocalPerformanceReporter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"unused", "UnusedDeclaration"})
public class PerformanceReporter {

    public static final String TAG = "PerfReporter";
    private Listener listener;

    public interface Listener {
        void onPerformanceReportFinalized(PerformanceReport performanceReport);
    }

    // Reports still being built, keyed by media identifier. An entry lives from its first event
    // until finalize removes it, and any event after that starts a fresh report.
    private HashMap<String, PerformanceReport> reportMap = new HashMap<>();
    private LocalPerformanceReporter localPerformanceReporter;
    private PerformanceReportService performanceReportService;
    private DateFormatter dateFormatter;
    private ConnectivityManager connectivityManager;

    // Identity values computed once in the constructor and copied into every new report. referer
    // is always null.
    private final String player;
    private final String device;
    private final String referer = null;
    private final String browser;

    public PerformanceReporter(Context context, PerformanceReportService performanceReportService) {
        dateFormatter = new DateFormatter(context, 12);
        this.performanceReportService = performanceReportService;
        this.localPerformanceReporter = new LocalPerformanceReporter(context, performanceReportService);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isAndroidTv = UiModeUtils.isAndroidTV(context);
        String platform = isAndroidTv ? "androidtv" : "android";
        // The player string embeds a platform name that differs on Android TV.
        player = "Letterbox/" + platform + "/10.0.0";
        // Produces "MANUFACTURER MODEL (RELEASE)" from the build constants.
        device = "" + Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.VERSION.RELEASE + ")";
        browser = context.getApplicationInfo().packageName;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Returns the pending report, or creates and registers a new one. This lets every event method
    // work even without an earlier onPlay. It is also why a success call that arrives after
    // finalize finds a report with no stage result and only logs a warning.
    private PerformanceReport getReport(@NonNull String mediaIdentifier) {
        PerformanceReport report = reportMap.get(mediaIdentifier);
        if (report == null) {
            report = createNewReport(mediaIdentifier);
        }
        return report;
    }

    private PerformanceReport createNewReport(@NonNull String mediaIdentifier) {
        PerformanceReport performanceReport = new PerformanceReport();
        performanceReport.player = player;
        performanceReport.device = device;
        performanceReport.referer = referer;
        performanceReport.browser = browser;
        performanceReport.screenType = PerformanceReport.SCREEN_TYPE_LOCAL;
        performanceReport.networkType = getNetworkType();
        // clientTime and networkType reflect the moment the report is created, not the moment it
        // is sent.
        performanceReport.clientTime = dateFormatter.format(now());
        // The environment is fixed at creation from the debug flag of the shared dependencies.
        performanceReport.environment = SRGLetterboxDependencies.getInstance().getDebugMode() ? PerformanceReport.ENVIRONMENT_PRE_PROD : PerformanceReport.ENVIRONMENT_PROD;
        performanceReport.urn = mediaIdentifier;
        reportMap.put(mediaIdentifier, performanceReport);
        return performanceReport;
    }

    // Maps the active connection to a network type string. No active network gives none and Wi-Fi
    // gives wifi. Mobile subtypes are grouped into 2g, 3g or 4g, unknown subtypes give plain
    // cellular, and any other connection type gives null. For example, a mobile connection with
    // subtype LTE gives "cellular (4g)".
    private String getNetworkType() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return PerformanceReport.NETWORK_TYPE_NONE;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return PerformanceReport.NETWORK_TYPE_WIFI;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (networkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return PerformanceReport.NETWORK_TYPE_2G;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return PerformanceReport.NETWORK_TYPE_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return PerformanceReport.NETWORK_TYPE_4G;
                default:
                    return PerformanceReport.NETWORK_TYPE_CELLULAR;
            }
        }
        return null;
    }

    // Records the start of the whole playback, which finalize uses for the total duration. A
    // String stored in the playback settings under the screen type id replaces the default local
    // screen type; values of any other type are ignored.
    public void onPlay(@NonNull String mediaIdentifier, SRGLetterboxController.PlaybackSettings playbackSettings) {
        PerformanceReport report = getReport(mediaIdentifier);
        report.startTimes.playTime = now();
        if (playbackSettings != null) {
            Object object = playbackSettings.get(R.id.performance_report_screen_type);
            if (object instanceof String) {
                report.screenType = (String) object;
            }
        }
    }

    // Creating a fresh IlResult discards any earlier result for this report, so a repeated start
    // begins that stage over.
    public void onIlStart(@NonNull String mediaIdentifier) {
        PerformanceReport report = getReport(mediaIdentifier);
        report.startTimes.ilTime = now();
        report.ilResult = new PerformanceReport.IlResult();
    }

    // Requires onIlStart. It clears the error and records the response but does not finalize,
    // because later stages still follow.
    public void onIlSuccess(@NonNull String mediaIdentifier, String urlString, @Nullable Boolean playableAbroad, Integer statusCode, String varnishServer) {
        PerformanceReport report = getReport(mediaIdentifier);
        if (report.ilResult != null) {
            report.ilResult.errorMessage = null;
            report.ilResult.url = urlString;
            report.ilResult.httpStatusCode = statusCode;
            report.ilResult.playableAbroad = playableAbroad;
            report.ilResult.varnish = varnishServer;
            computeDuration(report.startTimes.ilTime, report.ilResult);
        } else {
            reportFail("Missing onIlStart call", mediaIdentifier);
        }
    }

    // A blocked response ends the attempt. The reason is stored both as blockReason and as
    // errorMessage, then the report is finalized and sent.
    public void onIlBlocked(@NonNull String mediaIdentifier, String urlString, String reason, @Nullable Boolean playableAbroad, String varnishServer, Integer statusCode) {
        PerformanceReport report = getReport(mediaIdentifier);
        if (report.ilResult != null) {
            report.ilResult.url = urlString;
            report.ilResult.httpStatusCode = statusCode;
            report.ilResult.blockReason = reason;
            report.ilResult.playableAbroad = playableAbroad;
            report.ilResult.varnish = varnishServer;
            report.ilResult.errorMessage = reason;
            computeDuration(report.startTimes.ilTime, report.ilResult);
            finalize(mediaIdentifier);
        } else {
            reportFail("Missing onIlStart call", mediaIdentifier);
        }
    }

    // Marks that the response held no playable resource, with a fixed error text, and ends the
    // attempt by finalizing.
    public void onIlResourceNotFound(@NonNull String mediaIdentifier, String urlString, @Nullable Boolean playableAbroad, Integer statusCode) {
        PerformanceReport report = getReport(mediaIdentifier);
        if (report.ilResult != null) {
            report.ilResult.url = urlString;
            report.ilResult.noPlayableResourceFound = true;
            report.ilResult.playableAbroad = playableAbroad;
            report.ilResult.httpStatusCode = statusCode;
            report.ilResult.errorMessage = "No streaming in resource";
            computeDuration(report.startTimes.ilTime, report.ilResult);
            finalize(mediaIdentifier);
        } else {
            reportFail("Missing onIlStart call", mediaIdentifier);
        }
    }

    // Without a prior onIlStart this call has no effect. Otherwise it records the error and
    // finalizes the report.
    public void onIlError(@NonNull String mediaIdentifier, String urlString, Integer statusCode, String error, @Nullable Boolean playableAbroad, String varnish) {
        PerformanceReport report = getReport(mediaIdentifier);
        if (report.ilResult != null) {
            report.ilResult.url = urlString;
            report.ilResult.errorMessage = error;
            report.ilResult.httpStatusCode = statusCode;
            report.ilResult.playableAbroad = playableAbroad;
            report.ilResult.varnish = varnish;
            computeDuration(report.startTimes.ilTime, report.ilResult);
            finalize(mediaIdentifier);
        }
    }


    // Mirrors onIlStart for the token stage; any earlier token result is replaced.
    public void onTokenStart(@NonNull String mediaIdentifier) {
        PerformanceReport report = getReport(mediaIdentifier);
        report.tokenResult = new PerformanceReport.TokenResult();
        report.startTimes.tokenTime = now();
    }

    public void onTokenSuccess(@NonNull String mediaIdentifier, String urlString, Integer statusCode) {
        PerformanceReport report = getReport(mediaIdentifier);
        if (report.tokenResult != null) {
            report.tokenResult.url = urlString;
            report.tokenResult.httpStatusCode = statusCode;
            report.tokenResult.errorMessage = null;
            computeDuration(report.startTimes.tokenTime, report.tokenResult);
        } else {
            reportFail("Missing onTokenStart call", mediaIdentifier);
        }
    }

    public void onTokenError(@NonNull String mediaIdentifier, String urlString, String error, Integer statusCode) {
        PerformanceReport report = getReport(mediaIdentifier);
        if (report.tokenResult != null) {
            report.tokenResult.url = urlString;
            report.tokenResult.errorMessage = error;
            report.tokenResult.httpStatusCode = statusCode;
            computeDuration(report.startTimes.tokenTime, report.tokenResult);
            finalize(mediaIdentifier);
        } else {
            reportFail("Missing onTokenStart call", mediaIdentifier);
        }
    }

    // Finalizes without touching any stage result.
    public void onPlaybackStarted(String mediaIdentifier) {
        finalize(mediaIdentifier);
    }

    // A DRM result is created only when a licence URL is given. A later onDrmLoaded or onDrmError
    // replaces that object entirely.
    public void onPlayerStart(@NonNull String mediaIdentifier, String resourceUrl, String drmLicenseUrl) {
        PerformanceReport report = getReport(mediaIdentifier);
        report.startTimes.playerStartTime = now();
        report.playerResult =  new PerformanceReport.PlayerResult();
        report.playerResult.url = resourceUrl;
        if (drmLicenseUrl != null) {
            report.drmResult = new PerformanceReport.DrmResult();
            report.drmResult.url = drmLicenseUrl;
        }
    }

    public void onPlayerSuccess(@NonNull String mediaIdentifier) {
        PerformanceReport report = getReport(mediaIdentifier);
        if (report.playerResult != null) {
            report.playerResult.errorMessage = null;
            computeDuration(report.startTimes.playerStartTime, report.playerResult);
        } else {
            reportFail("Missing onPlayerStart call", mediaIdentifier);
        }
    }

    // error must be non-null, because its message is read without a check. A player error ends the
    // attempt.
    public void onPlayerError(@NonNull String mediaIdentifier, SRGMediaPlayerException error) {
        PerformanceReport report = getReport(mediaIdentifier);
        if (report.playerResult != null) {
            report.playerResult.errorMessage = error.getMessage();
            computeDuration(report.startTimes.playerStartTime, report.playerResult);
            finalize(mediaIdentifier);
        } else {
            reportFail("Missing onPlayerStart call", mediaIdentifier);
        }
    }

    private void reportFail(String message, String mediaIdentifier) {
        Log.w(TAG, mediaIdentifier + " : " + message);
    }

    // Replaces any existing DRM result, including the one onPlayerStart created. The duration
    // comes from the caller rather than from a recorded start time. offline becomes true or null,
    // never false.
    public void onDrmLoaded(@NonNull String mediaIdentifier, int duration, String url, boolean offline) {
        PerformanceReport report = getReport(mediaIdentifier);
        report.drmResult = new PerformanceReport.DrmResult();
        report.drmResult.url = url;
        report.drmResult.duration = duration;
        report.drmResult.offline = offline ? true : null;
    }

    // cause must be non-null. This records the failure but does not finalize, so the report is
    // still sent later by another terminal event.
    public void onDrmError(@NonNull String mediaIdentifier, Integer statusCode, Throwable cause, int duration, String url) {
        PerformanceReport report = getReport(mediaIdentifier);
        report.drmResult = new  PerformanceReport.DrmResult();
        report.drmResult.url = url;
        report.drmResult.errorMessage = cause.getMessage();
        report.drmResult.httpStatusCode = statusCode;
        report.drmResult.duration = duration;
    }

    // The equality guard is needed because with equal keys the put followed by remove would delete
    // the report. TextUtils.equals also treats two nulls as equal. A report already stored under
    // the new identifier is overwritten.
    public void onMediaIdentifierRenamed(String oldMediaIdentifier, String mediaIdentifier) {
        if (!TextUtils.equals(oldMediaIdentifier, mediaIdentifier)) {
            PerformanceReport report = reportMap.get(oldMediaIdentifier);
            if (report != null) {
                reportMap.put(mediaIdentifier, report);
                reportMap.remove(oldMediaIdentifier);
            }
        }
    }

    // Acts only on identifiers with a pending report, so a ready call after finalize creates
    // nothing. It records DRM data when the controller has a config, marks the player stage
    // successful, and then finalizes. This order matters because finalize removes the report.
    public void onPlayerReady(SRGMediaPlayerController controller, String mediaIdentifier) {
        if (reportMap.containsKey(mediaIdentifier)) {
            DrmConfig drmConfig = controller != null ? controller.getDrmConfig() : null;
            if (drmConfig != null) {
                onDrmLoaded(mediaIdentifier, controller.getDrmRequestDuration(), drmConfig.getLicenceUrl(), controller.isDrmRequestOffline());
            }
            onPlayerSuccess(mediaIdentifier);
            onPlaybackStarted(mediaIdentifier);
        }
    }

    // Removing the report first means each report is finalized at most once; a second call returns
    // early. The listener is notified before the asynchronous send is enqueued.
    private void finalize(String mediaIdentifier) {
        PerformanceReport report = reportMap.remove(mediaIdentifier);
        if (report == null) {
            return;
        }
        if (report.startTimes.playTime != 0) {
            report.duration = computeDuration(report.startTimes.playTime);
        }
        Log.v(TAG, "Sending " + report);
        if (listener != null) {
            Log.v(TAG, "Call Listener " + listener);
            listener.onPerformanceReportFinalized(report);
        }
        // A successful response needs no action. On failure, the report is handed to the local
        // reporter for storage.
        performanceReportService.sendPerformance(report).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // nothing
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.d(TAG, "onFailure ", t);
                localPerformanceReporter.store(report);
                // trigger a check for network availability
                SRGLetterboxDependencies.startListenNetworkConnectivityIfNecessary();
            }
        });
    }

    public LocalPerformanceReporter getLocalPerformanceReporter() {
        return localPerformanceReporter;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static void computeDuration(long startTime, PerformanceReport.BaseResult result) {
        result.duration = computeDuration(startTime);
    }

    // Elapsed wall-clock milliseconds narrowed to int. For example, a start at 1000 and a current
    // time of 1350 give 350.
    private static int computeDuration(long startTime) {
        return (int) (now() - startTime);
    }

}
