/*
 * Stores playlists and their bookmarks, with dirty and deleted flags that track local changes the
 * server has not yet received. Local edits such as insertBookmark, addToWatchLater and
 * removeFromWatchItLater write rows through the insert-then-update pattern of insertOrUpdate. A
 * sync pass reads pending rows with getDirtyAndUndirty or getDirtyDeletedAndUndirty, which clear
 * the dirty flag. It then applies server state with updateAll, which drops clean bookmarks and
 * reinserts the server's list. The current user from UserDAO decides whether a removal deletes the
 * row or only marks it deleted.
 */
package ch.srg.srgplayer.common.db.dao

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ch.srg.srgplayer.common.data.Bookmark
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.PlayListEntity
import ch.srg.srgplayer.common.db.PlayDataBase

@Dao
abstract class PlayListDAO(dataBase: PlayDataBase) {
    /**
     * Taken from the database at construction; removeFromWatchItLater uses it to pick a hard or a
     * soft delete.
     */
    private val userDAO = dataBase.userDAO()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(playlist: PlayListEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(playlist: PlayListEntity)

    /**
     * An insert with IGNORE returns -1 when the row conflicts, for example on an existing key.
     * Only then is update called, so a new entity costs one statement and an existing one two.
     */
    open fun insertOrUpdate(playlist: PlayListEntity) {
        val id = insert(playlist)
        if (id < 0) {
            update(playlist)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(bookmark: BookmarkEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(bookmark: BookmarkEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(bookmarks: List<BookmarkEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(bookmark: List<BookmarkEntity>): LongArray

    open fun insertOrUpdate(bookmark: BookmarkEntity) {
        val id = insert(bookmark)
        if (id < 0) {
            update(bookmark)
        }
    }

    @Transaction
    @Query("SELECT * FROM PlayListEntity WHERE id=:playlistId")
    abstract fun getPlaylist(playlistId: String): PlayListEntity

    /**
     * The "watch_later" id is routed to addToWatchLater so an existing row for the item is reused.
     * Any other playlist gets a fresh entity with id 0L, stamped with the current time.
     */
    open fun insertBookmark(itemId: String, playlistId: String) {
        if (TextUtils.equals(playlistId, "watch_later")) {
            addToWatchLater(itemId)
        } else {
            insertOrUpdate(
                BookmarkEntity(0L, System.currentTimeMillis(), itemId, 0L, playlistId, true, false)
            )
        }
    }

    /**
     * Reuses the newest watch_later row for the item when there is one. A soft-deleted row is
     * revived by clearing deleted, setting dirty and moving its date to now, so it sorts first in
     * the date DESC queries.
     */
    open fun addToWatchLater(itemId: String) {
        var watchLater = getWatchLaterForItemIdSynchronous(itemId)
        val now = System.currentTimeMillis()
        if (watchLater == null) {
            watchLater = BookmarkEntity(0L, now, itemId, 0L, "watch_later", true)
        } else {
            watchLater.dirty = true
            watchLater.deleted = false;
            watchLater.date = now;
        }
        insertOrUpdate(watchLater)
    }

    /**
     * Returns false when the item has no watch_later row. For an anonymous user the row is deleted
     * outright. Otherwise it is kept as deleted and dirty, with a fresh date, so a later sync can
     * send the removal.
     */
    open fun removeFromWatchItLater(urn: String): Boolean {
        val user = userDAO.getCurrentUser()

        val watchLater = getWatchLaterForItemIdSynchronous(urn)
        if (watchLater == null) {
            return false
        } else if (user.isAnonymous) {
            delete(watchLater)
            return true
        } else {
            watchLater.dirty = true
            watchLater.deleted = true
            watchLater.date = System.currentTimeMillis()
            insertOrUpdate(watchLater)
            return true
        }
    }

    /**
     * Stops at the first id without a watch_later row and returns false; removals already done
     * stay applied. An empty list returns true.
     */
    open fun removeFromWatchItLater(urns: List<String>): Boolean {
        for (itemId in urns) {
            val result = removeFromWatchItLater(itemId)
            if (!result) {
                return false
            }
        }
        return true
    }

    /**
     * Ids come from the Media join, so watch_later bookmarks whose item has no Media row are not
     * collected and stay untouched.
     */
    open fun removeAllFromWatchItLater(): Boolean {
        val itemIds = getAllVisibleBookmarkItemIdSynchronous("watch_later")
        return removeFromWatchItLater(itemIds)
    }

    /**
     * The rows are returned with dirty already set to false, both in the objects and in the table,
     * so a second call returns nothing new.
     */
    open fun getDirtyAndUndirty(playlistId: String): List<BookmarkEntity> {
        val result = getDirtyBookmarks(playlistId)
        markAllDirty(result, false)
        return result
    }

    /**
     * Selects deleted rows whether or not they are dirty, then clears their dirty flag the same
     * way.
     */
    open fun getDirtyDeletedAndUndirty(playlistId: String): List<BookmarkEntity> {
        val result = getDeletedBookmarks(playlistId)
        markAllDirty(result, false)
        return result
    }

    /**
     * Sets the flag on the passed objects and then writes them all in one update; an empty list
     * writes nothing.
     */
    open fun markAllDirty(list: List<BookmarkEntity>, dirty: Boolean) {
        // Apply the given dirty flag to every entity
        for (bookmark in list) {
            bookmark.dirty = dirty
        }
        update(list)
    }

    /**
     * The order matters: the playlist flags are reset, deleteNonDirty removes clean bookmarks, and
     * then the server list is inserted. Dirty rows survive the delete, so pending local changes
     * are kept.
     */
    open fun updateAll(playlist: Playlist, bookmarks: List<Bookmark>) {
        // Reset the playlist flags, then replace the non-dirty bookmarks with the given ones
        var dbPlaylist = getPlaylist(playlist.businessId)
        dbPlaylist.deleted = false
        dbPlaylist.dirty = false
        insertOrUpdate(dbPlaylist)

        deleteNonDirty(playlist.businessId)

        for (bookmark in bookmarks) {
            insertOrUpdateIfNotDirty(playlist.businessId, bookmark)
        }
    }

    /**
     * Skips an item whose watch_later row is dirty, so an unsent local watch-later change is not
     * overwritten. The entity keeps the server bookmark id, so insertOrUpdate matches an existing
     * row by that id.
     */
    protected open fun insertOrUpdateIfNotDirty(playlistId: String, bookmark: Bookmark) {
        val watchLaterForItemIdSynchronous = getWatchLaterForItemIdSynchronous(bookmark.itemId)
        if (watchLaterForItemIdSynchronous != null && watchLaterForItemIdSynchronous.dirty) {
            return
        }

        insertOrUpdate(
            BookmarkEntity(bookmark.id, bookmark.date, bookmark.itemId, 0L, playlistId, false, false)
        )
    }

    @Delete
    protected abstract fun delete(bookmark: BookmarkEntity)

    @Query("SELECT * FROM BookmarkEntity WHERE playListId=:playlistId AND dirty=1")
    abstract fun getDirtyBookmarks(playlistId: String): List<BookmarkEntity>

    @get:Query("SELECT * FROM PlayListEntity WHERE dirty=1")
    abstract val dirtyPlaylists: List<PlayListEntity>

    @Query("SELECT * FROM BookmarkEntity WHERE playListId=:playlistId AND deleted=1")
    abstract fun getDeletedBookmarks(playlistId: String): List<BookmarkEntity>

    @get:Query("SELECT * FROM PlayListEntity WHERE deleted=1")
    abstract val deletedPlaylists: List<PlayListEntity>

    @Delete
    abstract fun deleteBookmarks(list: List<BookmarkEntity>)

    @Delete
    abstract fun delete(playlist: PlayListEntity)

    /**
     * Used by updateAll to clear server-sourced rows before they are reinserted.
     */
    @Query("DELETE FROM BookmarkEntity WHERE playListId=:playlistId AND dirty=0")
    abstract fun deleteNonDirty(playlistId: String)

    @Query("SELECT * FROM BookmarkEntity WHERE playListId=:playlistId AND deleted=0 ORDER BY date DESC")
    abstract fun getBookmarks(playlistId: String): List<BookmarkEntity>

    @Query("SELECT * FROM BookmarkEntity WHERE playListId=:playlistId AND deleted=0 ORDER BY date DESC")
    abstract fun getVisibleBookmarks(playlistId: String): LiveData<List<BookmarkEntity>>

    @Query("SELECT * FROM BookmarkEntity WHERE playListId=:playlistId AND deleted=0 ORDER BY date DESC")
    abstract fun getVisibleBookmarksSynchronous(playlistId: String): List<BookmarkEntity>

    /**
     * The join with Media limits the result to items that have a Media row. Bookmarks with no
     * Media row stay hidden here, while getVisibleBookmarks still returns them.
     */
    @Transaction
    @Query("SELECT B.itemId FROM Media M JOIN BookmarkEntity B ON M.urn = B.itemId WHERE B.playListId=:playlistId AND B.deleted=0 ORDER BY B.date DESC")
    abstract fun getAllVisibleBookmarkItemId(playlistId: String): LiveData<List<String>>


    @Transaction
    @Query("SELECT B.itemId FROM Media M JOIN BookmarkEntity B ON M.urn = B.itemId WHERE B.playListId=:playlistId AND B.deleted=0 ORDER BY B.date DESC LIMIT :limit")
    abstract fun getAllVisibleBookmarkItemId(playlistId: String, limit: Int): LiveData<List<String>>

    @Transaction
    @Query("SELECT B.itemId FROM Media M JOIN BookmarkEntity B ON M.urn = B.itemId WHERE B.playListId=:playlistId AND B.deleted=0 ORDER BY B.date DESC")
    abstract fun getAllVisibleBookmarkItemIdSynchronous(playlistId: String): List<String>

    @Transaction
    @Query("SELECT * FROM BookmarkEntity WHERE playListId=='watch_later' AND itemId=:itemId ORDER BY date DESC")
    abstract fun getWatchLaterForItemId(itemId: String): LiveData<BookmarkEntity>

    /**
     * Returns the first row of a date DESC ordering, which is the newest row for the item when
     * several exist.
     */
    @Transaction
    @Query("SELECT * FROM BookmarkEntity WHERE playListId=='watch_later' AND itemId=:itemId ORDER BY date DESC")
    abstract fun getWatchLaterForItemIdSynchronous(itemId: String): BookmarkEntity?
}
