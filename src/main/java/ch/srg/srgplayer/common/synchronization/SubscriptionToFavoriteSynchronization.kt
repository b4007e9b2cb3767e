package ch.srg.srgplayer.common.synchronization

import android.content.Context
import android.util.Log
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.db.dao.FavoriteDAO

/**
 * Keeps the favourites in line with the push subscriptions: a subscribed show is a favourite with
 * new-episode notifications, and a favourite whose notifications are on but which is no longer
 * subscribed has them switched off.
 */
class SubscriptionToFavoriteSynchronization(
    private val subscriptionRepository: SubscriptionRepository,
    private val favoriteDAO: FavoriteDAO,
    private val context: Context
) {

    /**
     * Runs the database work on the calling thread (not the main one).
     */
    fun synchronize() {
        if (!subscriptionRepository.isSubscriptionPossible()) {
            Log.d(TAG, "Subscriptions unavailable in ${context.packageName}, nothing to synchronize")
            return
        }
        val subscribed = subscriptionRepository.showSubscriptionList.toSet()
        val now = System.currentTimeMillis()
        subscribed.forEach { showUrn ->
            if (favoriteDAO.getNotDeletedFavoriteSynchronous(showUrn) == null) {
                favoriteDAO.insertOrUpdate(FavoriteEntity(showUrn, now, dirty = true))
            }
            if (favoriteDAO.getFavoriteNotificationSynchronous(showUrn, NotificationType.NEW_OD) == null) {
                favoriteDAO.insertOrUpdate(FavoriteNotificationEntity(showUrn, NotificationType.NEW_OD, dirty = true))
            }
        }
        favoriteDAO.getNewOdFavoriteNotifications()
            .filter { !it.deleted && it.showUrn !in subscribed }
            .forEach { favoriteDAO.disableAoDNotification(it.showUrn) }
    }

    companion object {
        private const val TAG = "SubscriptionSync"
    }
}
