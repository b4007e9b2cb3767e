/*
 * Keeps a single current-user row and wipes the user's local data when the account changes.
 * getCurrentUser creates an anonymous user and the watch_later playlist the first time no user row
 * exists. getOrCreateCurrentUser gives an anonymous user the signed-in uid and keeps its data.
 * When a different uid arrives, createCurrentUser clears everything and rebuilds a fresh user
 * carrying that uid.
 */
package ch.srg.srgplayer.common.db.dao

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.PlayListEntity
import ch.srg.srgplayer.common.data.entity.UserEntity

@Dao
abstract class UserDAO {
    /**
     * With LIMIT 1 and no ORDER BY, the current user is whichever row SQLite returns first; the
     * LiveData emits null while the table is empty.
     */
    @get:Query("SELECT * FROM UserEntity LIMIT 1")
    abstract val currentUserLiveData: LiveData<UserEntity?>

    @Query("SELECT COUNT(*) FROM UserEntity")
    abstract fun getUserCount(): Int

    @Query("DELETE FROM UserEntity")
    protected abstract fun deleteUser()

    @Query("DELETE FROM BookmarkEntity")
    protected abstract fun deleteBookmarks()

    @Query("DELETE FROM PlayListEntity")
    protected abstract fun deletePlayLists()

    @Query("DELETE FROM UserHistoryEntity")
    protected abstract fun deleteHistory()

    @Query("DELETE FROM PlayListEntity")
    protected abstract fun deleteMyList()

    /**
     * Clears user, bookmarks, playlists and favourites (my list), including the watch-later
     * playlist, which getCurrentUser recreates on next use.
     */
    fun deleteUserData() {
        this.deleteUser()

        this.deleteBookmarks()

        this.deletePlayLists()

        this.deleteMyList()
    }

    /**
     * The playlist is inserted with IGNORE, so an existing watch_later playlist is left as it is.
     */
    @Transaction
    open fun createInitialUserData() {
        val watchLater =
            PlayListEntity("watch_later", "WatchLater", Playlist.Type.watch_later)
        createWatchLaterPlay(watchLater)
    }

    @Query("SELECT * FROM UserEntity LIMIT 1")
    protected abstract fun selectCurrentUser(): UserEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateUser(user: UserEntity)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertUser(user: UserEntity): Long

    @Delete
    abstract fun deleteUser(user: UserEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun createWatchLaterPlay(playlist: PlayListEntity)

    /**
     * The transaction makes the lookup and the creation of the user and playlist commit together.
     */
    @Transaction
    open fun getCurrentUser(): UserEntity {
        var user = selectCurrentUser()
        if (user == null) {
            createInitialUserData()
            user = UserEntity.createAnonymous()
            // insertUser aborts on a conflict. Its returned rowid becomes user.id, which
            // UserHistoryDAO uses as userId.
            user.id = insertUser(user)
        }
        return user
    }

    /**
     * There are three cases. An anonymous user takes the uid and keeps its local data. A different
     * uid wipes the data and rebuilds the user. The same uid returns the user unchanged.
     */
    fun getOrCreateCurrentUser(uid: String): UserEntity {
        val user = getCurrentUser()
        if (user.isAnonymous) {
            user.uid = uid
            updateUser(user)
            return user
        } else if (!TextUtils.equals(user.uid, uid)) {
            // User change
            return createCurrentUser(uid)
        } else {
            return user
        }
    }

    /**
     * deleteUserData empties the user table, so getCurrentUser creates a new anonymous user and
     * watch_later playlist. That user then gets the uid and a null history sync date.
     */
    fun createCurrentUser(uid: String): UserEntity {
        // Remove old data
        deleteUserData()

        val user = getCurrentUser()
        user.uid = uid
        user.historyServerSynchronizationDate = null

        updateUser(user)
        return user
    }
}
