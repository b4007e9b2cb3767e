/*
 * Room DAO for the user's favorite shows and their notification rows, with sync bookkeeping built
 * on dirty and deleted flags. Dirty or deleted rows can be fetched with their dirty flag cleared
 * through the AndMarkNotDirty methods. updateAll replaces all clean rows with the given list and
 * leaves dirty rows untouched. Removing a notification either deletes the row or writes a flagged
 * replacement, depending on whether the current user is anonymous.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import ch.srg.srgplayer.common.data.FavoriteItem
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.db.PlayDataBase

/**
 * Data access to store the favorites and favorite notifications of the user
 */
@Dao
abstract class FavoriteDAO(dataBase: PlayDataBase) {
    // Needed to check anonymous for deleting DAO
    private val userDAO = dataBase.userDAO()

    //region Insert and update functions

    /**
     * Save or update the given entity to the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(entity: FavoriteEntity)

    /**
     * Save or update all the given entities to the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateEntities(entities: Collection<FavoriteEntity>)

    /**
     * Insert the given entity to the database.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insert(favoriteEntity: FavoriteEntity): Long

    /**
     * Matches the row by primary key; nothing changes if no row with that key exists.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(favoriteEntity: FavoriteEntity)

    /**
     * Delete the given entity from the database.
     */
    @Delete
    abstract fun delete(favoriteEntity: FavoriteEntity)

    /**
     * Delete all the given entities from the database.
     */
    @Delete
    abstract fun delete(myListEntities: List<FavoriteEntity>)

    /**
     * Permanently remove all favorites which are not dirty.
     */
    @Query("DELETE FROM $TABLE_NAME_MY_LIST WHERE dirty= 0 AND deleted = 0  ")
    protected abstract fun deleteMyListNotDirty()

    /**
     * Permanently remove all notifications which are not dirty.
     */
    @Query("DELETE FROM $TABLE_NAME_MY_LIST_NOTIFICATION WHERE dirty= 0 AND deleted = 0  ")
    protected abstract fun deleteMyListNotificationNotDirty()

    //endregion

