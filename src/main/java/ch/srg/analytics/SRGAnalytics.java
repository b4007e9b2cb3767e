/*
 * Forwards analytics calls to a ComScore delegate, a TagCommander delegate and a player media-hit
 * tracker. The constructor builds these three and installs a ChromeCast tracker on the shared
 * letterbox dependencies. registerApplicationAndPlayerEvents then registers the application with
 * ComScore and subscribes to the letterbox controller repository. Each controller reported as
 * created gets a listener, and when that controller's analytics flag changes, stream tracking is
 * switched on or off in all three trackers. Page views and hidden events go only to TagCommander,
 * while persistent labels are written to and removed from both ComScore and TagCommander.
 */
package ch.srg.analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import ch.srg.analytics.cast.ChromeCastTracker;
import ch.srg.analytics.comscore.ComScoreStreaming;
import ch.srg.analytics.comscore.ComscoreDelegate;
import ch.srg.analytics.mediahit.PlayerMediaHit;
import ch.srg.analytics.tagcommander.TagCommanderConfig;
import ch.srg.analytics.tagcommander.TagCommanderDelegate;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import java.util.List;
import java.util.Map;

/**
 * SRG Analytics
 * Must be initialized using {@link SRGAnalytics#SRGAnalytics(Application, AnalyticsConfig, TagCommanderConfig, UserIdProvider, boolean)} from your Application class
 * And ensure that {@link #registerApplicationAndPlayerEvents(Application)} is called from your Application.onCreate method
 */
