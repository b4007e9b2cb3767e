/*
 * Maps the sensor angle reported by OrientationEventListener to an activity screen orientation and
 * requests it on the activity, which is held through a weak reference. Two flags record a forced
 * landscape or portrait lock set by lockInLandscape or lockInPortrait. They are written by
 * onSaveInstanceState and restored in init from the saved bundle. While a flag is set, sensor
 * rotation is ignored until the device physically reaches the locked orientation, and then the
 * flag clears. The last landscape side the device was turned to is kept in memory and in
 * PlayPreferences, so a later landscape lock uses that side.
 */
package ch.srg.srgplayer.view.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.OrientationEventListener
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference

class PlayerOrientationListener(
    activity: Activity,
    savedInstanceState: Bundle?,
    private val playPreferences: PlayPreferences
) : OrientationEventListener(activity) {

    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    private var smartphoneLandscapeLocked = false
    private var smartphonePortraitLocked = false
    /**
     * Starts from the stored preference and is updated on every landscape reading that differs
     * from it, so lockInLandscape picks the side last seen.
     */
    private var preferredLandscapeOrientation: Int

    companion object {
        private const val SMARTPHONE_LANDSCAPE_LOCK = "SMARTPHONE_LANDSCAPE_LOCK"
        private const val SMARTPHONE_PORTRAIT_LOCK = "SMARTPHONE_PORTRAIT_LOCK"
    }

    /**
     * Flags not found in the bundle, or a null bundle, leave both locks false.
     */
    init {
        if (savedInstanceState != null) {
            smartphoneLandscapeLocked = savedInstanceState.getBoolean(SMARTPHONE_LANDSCAPE_LOCK)
            smartphonePortraitLocked = savedInstanceState.getBoolean(SMARTPHONE_PORTRAIT_LOCK)
        }

        preferredLandscapeOrientation = playPreferences.preferredLandscapeFullScreenOrientation
    }

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }

        // Rounds to the nearest multiple of 90. For example, 100 gives (145 / 90f).toInt() = 1,
        // which is 90 and maps to REVERSE_LANDSCAPE. 330 gives 375 / 90f = 4.16, which becomes
        // 360, and 360 % 360 = 0 maps to PORTRAIT.
        val deviceOrientation: Int = ((orientation + 45) / 90f).toInt() * 90
        val activityOrientation: Int = when (deviceOrientation % 360) {
            0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            90 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            270 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        val currentActivity = activityRef.get()!!
        val currentActivityOrientation = currentActivity.requestedOrientation

        val currentActivityIsLandscape =
            currentActivityOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                    currentActivityOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE

        val nextIsLandscapeOrientation =
            activityOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                    activityOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE

        // Only normal portrait counts here, so reverse portrait neither triggers a rotation nor
        // releases the portrait lock.
        val currentActivityIsPortrait = currentActivityOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val nextIsPortraitOrientation = activityOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // With system auto-rotate off, the only change allowed is a flip between the two landscape
        // sides when the activity is already landscape.
        if (isOrientationLockedByUser()) {
            if (currentActivityIsLandscape && nextIsLandscapeOrientation && currentActivityOrientation != activityOrientation) {
                setRequestedOrientation(activityOrientation)
            }
        } else if (!smartphoneLandscapeLocked && !smartphonePortraitLocked) {
            // Smartphone not locked, accelerometer on
            // Check if we are rotating in landscape
            if (nextIsLandscapeOrientation && currentActivityOrientation != activityOrientation) {
                // We are rotating in landscape, change activity orientation
                setRequestedOrientation(activityOrientation)
            } else if (nextIsPortraitOrientation && currentActivityOrientation != activityOrientation) {
                // We are rotating in portrait, change activity orientation
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }

        // Unlock the orientation if we locked it and if the smartphone is now in the previously
        // locked orientation
        if (smartphoneLandscapeLocked &&
            nextIsLandscapeOrientation &&
            currentActivityIsLandscape
        ) {
            // For example, after lockInLandscape while the phone is upright, readings of 0 are
            // ignored until a 90 or 270 reading arrives with the activity in landscape. The flag
            // then clears and normal rotation resumes.
            smartphoneLandscapeLocked = false
        }
        if (smartphonePortraitLocked &&
            nextIsPortraitOrientation &&
            currentActivityIsPortrait
        ) {
            smartphonePortraitLocked = false
        }

        // Both landscape sides are tracked, and the preference is written only when the side
        // actually changes, which avoids a write on every sensor event.
        if (nextIsLandscapeOrientation && preferredLandscapeOrientation != activityOrientation) {
            preferredLandscapeOrientation = activityOrientation
            playPreferences.preferredLandscapeFullScreenOrientation = activityOrientation
        }
    }

    private fun isOrientationLockedByUser(): Boolean {
        val currentActivity = activityRef.get()!!
        // An ACCELEROMETER_ROTATION value of 0 means auto-rotate is off. A missing setting also
        // reads as 0, so it is treated as locked.
        val isOrientationLocked = (Settings.System.getInt(
            currentActivity.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            0
        ) == 0)
        return isOrientationLocked
    }

    /**
     * Must be paired with the constructor's savedInstanceState so that a lock survives activity
     * recreation.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(SMARTPHONE_LANDSCAPE_LOCK, smartphoneLandscapeLocked)
        outState.putBoolean(SMARTPHONE_PORTRAIT_LOCK, smartphonePortraitLocked)
    }

    fun lockInLandscape() {
        // Clearing the other flag keeps at most one lock set at a time.
        smartphoneLandscapeLocked = true
        smartphonePortraitLocked = false
        setRequestedOrientation(preferredLandscapeOrientation)
    }

    fun lockInPortrait() {
        smartphonePortraitLocked = true
        smartphoneLandscapeLocked = false
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    private fun setRequestedOrientation(requestedOrientation: Int) {
        // The check matches API 26 exactly, so every other version takes the direct assignment
        // below.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Just for Android 8 case.
            setRequestedOrientationForAndroid8(requestedOrientation)
            return
        }

        val currentActivity = activityRef.get()!!
        currentActivity.requestedOrientation = requestedOrientation
    }

    /**
     * Setting orientation on Android 8.0 devices may throw; the exception is reported to Crashlytics.
     */
    private fun setRequestedOrientationForAndroid8(requestedOrientation: Int) {
        try {
            val currentActivity = activityRef.get()!!
            currentActivity.requestedOrientation = requestedOrientation
        } catch (ex: Exception) {
            // The exception is not rethrown, so the requested orientation is skipped and sensor
            // handling continues.
            FirebaseCrashlytics.getInstance()
                .log("PlayerOrientationListener : Exception occurred from Android 8.0 device.")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
