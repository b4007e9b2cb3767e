/*
 * Every hit takes the same path. Page views and hidden events build their own label map, and the
 * stream listener builds one from player events; each is handed to send. send refreshes the user
 * labels, merges the label sources, tells the debug listeners, and posts the JSON asynchronously.
 * The constructor must finish first, because it builds the hit URL, loads or creates the unique id
 * and fills the permanent data. The label maps and the last stream event per controller are shared
 * by all calls.
 */
package ch.srg.analytics.tagcommander;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.analytics.AnalyticsDelegate;
import ch.srg.analytics.HiddenEventLabels;
import ch.srg.analytics.SRGAnalytics;
import ch.srg.analytics.UserIdProvider;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends page views, hidden events and stream events as TagCommander hits: one JSON object of
 * labels each, posted to {serverUrl}/hits/tagcommander. Every hit carries the permanent data
 * (device, site, user, unique id), then the persistent labels, then its own labels; a later
 * source wins on a duplicate key.
 */
public class TagCommanderDelegate implements AnalyticsDelegate {

    private static final String TAG = "TagCommanderDelegate";
    /**
     * The preference file and key under which the generated unique id is kept between launches.
     */
    private static final String PREFERENCES = "ch.srg.analytics.tagcommander";
    private static final String PREFERENCE_UNIQUE_ID = "unique_id";
    /**
     * The content type of every hit body.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static final String KEY_EVENT_ID = "event_id";
    private static final String KEY_EVENT_NAME = "event_name";
    private static final String KEY_PAGE_TITLE = "content_title";
    private static final String KEY_PAGE_TYPE = "content_page_type";
    /**
     * Levels become navigation_level_1, navigation_level_2 and so on, numbered from one in
     * argument order.
     */
    private static final String KEY_LEVEL_PREFIX = "navigation_level_";
    private static final String KEY_MEDIA_URN = "media_urn";
    private static final String KEY_MEDIA_POSITION = "media_position";
    private static final String KEY_UNIQUE_ID = "unique_id";
    private static final String KEY_BU_DISTRIBUTOR = "navigation_bu_distributer";
    private static final String KEY_SITE_NAME = "navigation_app_site_name";
    private static final String KEY_APP_NAME = "app_name";
    private static final String KEY_LIBRARY_VERSION = "app_library_version";

    /**
     * The event_id values for page views and hidden events; stream hits put the player action
     * there instead.
     */
    private static final String EVENT_PAGE_VIEW = "screen";
    private static final String EVENT_HIDDEN = "hidden_event";

    /**
     * Told of each hit, with all its labels, when it is sent.
     */
    public interface DebugListener {
        void onTagCommanderHit(Map<String, String> labels);
    }

    private final HttpUrl hitUrl;
    private final UserIdProvider userIdProvider;
    private final OkHttpClient client;
    /**
     * Filled once in the constructor, except the user keys, which send rewrites on every hit.
     */
    private final Map<String, String> permanentData = new HashMap<>();
    /**
     * Starts with the config's initial labels and is changed only through putPersistentLabels and
     * removePersistentLabel.
     */
    private final Map<String, String> persistentLabels = new HashMap<>();
    /**
     * Notified on the calling thread inside send, before the request is queued.
     */
    private final List<DebugListener> debugListeners = new ArrayList<>();
    private final String uniqueIdentifier;

    // Last stream event sent per controller, so a repeated player state sends nothing.
    private final Map<SRGLetterboxController, String> lastStreamEvents = new HashMap<>();

