/*
 * On each intent, gets the local reporter from the shared dependency singleton and sends its
 * pending reports. Any Throwable is logged rather than thrown out of the worker.
 */
package ch.srg.srgmediaplayer.srganalytics.local;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

public class LocalPerformanceService extends IntentService {

    private static final String TAG = "LocalPrefService";

    public LocalPerformanceService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Log.d(TAG, "onHandleIntent");
            SRGLetterboxDependencies.getInstance().getPerformanceReporter().getLocalPerformanceReporter().process();
        } catch (Throwable e) {
            Log.w("PerfReporter", "local performance service intent", e);
        }
    }
}
