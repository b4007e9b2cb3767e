package ch.srg.srgplayer.common.utils

import android.content.Context
import androidx.preference.PreferenceManager
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import java.util.concurrent.TimeUnit

/**
 * The notifications the user received: when the list was last opened, and the removal of the
 * old ones.
 */
class UserNotificationUtils(context: Context, private val userDataRepository: UserDataRepository) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    val lastTimeOpenDate: Long
        get() = preferences.getLong(KEY_LAST_OPEN_DATE, 0L)

    fun setLastTimeOpenDate(time: Long) {
        preferences.edit().putLong(KEY_LAST_OPEN_DATE, time).apply()
    }

    /**
     * Removes the notifications received more than [MAX_AGE_DAYS] days ago; database work, not on
     * the main thread.
     */
    fun checkAndRemoveOldNotifications() {
        userDataRepository.removeOldNotification(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MAX_AGE_DAYS))
    }

    companion object {
        private const val KEY_LAST_OPEN_DATE = "pref_notifications_last_open_date"
        const val MAX_AGE_DAYS = 30L
    }
}