    /**
     * A single listener serves every tracked controller; lastStreamEvents keeps each controller's
     * history apart.
     */
    private final SRGLetterboxController.Listener streamListener = new SRGLetterboxController.Listener() {
        @Override
        public void onMediaPlayerEvent(@NonNull SRGLetterboxController controller, @NonNull SRGMediaPlayerController mediaPlayerController, @NonNull SRGMediaPlayerController.Event event, @NonNull String urn, MediaComposition mediaComposition) {
            String streamEvent = null;
            // Event types not listed leave streamEvent null, so they send nothing.
            switch (event.type) {
                case STATE_CHANGE:
                case PLAYING_STATE_CHANGE:
                    // Only READY yields play or pause. A change while preparing or buffering is
                    // ignored, so pressing play during buffering sends nothing until READY arrives
                    // with mediaPlaying true.
                    if (event.state == SRGMediaPlayerController.State.READY) {
                        streamEvent = event.mediaPlaying ? "play" : "pause";
                    }
                    break;
                case SEEK:
                    streamEvent = "seek";
                    break;
                case MEDIA_COMPLETED:
                    streamEvent = "eof";
                    break;
                case MEDIA_STOPPED:
                    streamEvent = "stop";
                    break;
            }
            // A STATE_CHANGE and a PLAYING_STATE_CHANGE that both report READY and playing send a
            // single "play". Two seeks with no other stream event between them send only the
            // first.
            if (streamEvent != null && !streamEvent.equals(lastStreamEvents.get(controller))) {
                lastStreamEvents.put(controller, streamEvent);
                Map<String, String> labels = new HashMap<>();
                labels.put(KEY_EVENT_ID, streamEvent);
                labels.put(KEY_MEDIA_URN, urn);
                // The event position in ms; before the timeline is known, it is the C.TIME_UNSET
                // value the controller reports.
                labels.put(KEY_MEDIA_POSITION, String.valueOf(event.mediaPosition));
                send(labels);
            }
        }
    };

    public TagCommanderDelegate(Context context, AnalyticsConfig analyticsConfig, TagCommanderConfig tagCommanderConfig, UserIdProvider userIdProvider) {
        this.hitUrl = HttpUrl.get(tagCommanderConfig.getServerUrl()).newBuilder().addPathSegments("hits/tagcommander").build();
        this.userIdProvider = userIdProvider;
        // One request at a time, so hits arrive in the order they were sent.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(1);
        this.client = new OkHttpClient.Builder().dispatcher(dispatcher).build();

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String uniqueId = preferences.getString(PREFERENCE_UNIQUE_ID, null);
        // The id is generated once and written with apply, an asynchronous write. Later launches
        // read it back, so it stays the same until the app data is cleared.
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
            preferences.edit().putString(PREFERENCE_UNIQUE_ID, uniqueId).apply();
        }
        uniqueIdentifier = uniqueId;

        permanentData.put(KEY_UNIQUE_ID, uniqueIdentifier);
        permanentData.put(KEY_BU_DISTRIBUTOR, analyticsConfig.getBuDistributor());
        permanentData.put(KEY_SITE_NAME, analyticsConfig.getVirtualSite());
        // The app name is omitted when it is null or empty, while the distributor and site name
        // are put as given.
        if (!TextUtils.isEmpty(analyticsConfig.getApplicationNameNotLocalized())) {
            permanentData.put(KEY_APP_NAME, analyticsConfig.getApplicationNameNotLocalized());
        }
        permanentData.put(KEY_LIBRARY_VERSION, SRGAnalytics.VERSION);
        // The device type is computed once here, so later configuration changes don't alter it.
        permanentData.put(SRGAnalytics.KEY_DEVICE_TYPE, deviceType(context.getResources().getConfiguration()));

