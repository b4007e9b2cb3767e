/*
 * Reads and writes the app's settings in the context's default SharedPreferences, one key per
 * setting. Getters fall back either to fixed defaults or to values of the injected PlaySRGConfig,
 * so a config value applies only until the user stores one of their own. Writes use apply(), so
 * they reach disk asynchronously but are read back at once through the same SharedPreferences. The
 * raw SharedPreferences is also exposed for classes that keep their own keys in the same file.
 */
package ch.srg.srgplayer.common.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

/**
 * The user's settings and the values the app remembers between launches, kept in the default
 * SharedPreferences. Settings the user never changed fall back to the remote configuration.
 */
public class PlayPreferences {
    /**
     * Keys under which each value is stored; code writing these settings elsewhere must use the
     * same strings, since a renamed key starts over at its default.
     */
    public static final String KEY_PAC_PUBLISHED = "pref_pac_published";
    public static final String KEY_PAC_VIDEO_HOME_PAGE_ID = "pref_pac_video_home_page_id";
    public static final String KEY_PODCAST_IMAGE = "pref_podcast_image";
    public static final String KEY_AUDIO_CONTENT_HOMEPAGE = "pref_audio_content_homepage";
    public static final String KEY_SHOW_SUBTITLES = "pref_show_subtitles";
    public static final String KEY_SHOW_AUDIO_DESCRIPTION = "pref_show_audio_description";
    public static final String KEY_VIDEO_BACKGROUND = "pref_video_background";
    public static final String KEY_CONTINUOUS_PLAYBACK_DELAY = "pref_continuous_playback_delay";
    public static final String KEY_LAST_RADIO_CHANNEL = "pref_last_radio_channel";
    public static final String KEY_LAST_SEARCH_RADIO_CHANNEL = "pref_last_search_radio_channel";
    public static final String KEY_LANDSCAPE_ORIENTATION = "pref_landscape_full_screen_orientation";
    public static final String KEY_DOWNLOAD_SD_ONLY = "pref_download_sd_only";
    public static final String KEY_DOWNLOAD_METERED = "pref_download_metered";
    public static final String KEY_DOWNLOAD_ROAMING = "pref_download_roaming";
    /**
     * Address of the integration layer the app talks to; unset means the configured one.
     */
    public static final String KEY_IL_HOST = "pref_il_host";

    private final SharedPreferences sharedPreferences;
    private final PlaySRGConfig config;

    public PlayPreferences(Context context, PlaySRGConfig config) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.config = config;
    }

    /**
     * Exposed so other classes, such as the in-app review counter, can store their own keys in the
     * same file.
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * true shows the PAC pages as published; false requests their preview.
     */
    public boolean isPacPublished() {
        // Defaults to true, so the published pages show until false is stored.
        return sharedPreferences.getBoolean(KEY_PAC_PUBLISHED, true);
    }

    @Nullable
    public String getPacVideoHomePageId() {
        // null when no id has been stored.
        return sharedPreferences.getString(KEY_PAC_VIDEO_HOME_PAGE_ID, null);
    }

    public boolean isPodcastImageEnabled() {
        // A stored value wins once written; with no stored key and true in the config, this
        // returns true.
        return sharedPreferences.getBoolean(KEY_PODCAST_IMAGE, config.isPodcastImageEnabled());
    }

    public boolean isAudioContentHomepagePreferred() {
        return sharedPreferences.getBoolean(KEY_AUDIO_CONTENT_HOMEPAGE, config.isAudioContentHomepagePreferred());
    }

    public boolean isUserShowSubtitles() {
        return sharedPreferences.getBoolean(KEY_SHOW_SUBTITLES, false);
    }

    public boolean isUserShowAudioDescription() {
        return sharedPreferences.getBoolean(KEY_SHOW_AUDIO_DESCRIPTION, false);
    }

    public boolean isVideoBackgroundEnable() {
        return sharedPreferences.getBoolean(KEY_VIDEO_BACKGROUND, false);
    }

    /**
     * Seconds before the next media plays; 0 switches continuous playback off.
     */
    public int getUserContinuousPlaybackDelay() {
        // The config delay applies only while nothing is stored; a stored 0 is returned as 0, not
        // replaced by the config value.
        return sharedPreferences.getInt(KEY_CONTINUOUS_PLAYBACK_DELAY, config.getContinuousPlaybackDelay());
    }

    /**
     * The download settings, given to the download repository at start and when changed.
     */
    public boolean isDownloadSDOnly() {
        return sharedPreferences.getBoolean(KEY_DOWNLOAD_SD_ONLY, false);
    }

    public boolean isDownloadMeteredSupported() {
        // Metered and roaming downloads default to allowed, while SD-only defaults to off.
        return sharedPreferences.getBoolean(KEY_DOWNLOAD_METERED, true);
    }

    public boolean isDownloadRoamingSupported() {
        return sharedPreferences.getBoolean(KEY_DOWNLOAD_ROAMING, true);
    }

    @Nullable
    public String getLastRadioChannel() {
        return sharedPreferences.getString(KEY_LAST_RADIO_CHANNEL, null);
    }

    public void setLastRadioChannel(@Nullable String channelId) {
        // Storing null is treated by SharedPreferences as removing the key, so the getter then
        // returns its null default.
        sharedPreferences.edit().putString(KEY_LAST_RADIO_CHANNEL, channelId).apply();
    }

    @Nullable
    public String getLastSearchRadioChannel() {
        return sharedPreferences.getString(KEY_LAST_SEARCH_RADIO_CHANNEL, null);
    }

    public void setLastSearchRadioChannel(@Nullable String channelId) {
        sharedPreferences.edit().putString(KEY_LAST_SEARCH_RADIO_CHANNEL, channelId).apply();
    }

    public int getPreferredLandscapeFullScreenOrientation() {
        // Defaults to the sensor-driven landscape, so full screen follows how the device is turned
        // until an orientation is stored.
        return sharedPreferences.getInt(KEY_LANDSCAPE_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void setPreferredLandscapeFullScreenOrientation(int orientation) {
        // The int is stored as given; the getter returns it unchanged, so it should be one of the
        // ActivityInfo orientation constants.
        sharedPreferences.edit().putInt(KEY_LANDSCAPE_ORIENTATION, orientation).apply();
    }
}
