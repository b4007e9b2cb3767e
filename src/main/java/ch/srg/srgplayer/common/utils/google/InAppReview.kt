package ch.srg.srgplayer.common.utils.google

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import javax.inject.Inject

/**
 * Asks the user to rate the app in the store, once the app was launched the configured number of
 * times, and only once.
 */
class InAppReview @Inject constructor(
    private val context: Context,
    private val playSrgConfig: PlaySRGConfig,
    playPreferences: PlayPreferences
) {
    private val preferences = playPreferences.sharedPreferences

    /**
     * Counts a launch of the app.
     */
    fun onAppLaunched() {
        preferences.edit().putInt(KEY_LAUNCH_COUNT, preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply()
    }

    val isReviewDue: Boolean
        get() = !preferences.getBoolean(KEY_REVIEW_ASKED, false) &&
            preferences.getInt(KEY_LAUNCH_COUNT, 0) >= playSrgConfig.appStoreRatingMinimumLaunches

    /**
     * Shows the store's review dialog over [activity] when it is due.
     */
    fun launchReviewIfDue(activity: Activity) {
        if (!isReviewDue) return
        preferences.edit().putBoolean(KEY_REVIEW_ASKED, true).apply()
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
            } else {
                Log.w(TAG, "Review flow unavailable for ${context.packageName}", request.exception)
            }
        }
    }

    companion object {
        private const val TAG = "InAppReview"
        private const val KEY_LAUNCH_COUNT = "pref_review_launch_count"
        private const val KEY_REVIEW_ASKED = "pref_review_asked"
    }
}
