/*
 * Gives callers one place to reach the local watch later bookmarks, show favorites with their
 * new-on-demand notification preference, per-user viewing history and stored user notifications.
 * Most methods pass straight to one DAO, but a few combine steps. Removing a favorite also turns
 * off its notification and subscription, and enabling a notification first makes sure a visible
 * favorite exists. Removals are soft: the restore and undo methods set dirty to true and deleted
 * to false and write the row back. History observers follow whichever user is current.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.database.sqlite.SQLiteException
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.UserHistoryItem
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

/**
 * All collaborators are injected, and the class keeps no mutable state of its own besides the
 * history LiveData built at construction.
 */
class UserDataRepository @Inject constructor(
        private val subscriptionRepository: SubscriptionRepository,
        private val playlistDao: PlayListDAO,
        private val favoriteDAO: FavoriteDAO,
        private val userHistoryDAO: UserHistoryDAO,
        private val userDAO: UserDAO,
        private val userNotificationDAO: UserNotificationDAO
) {

    companion object {
        /**
         * Used as the log tag when enableAoDNotification catches a database error.
         */
        const val TAG = "UserDataRepository"
    }

    val liveDataHistory: LiveData<List<UserHistoryEntity>>

    /**
     * switchMap drops the previous user's history source and queries again each time the current
     * user LiveData emits, so observers always see the active user's rows.
     */
    init {
        // History of the current user, or of user id 0 when there is none
        liveDataHistory = userDAO.currentUserLiveData.switchMap {
            userHistoryDAO.getVisibleUserHistory(it?.id ?: 0L)
        }
    }

    //  ====================================================================================================
    //                 ____   _           __
    //                 | __ ) | | __   ___| '
    //                 |  _ \ | |/ /  / _ \ |
    //                 | |_) ||   <  | (_) | |
    //                 |____/ |_|\_\  \___/|_|
    //
    //  ====================================================================================================
    val watchLater: LiveData<List<BookmarkEntity>>
        get() = playlistDao.getVisibleBookmarks("watch_later")

    fun getWatchLaterItemId(): LiveData<List<String>> {
        return playlistDao.getAllVisibleBookmarkItemId("watch_later")
    }

    /**
     * Returns a plain list instead of LiveData, so the caller gets the ids at once and nothing
     * updates afterwards.
     */
    fun getWatchLaterItemIdSynchronous(): List<String> {
        return playlistDao.getAllVisibleBookmarkItemIdSynchronous("watch_later")
    }

    /**
     * Same query as the overload without arguments, but maxItemCount is passed to the DAO as a
     * limit, so for example 10 yields at most ten ids.
     */
    fun getWatchLaterItemId(maxItemCount: Int): LiveData<List<String>> {
        return playlistDao.getAllVisibleBookmarkItemId("watch_later", maxItemCount)
    }

    fun addToWatchItLater(urn: String) {
        playlistDao.addToWatchLater(urn)
    }

    fun removeFromWatchItLater(urn: String): Boolean {
        return playlistDao.removeFromWatchItLater(urn)
    }

    fun removeAllFromWatchItLater(): Boolean {
        return playlistDao.removeAllFromWatchItLater()
    }

    fun getWatchItLater(urn: String): LiveData<BookmarkEntity> {
        return playlistDao.getWatchLaterForItemId(urn)
    }

    fun getWatchItLaterSynchronous(urn: String): BookmarkEntity? {
        return playlistDao.getWatchLaterForItemIdSynchronous(urn)
    }

    /**
     * Removes urn from the watch later list and gives back the entry as it was stored, so that it
     * can be restored; null when urn was not in the list.
     */
    fun deleteFromWatchList(urn: String): BookmarkEntity? {
        // The row is read before the removal so that the entry comes back as it was stored;
        // swapping these two calls would lose what is needed to restore it.
        val bookmark = playlistDao.getWatchLaterForItemIdSynchronous(urn)
        playlistDao.removeFromWatchItLater(urn)
        return bookmark
    }

    /**
     * Counterpart of deleteFromWatchList: clearing deleted and marking dirty makes the bookmark
     * visible again and flags it as changed before it is written back.
     */
    fun restoreWatchLater(bookmark: BookmarkEntity) {
        bookmark.dirty = true
        bookmark.deleted = false
        playlistDao.insertOrUpdate(bookmark)
    }
    //  ====================================================================================================
    //           ____                            _    _
    //          |  ___|   __ _  __   __   ___   (_)  | |_    ___
    //          | |_     / _` | \ \ / /  / _ \  | |  | __|  / _ \
    //          |  _|   | (_| |  \ V /  | (_) | | |  | |_  |  __/
    //          |_|      \__,_|   \_/    \___/  |_|   \__|  \___|
    //
    //  ====================================================================================================

    //region Favorite

    fun addToFavorite(show: Show) {
        val favoriteEntity = FavoriteEntity(show.urn, System.currentTimeMillis(), true)
        favoriteDAO.insertOrUpdate(favoriteEntity)
    }

    fun removeFromFavorite(showUrn: String) {
        // Removal is an insertOrUpdate of a fresh entity for the urn with an extra flag, not a
        // delete call, and it carries the current time. The show's notification preference and
        // subscription are switched off afterwards.
        val favoriteEntity = FavoriteEntity(showUrn, System.currentTimeMillis(), true, true)
        favoriteDAO.insertOrUpdate(favoriteEntity)
        disableAoDNotification(showUrn)
    }

    /**
     * Each urn goes through the single removal, so each one gets its own timestamp and
     * unsubscription; an empty list does nothing.
     */
    fun removeFromFavorite(showUrns: List<String>) {
        for (showUrn in showUrns) {
            removeFromFavorite(showUrn)
        }
    }

    fun removeAllFromFavorite() {
        // Takes a snapshot of the visible urns once and then removes them one by one; favorites
        // added while this loop runs are not included.
        removeFromFavorite(getVisibleFavoritesUrnSynchronous())
    }

    fun isFavorite(show: Show): Boolean {
        // Soft-deleted favorites do not count, because only the not-deleted lookup is used.
        return favoriteDAO.getNotDeletedFavoriteSynchronous(show.urn) != null
    }

    //endregion

    //region Notification preference
    fun enableAoDNotification(show: Show) {
        val favoriteNotificationEntity = FavoriteNotificationEntity(show.urn, NotificationType.NEW_OD, true)
        try {
            // Looks the favorite up including deleted rows, so that a missing row and a
            // soft-deleted one both lead to re-adding it; this keeps the notification tied to a
            // visible favorite.
            val favoriteSynchronous = favoriteDAO.getFavoriteSynchronous(show.urn)
            if (favoriteSynchronous == null || favoriteSynchronous.deleted) {
                addToFavorite(show)
            }
            favoriteDAO.insertOrUpdate(favoriteNotificationEntity)
        } catch (e: SQLiteException) {
            Log.e(TAG, "enableAoDNotification: $e")
        }

        subscriptionRepository.subscribe(show)
    }

    fun disableAoDNotification(show: Show) {
        favoriteDAO.disableAoDNotification(show.urn)
        subscriptionRepository.unsubscribe(show)
    }

    /**
     * Urn-only variant used by removeFromFavorite, which has no Show object; it unsubscribes by
     * urn instead of by show.
     */
    fun disableAoDNotification(showUrn: String) {
        favoriteDAO.disableAoDNotification(showUrn)
        subscriptionRepository.unsubscribeShowUrn(showUrn)
    }

    /**
     * Switch notification activation status for a show
     *
     * @param show the show
     * @return `true` if notification is activated or `false` if disabled
     */
    fun toggleAoDNotification(show: Show): Boolean {
        // The decision rests only on whether a NEW_OD notification row exists, not on favorite
        // state. For example, with no row it enables the notification, which adds the favorite if
        // needed, and returns true.
        return if (favoriteDAO.getFavoriteNotificationSynchronous(show.urn, NotificationType.NEW_OD) != null) {
            disableAoDNotification(show)
            false
        } else {
            enableAoDNotification(show)
            true
        }
    }

    //endregion

    fun getVisibleFavoritesUrn(): LiveData<List<String>> {
        return favoriteDAO.getFavoritesUrns()
    }

    fun getVisibleFavoritesUrnSynchronous(): List<String> {
        return favoriteDAO.getFavoritesUrnsSynchronous()
    }

    fun getVisibleFavoritesUrn(maxItem: Int): LiveData<List<String>> {
        return favoriteDAO.getFavoritesUrns(maxItem)
    }

    /**
     * Observes only the not-deleted favorite, so the emitted value is null for an absent or
     * soft-deleted show.
     */
    fun getFavorite(input: Show): LiveData<FavoriteEntity?> {
        return favoriteDAO.getNotDeletedFavorite(input.urn)
    }

    fun isSubscriptionPossible(): Boolean {
        return subscriptionRepository.isSubscriptionPossible()
    }

    fun isSubscribed(show: Show): Boolean {
        return subscriptionRepository.isSubscribed(show)
    }

    fun getFavoriteSynchronous(show: Show): FavoriteEntity? {
        return favoriteDAO.getNotDeletedFavoriteSynchronous(show.urn)
    }

    /**
     * Same restore pattern as restoreWatchLater: the entity becomes visible again and dirty before
     * being written.
     */
    fun restoreFavorite(favoriteEntity: FavoriteEntity) {
        favoriteEntity.deleted = false
        favoriteEntity.dirty = true
        favoriteDAO.insertOrUpdate(favoriteEntity)
    }

    fun getNewOdNotification(input: Show): LiveData<FavoriteNotificationEntity?> {
        return getNewOdNotification(input.urn)
    }


    fun getNewOdNotification(urn: String): LiveData<FavoriteNotificationEntity?> {
        return favoriteDAO.getFavoriteNotification(urn, NotificationType.NEW_OD)
    }

    //  ====================================================================================================
    //           _   _                         _   _
    //          | | | |  ___    ___    _ __  | | | |   ___    ___    _ __   _ __
    //          | | | | / __|  / _ \  | '__| | |_| |  / _ \  / __|  | '__| | '_ \
    //          | |_| | \__ \ |  __/  | |    |  _  | |  __/ | (__   | |    | |_) |
    //           \___/  |___/  \___|  |_|    |_| |_|  \___|  \___|  |_|    | .__/
    //			User History
    //                                                                   |_|
    //  ====================================================================================================
    fun getHistory(): List<UserHistoryEntity> {
        // Reads the current user once at call time; unlike liveDataHistory, the returned list does
        // not follow later user changes.
        val id = userDAO.getCurrentUser().id
        return userHistoryDAO.getVisibleUserHistorySynchronous(id)
    }

    fun updateIfOlder(item: UserHistoryEntity) {
        userHistoryDAO.updateIfOlder(item)
    }

    /**
     * Maps a uid string to the numeric user id that getDirtyItems and the list overload of
     * updateIfOlder expect.
     */
    fun getUserId(uid: String): Long {
        return userHistoryDAO.getUserId(uid)
    }

    fun getDirtyItems(userId: Long): List<UserHistoryEntity?> {
        return userHistoryDAO.getAllDirtySynchronous(userId)
    }

    fun update(item: UserHistoryEntity) {
        userHistoryDAO.update(item)
    }

    /**
     * Undoes a soft delete of a history item by clearing deleted and marking it dirty, then
     * inserting or updating it.
     */
    fun undoDelete(item: UserHistoryEntity) {
        item.dirty = true
        item.deleted = false
        userHistoryDAO.insertOrUpdate(item)
    }

    fun deleteUserHistoryUrn(urn: String) {
        userHistoryDAO.removeUserHistoryUrn(urn)
    }

    fun getUserHistoryItem(urn: String): UserHistoryEntity? {
        return userHistoryDAO.getUserHistoryItem(urn)
    }

    fun updateIfOlder(serverList: List<UserHistoryItem>, userId: Long) {
        try {
            // Merges the server list into the given user's history in one DAO call; the DAO
            // decides which entries count as older.
            userHistoryDAO.updateIfOlder(serverList, userId)
        } catch (e: SQLiteException) {
            // The exception is reported to Crashlytics and not rethrown, so the caller cannot tell
            // that the merge failed.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun deleteAllHistoryForUser() {
        // Clears history through the DAO's per-user delete, while the overload below deletes only
        // the entities it is given.
        userHistoryDAO.deleteAllForUser()
    }

    fun deleteAllHistoryForUser(listUserHistoryItem: MutableList<UserHistoryEntity>) {
        userHistoryDAO.deleteAll(listUserHistoryItem)
    }

    //  ====================================================================================================
    //                _   _                _   _  __  _                 _
    //               | \ | |   ___    ___  (_) / _|  (_)   ___    __ _  | |_    _ __    ___
    //               |  \| |  / _ \  / _ \ | | |_   | |  / __|  / _` | | __|  | '_ \  / __|
    //               | |\  | | (_) | |  __/ | |  _|  | | | (__  | (_| | | |_   | |_) | \__ \
    //               |_| \_|  \___/   \___| |_| |_|   |_|  \___|  \__,_|  \__|  | .__/  |___/
    //                                                                          |_|
    //   Notification
    //  ====================================================================================================

    fun getAll(): LiveData<List<UserNotificationEntity>> {
        return userNotificationDAO.all
    }

    fun getNotRead(): LiveData<List<UserNotificationEntity>> {
        return userNotificationDAO.unconsumed
    }

    fun getLastNotRead(): LiveData<List<UserNotificationEntity>> {
        return userNotificationDAO.lastUnconsumed
    }

    /**
     * Emits a count of notifications received from lastTime, as defined by the DAO query, rather
     * than the notifications themselves.
     */
    fun getReceivedNotificationFrom(lastTime: Long): LiveData<Int> {
        return userNotificationDAO.getReceivedNotificationFrom(lastTime)
    }

    fun remove(notificationEntity: UserNotificationEntity) {
        userNotificationDAO.remove(notificationEntity)
    }

    fun update(notificationEntity: UserNotificationEntity) {
        userNotificationDAO.update(notificationEntity)
    }

    fun save(notificationEntity: UserNotificationEntity) {
        userNotificationDAO.save(notificationEntity)
    }

    fun removeOldNotification(time: Long) {
        try {
            // An SQLiteException here is caught and dropped without logging, so callers cannot
            // tell whether old notifications were removed.
            userNotificationDAO.removeOldNotification(time)
        } catch (ignorable: SQLiteException) {

        }

    }

    fun markAsRead(notificationId: Int) {
        // Marks a single notification by its int id, whereas update writes back a whole entity.
        userNotificationDAO.markAsRead(notificationId)
    }
}
