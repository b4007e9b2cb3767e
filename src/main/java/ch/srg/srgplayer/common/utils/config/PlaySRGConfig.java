/*
 * Gives typed access to remote parameters, each getter reading one key from the
 * FirebaseRemoteConfig it was built with. Nothing is cached, so every call returns the currently
 * active value. Parameters that say something is hidden or unavailable are negated so that the
 * getters answer the positive question. Three parameters hold JSON that is parsed again on each
 * call, and parse failures are logged and turned into an empty array or null instead of being
 * thrown. The business unit configuration and the integration-layer host are stored only to be
 * handed on.
 */
package ch.srg.srgplayer.common.utils.config;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ch.srg.dataProvider.integrationlayer.request.IlHost;

/**
 * The app's configuration: values from Firebase Remote Config, which starts from the in-app
 * defaults (res/xml/remote_config_defaults.xml), so every value is there offline too.
 */
public class PlaySRGConfig {
    private static final String TAG = "PlaySRGConfig";

    /**
     * Names of the remote parameters; each getter below reads exactly one of them.
     */
    public static final String KEY_FAQ_URL = "faqURL";
    public static final String KEY_SUPPORT_FORM_URL = "supportFormURL";
    public static final String KEY_TOPIC_COLORS = "topicColors";
    public static final String KEY_SEARCH_NO_FILTER = "searchSettingsHidden";
    public static final String KEY_SHOW_POSTER = "posterImagesEnabled";
    public static final String KEY_SHOW_SEARCH = "showsSearchHidden";
    public static final String KEY_TV_GUIDE = "tvGuideUnavailable";
    public static final String KEY_SHOW_LEAD_PREFERRED = "showLeadPreferred";
    public static final String KEY_PODCAST_IMAGE = "podcastImagesEnabled";
    public static final String KEY_AUDIO_HOMEPAGE = "audioContentHomepagePreferred";
    public static final String KEY_CONTINUOUS_PLAYBACK_DELAY = "continuousPlaybackPlayerViewTransitionDuration";
    public static final String KEY_MIDDLEWARE_URL = "middlewareURL";
    public static final String KEY_RADIO_CHANNELS = "radioChannels";
    public static final String KEY_SUBSCRIPTION_ENABLED = "subscriptionsEnabled";
    public static final String KEY_OFFLINE_UPDATE_INTERVAL = "offlineUpdateIntervalHours";
    public static final String KEY_ANALYTICS_SITE = "analyticsSiteName";
    public static final String KEY_APP_STORE_RATING_MIN_LAUNCHES = "appStoreRatingMinimumLaunches";
    public static final String KEY_SIMPLE_SECTION_TITLES = "simpleSectionTitles";

    private final FirebaseRemoteConfig remoteConfig;
    private final BuConfig buConfig;
    private final IlHost ilHost;

    public PlaySRGConfig(FirebaseRemoteConfig remoteConfig, BuConfig buConfig, IlHost ilHost) {
        this.remoteConfig = remoteConfig;
        this.buConfig = buConfig;
        this.ilHost = ilHost;
    }

    public BuConfig getBuConfig() {
        return buConfig;
    }

    public IlHost getIlHost() {
        return ilHost;
    }

    @NonNull
    public String getFaqUrl() {
        return remoteConfig.getString(KEY_FAQ_URL);
    }

    @NonNull
    public String getSupportFormURL() {
        return remoteConfig.getString(KEY_SUPPORT_FORM_URL);
    }

    public boolean isNoFilterSearch() {
        return remoteConfig.getBoolean(KEY_SEARCH_NO_FILTER);
    }

    public boolean isShowPosterEnabled() {
        return remoteConfig.getBoolean(KEY_SHOW_POSTER);
    }

    public boolean isShowSearchSupported() {
        // The parameter says the search is hidden; getBoolean returns false for an absent key, so
        // a missing value means the search is supported.
        return !remoteConfig.getBoolean(KEY_SHOW_SEARCH);
    }

