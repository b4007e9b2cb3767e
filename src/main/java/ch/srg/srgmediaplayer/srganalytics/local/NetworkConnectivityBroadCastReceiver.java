/*
 * On each broadcast, starts LocalPerformanceService only when a network is active and the local
 * reporter still holds reports. This avoids starting the service when nothing can or needs to be
 * sent. Failures, including a missing dependency, are logged instead of thrown.
 */
package ch.srg.srgmediaplayer.srganalytics.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

public class NetworkConnectivityBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (isConnected(context)
                    && SRGLetterboxDependencies.getInstance().getPerformanceReporter().getLocalPerformanceReporter().hasPendingReports()) {
                context.startService(new Intent(context, LocalPerformanceService.class));
            }
        } catch (Throwable e) {
            Log.w("PerfReporter", "startService", e);
        }
    }

    /**
     * A missing ConnectivityManager or no active network counts as offline; a network that is
     * still connecting counts as connected.
     */
    private static boolean isConnected (Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }
}
