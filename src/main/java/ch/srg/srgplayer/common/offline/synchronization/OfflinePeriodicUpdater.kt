package ch.srg.srgplayer.common.offline.synchronization

import android.util.Log
import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import java.util.concurrent.TimeUnit

/**
 * The periodic update of a build without user accounts: the user's data lives on the device, only
 * the favourites are brought in line with the push subscriptions, at most once an interval.
 */
class OfflinePeriodicUpdater(
    private val config: PlaySRGConfig,
    private val subscriptionToFavoriteSynchronization: SubscriptionToFavoriteSynchronization
) {
    private var lastUpdate = 0L

    val intervalMs: Long
        get() = TimeUnit.HOURS.toMillis(config.offlineUpdateIntervalHours)

    /**
     * Updates when the interval has passed since the last update, or when [force]d; runs on the
     * calling thread (not the main one). Returns whether it updated.
     */
    @Synchronized
    fun update(force: Boolean = false): Boolean {
        val now = System.currentTimeMillis()
        if (!force && lastUpdate != 0L && now - lastUpdate < intervalMs) return false
        runCatching { subscriptionToFavoriteSynchronization.synchronize() }
            .onFailure { Log.e(TAG, "Update failed", it) }
        lastUpdate = now
        return true
    }

    companion object {
        private const val TAG = "OfflinePeriodicUpdater"
    }
}
