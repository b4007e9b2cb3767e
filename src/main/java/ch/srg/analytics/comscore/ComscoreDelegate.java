/*
 * Configures the comScore SDK through a singleton. The private constructor builds persistent
 * labels from the config, the app version and the distributor, registers a publisher
 * configuration, and creates the ComScoreStreaming that follows main-controller changes. init
 * starts the SDK at most once, stream tracking calls are forwarded to ComScoreStreaming, and the
 * persistent-label methods edit the publisher configuration looked up by publisherId.
 * registerApplication attaches an activity tracker built with this delegate, while page views and
 * hidden events throw.
 */
package ch.srg.analytics.comscore;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.analytics.AnalyticsDelegate;
import ch.srg.analytics.HiddenEventLabels;
import ch.srg.analytics.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ComscoreDelegate implements AnalyticsDelegate {

    /**
     * Created lazily by getInstance; later calls return this instance and ignore their arguments.
     */
    private static ComscoreDelegate INSTANCE;

    private static final String TAG = "ComscoreDelegate";

    private final String publisherId;
    private final ComScoreStreaming comScoreStreaming;

    private ComscoreActivityTracker comscoreActivityTracker;

    /**
     * Guards init so that Analytics.start runs once, even across threads.
     */
    private final AtomicBoolean isInitialized = new AtomicBoolean(false);

    private ComscoreDelegate(Context context, AnalyticsConfig config, boolean debug) {

        publisherId = context.getString(R.string.comscore_customer_c2);
        Map<String, String> persistentLabels = new HashMap<>();

        // Initial labels go in first, so the app name, version and brand put afterwards override
        // keys with the same name.
        Map<String, String> initialLabels = config.getComScoreInitialLabels();
        if (initialLabels != null) {
            persistentLabels.putAll(initialLabels);
        }

        // A null or empty non-localized name leaves ns_ap_an unset.
        if (!TextUtils.isEmpty(config.getApplicationNameNotLocalized())) {
            persistentLabels.put(ComscoreLabel.NS_AP_AN.toString(), config.getApplicationNameNotLocalized());
        }

        // A missing package is only logged, and mp_v is then absent.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            persistentLabels.put(ComscoreLabel.MP_V.toString(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("SRGAnalytics", "Can't read package name", e);
        }

        persistentLabels.put(ComscoreLabel.MP_BRAND.toString(), config.getBuDistributor());

        Log.d("SRGAnalytics", "comScore Persistent labels: " + persistentLabels);

        final PublisherConfiguration myPublisherConfig = new PublisherConfiguration.Builder()
                .publisherId(publisherId)
                .persistentLabels(persistentLabels)
                .secureTransmission(true)
                .httpRedirectCaching(false)
                .build();

        // Registers the publisher; the label methods below later look it up with the same
        // publisherId.
        Analytics.getConfiguration().addClient(myPublisherConfig);

        Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(20501);

        Analytics.setLogLevel(debug ? 30003 : 30001);

        if (debug) {
            Analytics.getConfiguration().enableImplementationValidationMode();
        }

        // The streaming tracker is wired to the repository here, so main-controller changes are
        // observed from construction on, before init starts the SDK.
        this.comScoreStreaming = new ComScoreStreaming(debug);
        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().addListener(this.comScoreStreaming);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; context, config and
     * debug matter only on the first call.
     */
    public synchronized static ComscoreDelegate getInstance(Context context, AnalyticsConfig config, boolean debug) {
        if (INSTANCE == null) {
            INSTANCE = new ComscoreDelegate(context, config, debug);
        }
        return INSTANCE;
    }

    public void init(Context context) {
        if (!isInitialized.getAndSet(true)) {
            Log.d("SRGAnalytics", "ComscoreDelegate start");
            Analytics.start(context);
        }
    }

    @Override
    @Deprecated
    public void sendPageView(String trackerId, String pageId, Map<String, String> labels, String... levels) {
        // A deprecated path that throws on every call.
        throw new IllegalStateException("Disabled feature");
    }

    @Override
    public void enableStreamTracking(SRGLetterboxController letterboxController) {
        comScoreStreaming.enableAnalytics(true, letterboxController);
    }

    @Override
    public void disableStreamTracking(SRGLetterboxController letterboxController) {
        comScoreStreaming.enableAnalytics(false, letterboxController);
    }


    @Override
    public void putPersistentLabels(Map<String, String> labels) {
        // Null when no publisher configuration with this ID is registered, and the change is then
        // only logged.
        PublisherConfiguration configuration = Analytics.getConfiguration().getPublisherConfiguration(publisherId);
        if (configuration != null) {
            configuration.addPersistentLabels(labels);
        } else {
            Log.e(TAG, "putPersistentLabels: PublisherConfiguration is null. Cannot put persistent Labels.");
        }
    }

    @Override
    public void removePersistentLabel(String name) {
        PublisherConfiguration configuration = Analytics.getConfiguration().getPublisherConfiguration(publisherId);
        if (configuration != null) {
            configuration.removePersistentLabel(name);
        } else {
            Log.e(TAG, "removePersistentLabel: PublisherConfiguration is null. Cannot remove persistent Label.");
        }
    }

    @Override
    public String getPersistentLabel(String name) {
        PublisherConfiguration configuration = Analytics.getConfiguration().getPublisherConfiguration(publisherId);
        // Returns null when the publisher configuration is missing.
        if (configuration != null) {
            return configuration.getPersistentLabel(name);
        }

        return null;
    }

    public void registerApplication(Application application) {
        // The previous tracker is unregistered first, so repeated calls on the same application
        // leave one tracker registered.
        if (this.comscoreActivityTracker != null) {
            application.unregisterActivityLifecycleCallbacks(this.comscoreActivityTracker);
        }
        this.comscoreActivityTracker = new ComscoreActivityTracker(this);
        application.registerActivityLifecycleCallbacks(this.comscoreActivityTracker);
    }

    public void unregisterApplication(Application application) {
        application.unregisterActivityLifecycleCallbacks(this.comscoreActivityTracker);
        // Cleared so that the next registerApplication does not try to unregister a tracker that
        // is already removed.
        this.comscoreActivityTracker = null;
    }

    @Override
    @Deprecated
    public void sendHiddenEvent(String action, HiddenEventLabels hiddenEventLabels) {
        throw new IllegalStateException("Disabled feature");
    }

    public ComScoreStreaming getComScoreStreaming() {
        return comScoreStreaming;
    }
}
