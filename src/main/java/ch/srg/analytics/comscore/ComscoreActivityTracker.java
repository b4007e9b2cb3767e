/*
 * Hooks comScore into the activity lifecycle. Each created activity hands its application context
 * to the delegate's init, and each resume or pause is reported to comScore as the app entering or
 * leaving the foreground.
 */
package ch.srg.analytics.comscore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comscore.Analytics;

/**
 * Starts comScore with the first activity and tells it when the app enters and leaves the
 * foreground.
 */
class ComscoreActivityTracker implements Application.ActivityLifecycleCallbacks {

    private final ComscoreDelegate comscoreDelegate;

    ComscoreActivityTracker(ComscoreDelegate comscoreDelegate) {
        this.comscoreDelegate = comscoreDelegate;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Runs on every activity creation, not only the first, so whether a repeated init is
        // ignored is up to the delegate.
        comscoreDelegate.init(activity.getApplicationContext());
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Resume and pause come per activity, so moving from one activity to the next reports an
        // exit followed by an enter.
        Analytics.notifyEnterForeground();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Analytics.notifyExitForeground();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