        Map<String, String> initialLabels = analyticsConfig.getTagCommanderInitialLabels();
        // The initial labels go into the persistent labels, so they can later be overwritten or
        // removed like any other persistent label.
        if (initialLabels != null) {
            persistentLabels.putAll(initialLabels);
        }
    }

    /**
     * TV UI mode wins over screen size. Otherwise a smallest width of 600dp or more counts as a
     * tablet, so 720 gives "tablet" and 411 gives "phone".
     */
    private static String deviceType(Configuration configuration) {
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return "tvbox";
        }
        return configuration.smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }

    @Override
    public void sendPageView(String title, String type, Map<String, String> labels, String... levels) {
        Map<String, String> hit = new HashMap<>();
        hit.put(KEY_EVENT_ID, EVENT_PAGE_VIEW);
        hit.put(KEY_PAGE_TITLE, title);
        hit.put(KEY_PAGE_TYPE, type);
        if (levels != null) {
            for (int i = 0; i < levels.length; i++) {
                // Levels ("news", "sport") give navigation_level_1=news and
                // navigation_level_2=sport.
                hit.put(KEY_LEVEL_PREFIX + (i + 1), levels[i]);
            }
        }
        if (labels != null) {
            // The caller's labels go in last, so a key such as content_title given here replaces
            // the value set above.
            hit.putAll(labels);
        }
        send(hit);
    }

    @Override
    public void sendHiddenEvent(String action, HiddenEventLabels hiddenEventLabels) {
        Map<String, String> hit = new HashMap<>();
        hit.put(KEY_EVENT_ID, EVENT_HIDDEN);
        hit.put(KEY_EVENT_NAME, action);
        if (hiddenEventLabels != null) {
            // The labels are applied after event_id and event_name, so they can replace either
            // one.
            hit.putAll(hiddenEventLabels.getLabels());
        }
        send(hit);
    }

    @Override
    public void enableStreamTracking(SRGLetterboxController letterboxController) {
        letterboxController.registerListener(streamListener);
    }

    @Override
    public void disableStreamTracking(SRGLetterboxController letterboxController) {
        letterboxController.unregisterListener(streamListener);
        // The controller's last event is forgotten, so the first stream event after re-enabling is
        // always sent, even if it matches the last one before.
        lastStreamEvents.remove(letterboxController);
    }

    @Override
    public void putPersistentLabels(Map<String, String> labels) {
        // HashMap.putAll throws on a null map.
        persistentLabels.putAll(labels);
    }

    @Override
    public void removePersistentLabel(String name) {
        persistentLabels.remove(name);
    }

    @Override
    public String getPersistentLabel(String name) {
        return persistentLabels.get(name);
    }

    /**
     * The user keys here are as the last send left them.
     */
    public String getPermanentData(String key) {
        return permanentData.get(key);
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void registerDebugListener(DebugListener debugListener) {
        // Nothing prevents duplicates; a listener registered twice is told twice per hit.
        debugListeners.add(debugListener);
    }

    public void unregisterDebugListener(DebugListener debugListener) {
        debugListeners.remove(debugListener);
    }

    /**
     * The user is read at each hit, so a login or logout shows from the next hit on.
     */
    private void send(Map<String, String> eventLabels) {
        String userId = userIdProvider.getUserId();
        // is_logged is "true" or "false". The user id is removed on logout, so it is not carried
        // into later hits.
        permanentData.put(SRGAnalytics.KEY_USER_IS_LOGGED, String.valueOf(userId != null));
        if (userId != null) {
            permanentData.put(SRGAnalytics.KEY_USER_ID, userId);
        } else {
            permanentData.remove(SRGAnalytics.KEY_USER_ID);
        }

        // The precedence is permanent, then persistent, then event labels. A persistent app_name
        // replaces the permanent one, and an event's app_name replaces both.
        Map<String, String> labels = new HashMap<>(permanentData);
        labels.putAll(persistentLabels);
        labels.putAll(eventLabels);

        // Iterating a copy lets a listener unregister itself during its callback. Listeners
        // receive the very map that is serialized below.
        for (DebugListener debugListener : new ArrayList<>(debugListeners)) {
            debugListener.onTagCommanderHit(labels);
        }

        Request request = new Request.Builder()
                .url(hitUrl)
                .post(RequestBody.create(new JSONObject(labels).toString(), JSON))
                .build();
        // enqueue returns at once, and the callbacks run on OkHttp's threads. A failed hit is only
        // logged and is not resent.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "Hit not sent: " + labels.get(KEY_EVENT_ID), e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!response.isSuccessful()) {
                    Log.e(TAG, "Hit refused: " + response.code());
                }
                // The body is never read, so closing the response is what releases the connection.
                response.close();
            }
        });
    }
}
