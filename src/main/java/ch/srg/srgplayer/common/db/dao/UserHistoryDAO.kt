/*
 * Stores per-user playback history (item, date, device, position) with dirty and deleted flags for
 * server sync. Local changes come from updatePositionFromUserId, removeUserHistoryUrn and
 * deleteAllForUser. For an anonymous current user, removals delete rows; for a signed-in user they
 * clear the position and mark the rows dirty and deleted. Server data is merged by updateIfOlder,
 * which compares dates so newer local rows win. getAllDirtySynchronous supplies the rows still to
 * upload.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import ch.srg.srgplayer.common.data.UserHistoryItem
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.db.PlayDataBase

@Dao
abstract class UserHistoryDAO(dataBase: PlayDataBase) {
    /**
     * Taken from the database at construction; it supplies the current user, which decides between
     * hard and soft deletes.
     */
    private val userDAO = dataBase.userDAO()

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertNew(entity: UserHistoryEntity)

    @Update
    abstract fun update(entity: UserHistoryEntity)

    /**
     * Removes only if the date wrote on server is older than the update date.
     */
    @Query("DELETE FROM UserHistoryEntity WHERE itemId=:urn AND userId=:userId AND date < :date")
    abstract fun removeIfOlder(urn:String, userId: Long, date: Long):Int

    /**
     * Clear user history
     */
    @Query("UPDATE UserHistoryEntity SET dirty=1, lastPlaybackPosition=null, deleted=1 WHERE userId=:userId")
    abstract fun markAllDeleted(userId: Long)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIfNew(entity: UserHistoryEntity)

    /**
     * insertIfNew leaves any existing row untouched, and update then writes the entity by primary
     * key, so the pair acts as an upsert. For a new row, the update rewrites the values just
     * inserted.
     */
    open fun insertOrUpdate(entity: UserHistoryEntity) {
        insertIfNew(entity)
        update(entity)
    }

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM UserHistoryEntity WHERE itemId=:urn AND userId=:userId ORDER BY date DESC")
    abstract fun getForUrn(urn: String, userId: Long): LiveData<UserHistoryEntity?>

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM UserHistoryEntity WHERE itemId=:urn AND userId=:userId ORDER BY date DESC")
    abstract fun getForUrnSynchronous(urn: String, userId: Long): UserHistoryEntity?

    @Query("SELECT id FROM UserEntity WHERE uid=:uid")
    abstract fun getUserId(uid: String): Long

    @Query("SELECT COUNT(id) FROM UserEntity")
    abstract fun getUserCount(): Long

    @Delete
    abstract fun delete(entity: UserHistoryEntity)

    /**
     * Delete all
     */
    @Query("DELETE FROM UserHistoryEntity WHERE userId=:userId")
    abstract fun deleteAll(userId: Long)


    open fun updatePositionFromUserId(urn: String, userId: Long, deviceId: String?, position: Double) {
        // A new entry is dated now and marked dirty, so the position change is picked up by
        // getAllDirtySynchronous.
        val entry = UserHistoryEntity(itemId = urn, date = System.currentTimeMillis(), deviceId = deviceId, lastPlaybackPosition = position, userId = userId, dirty = true)
        insertIfNew(entry)
        update(entry)
    }

    /**
     * Update items only if server date is more recent.
     */
    open fun updateIfOlder(entity: UserHistoryEntity) {
        // A server deletion removes the local row only if the local date is older. For example, a
        // local date of 200 and a server delete dated 150 keep the row.
        if (entity.deleted) {
            removeIfOlder(entity.itemId, entity.userId, entity.date)
        } else {
            // Otherwise a missing row is inserted, and an existing one is overwritten only when
            // the server date is strictly newer. For example, a local 100 against a server 100
            // changes nothing.
            val currentUserHistory = getForUrnSynchronous(entity.itemId, entity.userId)
            if (currentUserHistory == null) {
                // insertNew aborts on a conflict; the lookup just above found no row for this item
                // and user.
                insertNew(entity)
            } else if (currentUserHistory.date < entity.date) {
                update(entity)
            }
        }
    }

    /**
     * Copies the server's dirty and deleted flags into each entity. Items are merged one by one,
     * without an enclosing transaction.
     */
    open fun updateIfOlder(serverList: List<UserHistoryItem>, userId: Long) {
        for (userHistoryItem in serverList) {
            updateIfOlder(UserHistoryEntity(userHistoryItem.itemId, userHistoryItem.date, userHistoryItem.deviceId, userHistoryItem.lastPlaybackPosition, userId, userHistoryItem.dirty, userHistoryItem.deleted))
        }
    }

    /**
     * Mark the item as deleted.
     */
    @Query("UPDATE UserHistoryEntity SET dirty=1, lastPlaybackPosition=null, deleted=1 WHERE userId=:userId AND itemId=:itemId")
    abstract fun markDeleted(userId: Long, itemId: String)

    /**
     * Delete user item
     */
    @Query("DELETE FROM UserHistoryEntity WHERE userId=:userId AND itemId=:itemId")
    abstract fun deleteItem(userId: Long, itemId: String)

    /**
     * An anonymous user has nothing to sync, so the row is removed. For a signed-in user the row
     * becomes a dirty tombstone without a position.
     */
    open fun removeUserHistoryUrn(urn: String) {
        val user = this.userDAO.getCurrentUser()
        if (user.isAnonymous) {
            deleteItem(user.id, urn)
        } else {
            markDeleted(user.id, urn)
        }
    }


    /**
     * getCurrentUser may create an anonymous user first, so this call can write to the database.
     */
    open fun getUserHistoryItem(urn: String): UserHistoryEntity? {
        val user = this.userDAO.getCurrentUser()
        return getForUrnSynchronous(urn, user.id)
    }

    /**
     * Get all date not servers synchronized
     */
    @Query("SELECT * FROM UserHistoryEntity WHERE userId=:userId AND dirty=1")
    abstract fun getAllDirtySynchronous(userId: Long): List<UserHistoryEntity>

    /**
     * Get all entries of a user
     */
    @Query("SELECT * FROM UserHistoryEntity WHERE userId=:userId")
    abstract fun getAllSynchronous(userId: Long): List<UserHistoryEntity>

    /**
     * Get all entries of a user, most recent first
     */
    @Query("SELECT * FROM UserHistoryEntity WHERE userId=:userId ORDER BY date DESC")
    abstract fun getAll(userId: Long): LiveData<List<UserHistoryEntity>>

    /**
     * The exists subquery hides history for items that have no Media row, and soft-deleted rows
     * are excluded.
     */
    @Query("SELECT * FROM UserHistoryEntity WHERE userId=:userId AND deleted=0 AND exists(SELECT * FROM Media M WHERE M.urn = UserHistoryEntity.itemId) ORDER BY date DESC")
    abstract fun getUserHistoryForUserId(userId: Long): LiveData<List<UserHistoryEntity>>

    @Query("SELECT * FROM UserHistoryEntity WHERE userId=:userId AND deleted=0 AND exists(SELECT * FROM Media M WHERE M.urn = UserHistoryEntity.itemId) ORDER BY date DESC")
    abstract fun getUserHistoryForUserIdSynchronous(userId: Long): List<UserHistoryEntity>

    @Query("SELECT * FROM UserHistoryEntity WHERE userId=:userId AND deleted=0 AND exists(SELECT * FROM Media M WHERE M.urn = UserHistoryEntity.itemId) ORDER BY date DESC")
    abstract fun getVisibleUserHistory(userId: Long): LiveData<List<UserHistoryEntity>>

    @Query("SELECT * FROM UserHistoryEntity WHERE userId=:userId AND deleted=0 AND exists(SELECT * FROM Media M WHERE M.urn = UserHistoryEntity.itemId) ORDER BY date DESC")
    abstract fun getVisibleUserHistorySynchronous(userId: Long): List<UserHistoryEntity>

    /**
     * Applies the same anonymous and signed-in split to every row of the current user.
     */
    open fun deleteAllForUser() {
        val user = this.userDAO.getCurrentUser()
        if (user.isAnonymous) {
            deleteAll(user.id)
        } else {
            markAllDeleted(user.id)
        }
    }

    /**
     * Deletes the given entities by their primary keys.
     */
    @Delete
    abstract fun deleteAll(entity: List<UserHistoryEntity>)
}