    public boolean isTvGuideEnabled() {
        // The same negation as above: an absent tvGuideUnavailable value means the guide is
        // enabled.
        return !remoteConfig.getBoolean(KEY_TV_GUIDE);
    }

    public boolean isShowLeadPreferred() {
        return remoteConfig.getBoolean(KEY_SHOW_LEAD_PREFERRED);
    }

    public boolean isPodcastImageEnabled() {
        return remoteConfig.getBoolean(KEY_PODCAST_IMAGE);
    }

    public boolean isAudioContentHomepagePreferred() {
        return remoteConfig.getBoolean(KEY_AUDIO_HOMEPAGE);
    }

    public boolean isSubscriptionEnabled() {
        return remoteConfig.getBoolean(KEY_SUBSCRIPTION_ENABLED);
    }

    /**
     * Seconds before the next media starts in continuous playback.
     */
    public int getContinuousPlaybackDelay() {
        // The long is cast down to int, so values outside the int range are truncated; an absent
        // key reads as 0.
        return (int) remoteConfig.getLong(KEY_CONTINUOUS_PLAYBACK_DELAY);
    }

    public long getOfflineUpdateIntervalHours() {
        return remoteConfig.getLong(KEY_OFFLINE_UPDATE_INTERVAL);
    }

    public int getAppStoreRatingMinimumLaunches() {
        return (int) remoteConfig.getLong(KEY_APP_STORE_RATING_MIN_LAUNCHES);
    }

    @NonNull
    public String getAnalyticsSiteName() {
        return remoteConfig.getString(KEY_ANALYTICS_SITE);
    }

    /**
     * Base address of the app's middleware (update check, what's new, status messages); empty
     * means the integration layer's host.
     */
    @NonNull
    public String getMiddlewareUrl() {
        return remoteConfig.getString(KEY_MIDDLEWARE_URL);
    }

    /**
     * The radio channels of the business unit as configured, a JSON array of objects with at least
     * "uid" and "name".
     */
    @NonNull
    public JSONArray getRadioChannels() {
        String json = remoteConfig.getString(KEY_RADIO_CHANNELS);
        // An empty value and invalid JSON both give an empty array, so callers never get null and
        // can iterate directly.
        if (TextUtils.isEmpty(json)) {
            return new JSONArray();
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            Log.e(TAG, "Invalid " + KEY_RADIO_CHANNELS, e);
            return new JSONArray();
        }
    }

    /**
     * The two gradient colours of a topic, or null when the topic has none configured.
     */
    @Nullable
    public int[] getTopicColors(@Nullable String topicUrn) {
        String json = remoteConfig.getString(KEY_TOPIC_COLORS);
        // A null urn or an empty parameter returns null before any parsing is attempted.
        if (topicUrn == null || TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // For {"x":{"firstColor":"#FF0000","secondColor":"#00FF00"}} and urn "x" the result is
            // [0xFFFF0000, 0xFF00FF00]; a urn that is not in the object gives null.
            JSONObject colors = new JSONObject(json).optJSONObject(topicUrn);
            if (colors == null) {
                return null;
            }
            return new int[]{Color.parseColor(colors.getString("firstColor")), Color.parseColor(colors.getString("secondColor"))};
        } catch (JSONException | IllegalArgumentException e) {
            Log.e(TAG, "Invalid " + KEY_TOPIC_COLORS + " for " + topicUrn, e);
            return null;
        }
    }

    /**
     * Title of the predefined PAC sections of a representation ("WatchLater", "MyProgram"...), or
     * null when none is configured.
     */
    @Nullable
    public String getSimpleSectionTitle(@NonNull String representationName) {
        String json = remoteConfig.getString(KEY_SIMPLE_SECTION_TITLES);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // For {"WatchLater":"Later"} and "WatchLater" the result is "Later"; an absent name or
            // an empty title returns null.
            String title = new JSONObject(json).optString(representationName, "");
            return title.isEmpty() ? null : title;
        } catch (JSONException e) {
            Log.e(TAG, "Invalid " + KEY_SIMPLE_SECTION_TITLES, e);
            return null;
        }
    }
}
