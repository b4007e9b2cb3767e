/*
 * Gathers app and device facts for the rest of the program: build type, app name and version,
 * device name and id, form factor, accessibility, network state and a PendingIntent helper. Most
 * methods read straight from Context, PackageManager, Settings or the current Configuration and
 * keep no state of their own. supportUrlWithDeviceInfo ties several of them together with user
 * preferences, login state and subscriptions into one query-string URL. Lookups that can fail
 * mostly fall back to a fixed value instead of throwing.
 */
package ch.srg.srgplayer.common.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager

import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.C

import ch.srg.srgplayer.common.BuildConfig
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences

@Suppress("DEPRECATION")
object AppUtils {
    const val TAG = "AppUtils"

    /**
     * True for both the "debug" and "leakCanary" build types, so debug-only behaviour also runs in
     * the leak-checking build.
     */
    @JvmStatic
    fun isDebug(): Boolean {
        return TextUtils.equals(BuildConfig.BUILD_TYPE, "debug") || TextUtils.equals(BuildConfig.BUILD_TYPE, "leakCanary")
    }

    @JvmStatic
    fun isRelease(): Boolean {
        return TextUtils.equals(BuildConfig.BUILD_TYPE, "release")
    }

    /**
     * Any build type other than "release" counts, including "debug" and "leakCanary".
     */
    @JvmStatic
    fun isNotRelease(): Boolean {
        return !isRelease()
    }

    /**
     * Falls back to "SRG" when the package manager cannot find this app's own package.
     */
    @JvmStatic
    fun getApplicationName(context: Context): String {
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            return context.packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: PackageManager.NameNotFoundException) {
            return "SRG"
        }
    }

    /**
     * Returns an empty string both when versionName is null and when the lookup throws.
     */
    @JvmStatic
    fun getApplicationVersionString(context: Context): String {
        return runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "" }.getOrDefault("")
    }

    /**
     * From P on the long version code is narrowed to Int, and -1 means the package was not found.
     */
    @Suppress("DEPRECATION")
    fun getApplicationVersionCode(context: Context): Int {
        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return -1
        }
    }

    /**
     * Fixed label, not read from any library at runtime.
     */
    fun getLetterboxVersionString() = "Letterbox 10.0.0"

    /**
     * From N_MR1 on this is the user-set device name from global settings and may be null; older
     * devices get manufacturer and model joined by a space.
     */
    fun getDeviceName(context: Context): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
        } else Build.MANUFACTURER + " " + Build.MODEL
    }

    /**
     * Empty string when the secure setting returns null.
     */
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Request code 0 is shared by every call, so intents that are equal under Intent.filterEquals
     * map to one PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras with the latest
     * ones.
     */
    fun createPendingIntent(context: Context, intent: Intent): PendingIntent {
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun isTouchExplorationEnabled(context: Context): Boolean {
        val manager: AccessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return manager.isTouchExplorationEnabled
    }

    /**
     * Any exception, such as a missing permission, is treated as connected, so callers will not
     * block network work on a failed check.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        return try {
            val connectivityManager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        } catch (e: Exception) {
            true
        }
    }

    fun isTablet(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.is_tablet)
    }

    fun isTv(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    /**
     * uiMode also carries night-mode bits, so only the type bits are compared.
     */
    fun isCar(context: Context): Boolean {
        return context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_CAR
    }

    fun isLandscape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * The result is the given URL with device, app, preference, login and subscription facts
     * appended as query parameters, and the parameters are encoded by Uri.Builder.
     */
    fun supportUrlWithDeviceInfo(
        url: String,
        context: Context,
        appIdentifier: String,
        appVersion: String,
        playPreferences: PlayPreferences,
        playIdentityManager: PlayIdentityManager,
        subscriptionRepository: SubscriptionRepository
    ): Uri {
        // TV is checked before tablet, so a TV whose resources also flag a tablet is reported as
        // "TV".
        val deviceModel = if (isTv(context)) "TV" else if (isTablet(context)) "Tablet" else "mobile"
        // Reports the full count but lists at most the first 10 entries, e.g. 25 subscriptions
        // give "Nb: 25 [first ten]".
        val subscribedUrns = "Nb: ${subscriptionRepository.showSubscriptionList.size} ${subscriptionRepository.showSubscriptionList.take(10)}"
        // logged_in is true only when identity is enabled and no login is needed; the Widevine
        // level comes from a MediaDrm that is released in finally, even when reading the property
        // throws.
        return Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("app_name", getApplicationName(context))
            .appendQueryParameter("app_identifier", appIdentifier)
            .appendQueryParameter("app_version", appVersion)
            .appendQueryParameter("os", "Android_$deviceModel")
            .appendQueryParameter("os_version", Build.VERSION.SDK_INT.toString())
            .appendQueryParameter("model", Build.MODEL)
            .appendQueryParameter("model_identifier", getDeviceId(context))
            .appendQueryParameter("autoplay", playPreferences.userContinuousPlaybackDelay.toString())
            .appendQueryParameter("background_video_playback", playPreferences.isVideoBackgroundEnable.toString())
            .appendQueryParameter("subtitle_availability_displayed", playPreferences.isUserShowSubtitles.toString())
            .appendQueryParameter("ad_availability_displayed", playPreferences.isUserShowAudioDescription.toString())
            .appendQueryParameter("logged_in", (playIdentityManager.enabled && !playIdentityManager.needToLogin).toString())
            .appendQueryParameter("voiceover", isTouchExplorationEnabled(context).toString())
            .appendQueryParameter("push_notifications_enabled", NotificationManagerCompat.from(context).areNotificationsEnabled().toString())
            .appendQueryParameter("airship_identifier", subscriptionRepository.uAirshipId)
            .appendQueryParameter("subscribed_urns", subscribedUrns)
            .appendQueryParameter("widevine_security_level", MediaDrm(C.WIDEVINE_UUID).let { drm -> try { drm.getPropertyString("securityLevel") } finally { drm.release() } })
            .build()
    }
}