@Deprecated
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class SRGAnalytics implements SRGLetterboxControllerRepository.Listener {

    // Label key names published for callers that build label maps; this class's own code does not
    // read them.
    public static final String KEY_DEVICE_TYPE = "navigation_device";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_SOURCE_ID = "source_id";
    public static final String KEY_USER_IS_LOGGED = "user_is_logged";

    public static final String TAG       = "SRGAnalytics";
    /**
     * Version of this library to track
     */
    public static final String VERSION = "10.0.0 2025-07-28 11:36:44";

    // Set once in the constructor; every public call is forwarded to one or more of these.
    private final ComscoreDelegate comscore;
    private final TagCommanderDelegate tagCommander;
    private final PlayerMediaHit mediaHit;

    // This single listener is shared by every controller this instance hears about. It re-reads
    // the controller's flag on each change, so flipping the flag toggles tracking in all three
    // trackers for that controller.
    private final SRGLetterboxController.Listener playbackSettingListener = new SRGLetterboxController.Listener() {
        @Override
        public void onAnalyticsChanged(SRGLetterboxController controller) {
            if (controller.isAnalyticsEnabled()) {
                enableAnalytics(controller);
            }
            else {
                disableAnalytics(controller);
            }
        }
    };

    public SRGAnalytics(@NonNull Application application, @NonNull AnalyticsConfig analyticsConfig, @NonNull TagCommanderConfig tagCommanderConfig, @NonNull UserIdProvider userIdProvider, boolean isDataProtectionEnabled) {
        // ComScore comes from a static getInstance accessor, while the TagCommander delegate and
        // the media-hit tracker are created fresh for each SRGAnalytics.
        comscore = ComscoreDelegate.getInstance(application, analyticsConfig, isDataProtectionEnabled);
        tagCommander = new TagCommanderDelegate(application, analyticsConfig, tagCommanderConfig, userIdProvider);
        mediaHit = new PlayerMediaHit();

        // Track ChromeCast connection
        ChromeCastTracker tracker = new ChromeCastTracker(this);
        // The ChromeCast tracker receives this instance and is installed on the ChromeCast manager
        // of the shared letterbox dependencies, so those dependencies must be reachable when the
        // constructor runs.
        SRGLetterboxDependencies srgLetterboxDependencies = SRGLetterboxDependencies.getInstance();
        srgLetterboxDependencies.getChromeCastManager().setTracker(tracker);
    }

    // Until this runs, this instance is not a repository listener, so it gets no
    // onLetterboxControllerCreated calls and starts no stream tracking.
    public void registerApplicationAndPlayerEvents(Application application) {
        comscore.registerApplication(application);
        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().addListener(this);
    }

    // This removes the repository subscription only. Controllers that already had
    // playbackSettingListener registered keep it, because it is not unregistered from them here.
    public void unregisterApplicationAndPlayerEvents(Application application) {
        comscore.unregisterApplication(application);
        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().removeListener(this);
    }

    // Page views go only to TagCommander; the ComScore pixel value and the comScore WVC1 string
    // are passed through to it as plain arguments.
    public void trackPageView(String comScorePixelValue, String comScoreWVC1, Map<String, String> executionContextLabels, String... labelDevices) {
        tagCommander.sendPageView(comScorePixelValue, comScoreWVC1, executionContextLabels, labelDevices);
    }

    public void trackHidden(String action, final HiddenEventLabels hiddenEventLabels) {
        tagCommander.sendHiddenEvent(action, hiddenEventLabels);
    }

    /**
     * Set the value of persistent labels for the associated key
     */
    public void putPersistentLabels(AnalyticsLabel labels) {
        // TagCommander is updated before ComScore. labels must not be null, because both of its
        // maps are read.
        tagCommander.putPersistentLabels(labels.getTagCommander());
        comscore.putPersistentLabels(labels.getComScore());
    }

    /**
     * Remove the persistent label for the given key.
     *
     * @param key key of the information to remove.
     */
    public void removePersistentLabel(String key) {
        // The same key is removed from both stores, even if it was set in only one of them.
        tagCommander.removePersistentLabel(key);
        comscore.removePersistentLabel(key);
    }

    // Removes the keys one at a time in list order; a null list throws NullPointerException from
    // the for-each.
    public void removePersistentLabels(List<String> keys) {
        for(String key : keys) {
            removePersistentLabel(key);
        }
    }

    /**
     * Get the persistent label corresponding to the given comscore key.
     */
    public String getComScorePersistentLabel(String key) {
        return comscore.getPersistentLabel(key);
    }

    /**
     * Get the persistent label corresponding to the given tagcommander key.
     */
    public String getTagCommanderPersistentLabel(String key) {
        return tagCommander.getPersistentLabel(key);
    }

    public void setDelegate(PlayerMediaHit.Delegate delegate) {
        mediaHit.setDelegate(delegate);
    }

    @Override
    public void onLetterboxControllerCreated(SRGLetterboxController srgLetterboxController) {
        Log.d(TAG, "onLetterboxControllerCreated : start listening");
        // The listener is registered before the flag is checked, so later changes are caught. A
        // controller whose analytics are already on starts tracking at once instead of waiting for
        // a change event.
        srgLetterboxController.registerListener(playbackSettingListener);
        if (srgLetterboxController.isAnalyticsEnabled()) {
            enableAnalytics(srgLetterboxController);
        }
    }

    // Main-controller switches are ignored; tracking follows each controller's own analytics flag.
    @Override
    public void onLetterboxMainControllerChange(SRGLetterboxController lastController, SRGLetterboxController srgLetterboxController) {
        // Nothing to do
    }

    public String getTagCommanderUniqueId() {
        return tagCommander.getUniqueIdentifier();
    }

    public void registerDebugListener(TagCommanderDelegate.DebugListener debugListener) {
        tagCommander.registerDebugListener(debugListener);
    }

    public void unregisterDebugListener(TagCommanderDelegate.DebugListener debugListener) {
        tagCommander.unregisterDebugListener(debugListener);
    }

    // The ComScore debug listener is passed to a setter on the streaming object rather than added
    // to a list, and there is no matching unregister method for this listener type.
    public void registerDebugListener(ComScoreStreaming.DebugListener debugListener) {
        ComScoreStreaming streaming = comscore.getComScoreStreaming();
        streaming.setDebugListener(debugListener);
    }

    // Enabling runs in the order ComScore, TagCommander, media hit; disableAnalytics below uses
    // the same order.
    private void enableAnalytics(SRGLetterboxController controller) {
        Log.d(TAG, "Enable analytics for "+ controller);
        comscore.enableStreamTracking(controller);
        tagCommander.enableStreamTracking(controller);
        mediaHit.enableStreamtracking(controller);
    }

    private void disableAnalytics(SRGLetterboxController controller) {
        Log.d(TAG, "Disable analytics for "+ controller);
        comscore.disableStreamTracking(controller);
        tagCommander.disableStreamTracking(controller);
        mediaHit.disableStreamtracking(controller);
    }

    public String getTagCommanderPermanentData(String key) {
        return tagCommander.getPermanentData(key);
    }

    // For Unit tests
    public void initForTest(Context context) {
        // The test path initialises ComScore with a Context instead of registering the
        // application, then subscribes to the repository just as
        // registerApplicationAndPlayerEvents does.
        comscore.init(context);
        SRGLetterboxControllerRepository srgLetterboxRepository = SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository();
        srgLetterboxRepository.addListener(this);
    }

    // For Unit tests
    public void releaseForTest() {
        // This undoes only the repository subscription made in initForTest; ComScore keeps its
        // initialised state.
        SRGLetterboxControllerRepository srgLetterboxRepository = SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository();
        srgLetterboxRepository.removeListener(this);
    }
}