    //region Favorite notification insert and update functions

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(types: FavoriteNotificationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateNotification(types: Collection<FavoriteNotificationEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(favoriteNotificationEntity: FavoriteNotificationEntity)

    /**
     * ABORT makes a duplicate key throw; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insert(favoriteNotificationEntity: FavoriteNotificationEntity): Long

    @Delete
    abstract fun delete(favoriteNotificationEntity: FavoriteNotificationEntity)

    //endregion

    //region Entities query functions

    /**
     * Return the urn of all favorites.
     */
    @Query("SELECT ${FavoriteEntity.COLUMN_SHOW_URN}, ${FavoriteEntity.COLUMN_SAVING_DATE} FROM $TABLE_NAME_MY_LIST WHERE deleted = 0 ORDER BY ${FavoriteEntity.COLUMN_SAVING_DATE} DESC LIMIT :limit")
    abstract fun getFavoritesUrns(limit: Int): LiveData<List<String>>

    /**
     * Return the urn of all favorites.
     */
    @Query("SELECT ${FavoriteEntity.COLUMN_SHOW_URN}, ${FavoriteEntity.COLUMN_SAVING_DATE} FROM $TABLE_NAME_MY_LIST WHERE deleted = 0 ORDER BY ${FavoriteEntity.COLUMN_SAVING_DATE} DESC ")
    abstract fun getFavoritesUrns(): LiveData<List<String>>

    /**
     * Return the urn of all favorites.
     */
    @Query("SELECT ${FavoriteEntity.COLUMN_SHOW_URN}, ${FavoriteEntity.COLUMN_SAVING_DATE} FROM $TABLE_NAME_MY_LIST WHERE deleted = 0 ORDER BY ${FavoriteEntity.COLUMN_SAVING_DATE} DESC ")
    abstract fun getFavoritesUrnsSynchronous(): List<String>

    /**
     * Compares the notification column with the literal 1, whereas the two queries below bind a
     * NotificationType through the converter.
     */
    @Query("SELECT * FROM $TABLE_NAME_MY_LIST_NOTIFICATION WHERE ${FavoriteNotificationEntity.COLUMN_NOTIFICATION_ORDER} = 1")
    abstract fun getNewOdFavoriteNotifications(): List<FavoriteNotificationEntity>

    /**
     * Defaults to NEW_OD, so callers can pass only the show urn; the LiveData emits null while no
     * matching row exists.
     */
    @Query("SELECT * FROM $TABLE_NAME_MY_LIST_NOTIFICATION WHERE ${FavoriteNotificationEntity.COLUMN_NOTIFICATION_ORDER} = :notificationType AND ${FavoriteNotificationEntity.COLUMN_SHOW_URN} = :showUrn")
    abstract fun getFavoriteNotification(showUrn: String, notificationType: NotificationType = NotificationType.NEW_OD): LiveData<FavoriteNotificationEntity?>

    @Query("SELECT * FROM $TABLE_NAME_MY_LIST_NOTIFICATION WHERE ${FavoriteNotificationEntity.COLUMN_NOTIFICATION_ORDER} = :notificationType AND ${FavoriteNotificationEntity.COLUMN_SHOW_URN} = :showUrn")
    abstract fun getFavoriteNotificationSynchronous(showUrn: String, notificationType: NotificationType = NotificationType.NEW_OD): FavoriteNotificationEntity?

    @Query("SELECT * FROM $TABLE_NAME_MY_LIST WHERE ${FavoriteEntity.COLUMN_SHOW_URN} = :showUrn AND deleted = 0")
    abstract fun getNotDeletedFavorite(showUrn: String): LiveData<FavoriteEntity?>

    /**
     * Rows flagged deleted are filtered out; getFavoriteSynchronous below returns them too.
     */
    @Query("SELECT * FROM $TABLE_NAME_MY_LIST WHERE ${FavoriteEntity.COLUMN_SHOW_URN} = :showUrn AND deleted = 0")
    abstract fun getNotDeletedFavoriteSynchronous(showUrn: String): FavoriteEntity?

    @Query("SELECT * FROM $TABLE_NAME_MY_LIST WHERE ${FavoriteEntity.COLUMN_SHOW_URN} = :showUrn")
    abstract fun getFavoriteSynchronous(showUrn: String): FavoriteEntity?

    @Query("SELECT * FROM $TABLE_NAME_MY_LIST WHERE dirty = 1")
    abstract fun getDirtyFavorites(): List<FavoriteEntity>

    @Query("SELECT * FROM $TABLE_NAME_MY_LIST_NOTIFICATION WHERE dirty = 1")
    abstract fun getDirtyFavoritesNotifications(): List<FavoriteNotificationEntity>

    /**
     * Deleted rows are kept until they are removed and are returned here whatever their dirty
     * flag.
     */
    @Query("SELECT * FROM $TABLE_NAME_MY_LIST WHERE deleted = 1")
    abstract fun getDeletedFavorites(): List<FavoriteEntity>

    @Query("SELECT * FROM $TABLE_NAME_MY_LIST_NOTIFICATION WHERE deleted = 1")
    abstract fun getDeletedFavoriteNotifications(): List<FavoriteNotificationEntity>

    //endregion

    //region synchronize methods
    open fun markAllDirty(items: List<FavoriteEntity>, dirty: Boolean) {
        // Mutates each passed entity in place and then issues one UPDATE per item, so the caller's
        // objects reflect the new flag.
        items.forEach {
            it.dirty = dirty
            update(it)
        }
    }

    open fun markNotificationAllDirty(items: List<FavoriteNotificationEntity>, dirty: Boolean) {
        items.forEach {
            it.dirty = dirty
            update(it)
        }
    }

    /**
     * Returns the entities that were dirty; since they are modified in place, their dirty field
     * already reads false.
     */
    open fun getDirtyFavoritesAndMarkNotDirty(): List<FavoriteEntity> {
        val result = getDirtyFavorites()
        markAllDirty(result, false)
        return result
    }

    open fun getDeletedFavoritesAndMarkNotDirty(): List<FavoriteEntity> {
        // Deleted rows keep deleted = 1 and only lose their dirty flag, so they stay hidden from
        // the not-deleted queries.
        val result = getDeletedFavorites()
        markAllDirty(result, false)
        return result
    }

    open fun getDirtyNotificationsAndMarkNotDirty(): List<FavoriteNotificationEntity> {
        val result = getDirtyFavoritesNotifications()
        markNotificationAllDirty(result, false)
        return result
    }

    open fun getDeletedNotificationsAndMarkNotDirty(): List<FavoriteNotificationEntity> {
        val result = getDeletedFavoriteNotifications()
        markNotificationAllDirty(result, false)
        return result
    }

    // Remove all not dirty entities
    protected open fun deleteAllNotDirty() {
        // Only rows with both flags clear are removed; dirty rows and deleted-flagged rows
        // survive.
        deleteMyListNotDirty()
        deleteMyListNotificationNotDirty()
    }

    // Update all with the given input
    open fun updateAll(input: List<FavoriteItem>) {
        // Clearing clean rows first drops any favorite missing from input. For example, with a
        // local dirty A, clean B and C, and an input of A and D, A is kept unchanged, B and C are
        // removed and D is inserted.
        deleteAllNotDirty()

        // Destructures FavoriteItem positionally as show urn, saving date and notification type;
        // reordering its properties would change this mapping.
        input.forEach { (showUrn, savingDate, notificationType) ->
            insertOrUpdateIfNotDirty(FavoriteEntity(showUrn, savingDate, false, false))
            // Only NEW_OD creates a notification row; any other type adds none, and because clean
            // notification rows were just deleted, that show ends up without one.
            if (notificationType == NotificationType.NEW_OD) {
                insertOrUpdateIfNotDirty(
                    FavoriteNotificationEntity(
                        showUrn,
                        NotificationType.NEW_OD,
                        false,
                        false
                    )
                )
            }
        }
    }

    protected open fun insertOrUpdateIfNotDirty(favoriteEntity: FavoriteEntity) {
        // An existing dirty row, including a dirty deleted one, wins over the incoming data;
        // otherwise REPLACE overwrites or inserts.
        val syncEntity = getFavoriteSynchronous(favoriteEntity.showUrn)
        if (syncEntity == null || !syncEntity.dirty) {
            insertOrUpdate(favoriteEntity)
        }
    }

    protected open fun insertOrUpdateIfNotDirty(favoriteNotification: FavoriteNotificationEntity) {
        // Decides by the dirty flag of the favorite row for the same show urn, not by that of an
        // existing notification row.
        val syncEntity = getFavoriteSynchronous(favoriteNotification.showUrn)
        if (syncEntity == null || !syncEntity.dirty) {
            insertOrUpdate(favoriteNotification)
        }
    }

    //endregion

    open fun disableAoDNotification(urn: String) {
        // An anonymous user's notification row is removed outright; otherwise a replacement with
        // both flags set keeps the change visible to getDirtyNotificationsAndMarkNotDirty and
        // getDeletedNotificationsAndMarkNotDirty.
        if (userDAO.getCurrentUser().isAnonymous) {
            delete(FavoriteNotificationEntity(urn, NotificationType.NEW_OD))
        } else {
            // Mark a deleted entity as dirty which need to be synced
            val entity = FavoriteNotificationEntity(urn, NotificationType.NEW_OD, true, true)
            insertOrUpdate(entity)
        }
    }
}
