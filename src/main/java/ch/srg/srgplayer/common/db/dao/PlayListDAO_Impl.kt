/*
 * Implements the playlist and bookmark DAO over a Room database, turning each call into SQL
 * against the Playlist and Bookmark tables. Writes go through per-entity insert, delete and update
 * adapters or through the base class's composite logic, and every write is wrapped in
 * performBlocking with a writable connection inside a transaction. Reads prepare a statement, bind
 * the playlist or item id, resolve column indices once, step through the rows to build entities,
 * and close the statement in a finally block. The dirty and deleted flags carry sync state: dirty
 * rows are local changes not yet pushed, deleted rows are hidden from the visible queries, and the
 * LiveData variants re-run their query whenever the Bookmark table changes.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import ch.srg.srgplayer.common.data.Bookmark
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.PlayListEntity
import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PlayListDAO_Impl : PlayListDAO {
  /**
   * Database whose connections every query and write in this class runs on; it also supplies the
   * invalidation tracker behind the LiveData queries.
   */
  private val __db: RoomDatabase

  /**
   * There is one adapter per entity and operation. Each is built once in the constructor and
   * reused on every call, so the single-row and list forms of a method share the same adapter.
   */
  private val __insertAdapterOfBookmarkEntity: EntityInsertAdapter<BookmarkEntity>

  private val __insertAdapterOfPlayListEntity: EntityInsertAdapter<PlayListEntity>

  /**
   * Delete adapters serve both the single-row delete and the list form handleMultiple; the list
   * form processes the whole list inside the one transaction opened by performBlocking.
   */
  private val __deleteAdapterOfBookmarkEntity: EntityDeleteOrUpdateAdapter<BookmarkEntity>

  private val __deleteAdapterOfPlayListEntity: EntityDeleteOrUpdateAdapter<PlayListEntity>

  /**
   * Update adapters write a changed entity back over its existing row; like the others, they only
   * run inside a write transaction.
   */
  private val __updateAdapterOfPlayListEntity: EntityDeleteOrUpdateAdapter<PlayListEntity>

  private val __updateAdapterOfBookmarkEntity: EntityDeleteOrUpdateAdapter<BookmarkEntity>

  /**
   * Passes the same database to the base class constructor and keeps it for this class's own
   * queries. The adapters are created once here, so a DAO instance never rebuilds them.
   */
  public constructor(__db: PlayDataBase) : super(__db) {
    this.__db = __db
    this.__insertAdapterOfBookmarkEntity = BookmarkEntityInsertAdapter()
    this.__insertAdapterOfPlayListEntity = PlayListEntityInsertAdapter()
    this.__deleteAdapterOfBookmarkEntity = BookmarkEntityDeleteAdapter()
    this.__deleteAdapterOfPlayListEntity = PlayListEntityDeleteAdapter()
    this.__updateAdapterOfPlayListEntity = PlayListEntityUpdateAdapter()
    this.__updateAdapterOfBookmarkEntity = BookmarkEntityUpdateAdapter()
  }

  /**
   * Each read of this property runs a fresh query and nothing is cached, so two reads can differ
   * if a write happens between them.
   */
  public override val dirtyPlaylists: List<PlayListEntity>
    get() = _privateGetDirtyPlaylists()

  /**
   * Playlists flagged both dirty and deleted are deletions that have not been pushed yet; like
   * dirtyPlaylists, this is queried again on every access.
   */
  public override val deletedPlaylists: List<PlayListEntity>
    get() = _privateGetDeletedPlaylists()

  /**
   * Returns the row id that the insert adapter reports for the new bookmark, inside a write
   * transaction.
   */
  public override fun insert(bookmark: BookmarkEntity): Long = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfBookmarkEntity.insertAndReturnId(_connection, bookmark)
  }

  /**
   * Returns one id per input bookmark, in input order. All rows are inserted in one transaction,
   * so an exception on any row rolls back the whole batch.
   */
  public override fun insert(bookmark: List<BookmarkEntity>): LongArray = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfBookmarkEntity.insertAndReturnIdsArray(_connection, bookmark)
  }

  /**
   * Returns the row id reported for the inserted playlist row.
   */
  public override fun insert(playlist: PlayListEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfPlayListEntity.insertAndReturnId(_connection, playlist)
  }

  /**
   * Protected, so only the DAO hierarchy can remove a bookmark row directly; the removal runs in
   * its own write transaction.
   */
  protected override fun delete(bookmark: BookmarkEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __deleteAdapterOfBookmarkEntity.handle(_connection, bookmark)
  }

  /**
   * Removes the playlist row only. Bookmarks that reference it are not touched by anything in this
   * method.
   */
  public override fun delete(playlist: PlayListEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfPlayListEntity.handle(_connection, playlist)
  }

  /**
   * Removes every bookmark in the list within one transaction, so either all deletions apply or
   * none do if one throws.
   */
  public override fun deleteBookmarks(list: List<BookmarkEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfBookmarkEntity.handleMultiple(_connection, list)
  }

  /**
   * The affected-row count from the adapter is not returned, so callers cannot tell from this call
   * whether a matching row existed.
   */
  public override fun update(playlist: PlayListEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfPlayListEntity.handle(_connection, playlist)
  }

  /**
   * Updates a single bookmark row in its own write transaction; as with the playlist update, the
   * affected-row count is not passed back.
   */
  public override fun update(bookmark: BookmarkEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfBookmarkEntity.handle(_connection, bookmark)
  }

  /**
   * Updates the whole list in one transaction, so an exception part-way rolls back the updates
   * already applied in this call.
   */
  public override fun update(bookmarks: List<BookmarkEntity>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfBookmarkEntity.handleMultiple(_connection, bookmarks)
  }

  // The base implementations below run inside a write transaction.
  public override fun insertOrUpdate(bookmark: BookmarkEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    super@PlayListDAO_Impl.insertOrUpdate(bookmark)
  }

  /**
   * If the base logic throws, the transaction is rolled back and the exception propagates, so a
   * half-finished insert-or-update leaves the table as it was.
   */
  public override fun insertOrUpdate(playlist: PlayListEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    super@PlayListDAO_Impl.insertOrUpdate(playlist)
  }

  /**
   * Both ids are passed to the base implementation unchanged; the surrounding transaction makes
   * its reads and writes one atomic step.
   */
  public override fun insertBookmark(itemId: String, playlistId: String): Unit =
      performBlocking(__db, false, true) { _connection ->
    super@PlayListDAO_Impl.insertBookmark(itemId, playlistId)
  }

  /**
   * Delegates to the base implementation inside a write transaction, so whatever rows it reads and
   * writes for the item are handled as one unit.
   */
  public override fun addToWatchLater(itemId: String): Unit = performBlocking(__db, false,
      true) { _connection ->
    super@PlayListDAO_Impl.addToWatchLater(itemId)
  }

  /**
   * The Boolean from the base implementation is passed through unchanged to the caller.
   */
  public override fun removeFromWatchItLater(urn: String): Boolean =
      performBlocking(__db, false, true) { _connection ->
    super@PlayListDAO_Impl.removeFromWatchItLater(urn)
  }

  /**
   * Removing the whole list of urns shares one transaction, so a failure on any urn rolls back the
   * removals already made for the others.
   */
  public override fun removeFromWatchItLater(urns: List<String>): Boolean =
      performBlocking(__db, false, true) { _connection ->
    super@PlayListDAO_Impl.removeFromWatchItLater(urns)
  }

  /**
   * Runs the base clear-all logic atomically; its Boolean result is returned as is.
   */
  public override fun removeAllFromWatchItLater(): Boolean =
      performBlocking(__db, false, true) { _connection ->
    super@PlayListDAO_Impl.removeAllFromWatchItLater()
  }

  /**
   * This wrapper only returns data, yet it still uses a writable transaction like the other
   * wrappers, so it sees one consistent state of the tables throughout.
   */
  public override fun getDirtyAndUndirty(playlistId: String): List<BookmarkEntity> =
      performBlocking(__db, false, true) { _connection ->
    super@PlayListDAO_Impl.getDirtyAndUndirty(playlistId)
  }

  /**
   * Same wrapping as getDirtyAndUndirty: the base logic runs in one write transaction and its list
   * is returned unchanged.
   */
  public override fun getDirtyDeletedAndUndirty(playlistId: String): List<BookmarkEntity> =
      performBlocking(__db, false, true) { _connection ->
    super@PlayListDAO_Impl.getDirtyDeletedAndUndirty(playlistId)
  }

  /**
   * Every entity in the list has its dirty flag set through the base implementation within one
   * transaction, so the flags never end up changed for only part of the list.
   */
  public override fun markAllDirty(list: List<BookmarkEntity>, dirty: Boolean): Unit =
      performBlocking(__db, false, true) { _connection ->
    super@PlayListDAO_Impl.markAllDirty(list, dirty)
  }

  /**
   * The playlist and all of its bookmarks are processed in one transaction, so a failure anywhere
   * rolls back the playlist change and every bookmark change together.
   */
  public override fun updateAll(playlist: Playlist, bookmarks: List<Bookmark>): Unit =
      performBlocking(__db, false, true) { _connection ->
    super@PlayListDAO_Impl.updateAll(playlist, bookmarks)
  }

  /**
   * Protected helper from the base class; wrapped like the others so that even a direct call from
   * a subclass gets its own write transaction.
   */
  protected override fun insertOrUpdateIfNotDirty(playlistId: String, bookmark: Bookmark): Unit =
      performBlocking(__db, false, true) { _connection ->
    super@PlayListDAO_Impl.insertOrUpdateIfNotDirty(playlistId, bookmark)
  }

  /**
   * Read-only connection without a transaction: a single SELECT needs no transaction to be
   * consistent.
   */
  private fun _privateGetDirtyPlaylists(): List<PlayListEntity> {
    // Selects playlists with pending local edits that are not marked for deletion; rows with
    // dirty=1 and deleted=1 are left to deletedPlaylists.
    val _sql: String = "SELECT * FROM Playlist WHERE dirty=1 AND deleted=0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved once per query rather than once per row; getColumnIndexOrThrow
        // throws if the result lacks a column, such as after a schema change.
        val _columnIndexOfBusinessId: Int = getColumnIndexOrThrow(_stmt, "businessId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: MutableList<PlayListEntity> = mutableListOf()
        // step returns false once the rows are exhausted, so no matching rows yields an empty list
        // rather than an error.
        while (_stmt.step()) {
          val _item: PlayListEntity
          val _tmpBusinessId: String
          _tmpBusinessId = _stmt.getText(_columnIndexOfBusinessId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          // The type is stored as text and mapped by PlayTypeConverter to a nullable
          // Playlist.Type, which goes into the entity as is.
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          val _tmp_1: Playlist.Type?
          _tmp_1 = PlayTypeConverter.toPlayListType(_tmp)
          val _tmpDirty: Boolean
          val _tmp_2: Int
          // Flags are SQLite integers: 0 maps to false and any other value to true, so 1 and 2
          // both read as true.
          _tmp_2 = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp_2 != 0
          val _tmpDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_3 != 0
          _item =
              PlayListEntity(businessId = _tmpBusinessId, name = _tmpName, type = _tmp_1, dirty = _tmpDirty, deleted = _tmpDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun _privateGetDeletedPlaylists(): List<PlayListEntity> {
    // Both flags set means a deletion is still waiting to be synced; the row stays in the table
    // until that happens.
    val _sql: String = "SELECT * FROM Playlist WHERE dirty=1 AND deleted=1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfBusinessId: Int = getColumnIndexOrThrow(_stmt, "businessId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: MutableList<PlayListEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlayListEntity
          val _tmpBusinessId: String
          _tmpBusinessId = _stmt.getText(_columnIndexOfBusinessId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          val _tmp_1: Playlist.Type?
          _tmp_1 = PlayTypeConverter.toPlayListType(_tmp)
          val _tmpDirty: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp_2 != 0
          val _tmpDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_3 != 0
          _item =
              PlayListEntity(businessId = _tmpBusinessId, name = _tmpName, type = _tmp_1, dirty = _tmpDirty, deleted = _tmpDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDirtyBookmarks(playlistId: String): List<BookmarkEntity> {
    // Bookmarks in the playlist with local edits still to push, excluding ones marked for
    // deletion.
    val _sql: String = "SELECT * FROM Bookmark WHERE  playlistId=? AND dirty=1 AND deleted=0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based, so the only ? in the query takes index 1 and is bound to
        // the playlist id.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: MutableList<BookmarkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkEntity
          val _tmpRemoteId: Long
          // A NULL remoteId reads as 0 here, because getLong returns 0 for a NULL column.
          _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp != 0
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          _item =
              BookmarkEntity(remoteId = _tmpRemoteId, date = _tmpDate, itemId = _tmpItemId, localId = _tmpLocalId, playlistId = _tmpPlaylistId, dirty = _tmpDirty, deleted = _tmpDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDeletedBookmarks(playlistId: String): List<BookmarkEntity> {
    // Bookmarks marked for deletion but not yet synced; the visible queries hide these rows.
    val _sql: String = "SELECT * FROM Bookmark WHERE playlistId=? AND dirty=1 AND deleted=1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: MutableList<BookmarkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkEntity
          val _tmpRemoteId: Long
          _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp != 0
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          _item =
              BookmarkEntity(remoteId = _tmpRemoteId, date = _tmpDate, itemId = _tmpItemId, localId = _tmpLocalId, playlistId = _tmpPlaylistId, dirty = _tmpDirty, deleted = _tmpDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBookmarks(playlistId: String): List<BookmarkEntity> {
    // Returns every bookmark of the playlist, deleted and dirty rows included. With no ORDER BY,
    // the row order is whatever SQLite yields.
    val _sql: String = "SELECT * FROM Bookmark WHERE playlistId=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: MutableList<BookmarkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkEntity
          val _tmpRemoteId: Long
          _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp != 0
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          _item =
              BookmarkEntity(remoteId = _tmpRemoteId, date = _tmpDate, itemId = _tmpItemId, localId = _tmpLocalId, playlistId = _tmpPlaylistId, dirty = _tmpDirty, deleted = _tmpDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The LiveData re-runs this query each time the invalidation tracker reports a write to the
   * Bookmark table and emits the new list.
   */
  public override fun getVisibleBookmarks(playlistId: String): LiveData<List<BookmarkEntity>> {
    val _sql: String =
        "SELECT * FROM Bookmark WHERE playlistId=?  AND deleted=0 ORDER BY date DESC"
    // Only Bookmark is watched, so a write that touches only the Playlist table does not trigger a
    // refresh.
    return __db.invalidationTracker.createLiveData(tableNames = arrayOf("Bookmark"), inTransaction
        = false, computeFunction = {
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
        // The playlist id is captured when the LiveData is created; each recomputation binds that
        // same value again.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: MutableList<BookmarkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkEntity
          val _tmpRemoteId: Long
          _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp != 0
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          _item =
              BookmarkEntity(remoteId = _tmpRemoteId, date = _tmpDate, itemId = _tmpItemId, localId = _tmpLocalId, playlistId = _tmpPlaylistId, dirty = _tmpDirty, deleted = _tmpDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Same query and ordering as getVisibleBookmarks, but it runs once on the calling thread and
   * returns a plain list, newest date first.
   */
  public override fun getVisibleBookmarksSynchronous(playlistId: String): List<BookmarkEntity> {
    val _sql: String =
        "SELECT * FROM Bookmark WHERE playlistId=?  AND deleted=0 ORDER BY date DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: MutableList<BookmarkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkEntity
          val _tmpRemoteId: Long
          _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp != 0
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          _item =
              BookmarkEntity(remoteId = _tmpRemoteId, date = _tmpDate, itemId = _tmpItemId, localId = _tmpLocalId, playlistId = _tmpPlaylistId, dirty = _tmpDirty, deleted = _tmpDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects only itemId, so each row has exactly one column, read below at index 0.
   */
  public override fun getAllVisibleBookmarkItemId(playlistId: String): LiveData<List<String>> {
    val _sql: String =
        "SELECT itemId from Bookmark WHERE  playlistId=? AND deleted=0 ORDER BY date DESC"
    return __db.invalidationTracker.createLiveData(tableNames = arrayOf("Bookmark"), inTransaction
        = false, computeFunction = {
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is the sole selected column, itemId, so no index lookup by name is needed.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Like the single-argument form, but capped at limit rows: with limit 5, only the five newest
   * visible item ids are emitted.
   */
  public override fun getAllVisibleBookmarkItemId(playlistId: String, limit: Int):
      LiveData<List<String>> {
    val _sql: String =
        "SELECT itemId from Bookmark WHERE  playlistId=? AND deleted=0 ORDER BY date DESC LIMIT ?"
    return __db.invalidationTracker.createLiveData(tableNames = arrayOf("Bookmark"), inTransaction
        = false, computeFunction = {
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        // The second ? is the LIMIT value. SQLite treats a negative limit as no upper bound, so -1
        // would return all rows.
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Plain blocking variant of getAllVisibleBookmarkItemId, with the same filter and newest-first
   * order.
   */
  public override fun getAllVisibleBookmarkItemIdSynchronous(playlistId: String): List<String> {
    val _sql: String =
        "SELECT itemId from Bookmark WHERE  playlistId=? AND deleted=0 ORDER BY date DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getWatchLaterForItemId(itemId: String): LiveData<BookmarkEntity> {
    // The playlist id is fixed to the literal 'watch_later', so only that playlist is searched;
    // LIMIT 1 keeps at most one match.
    val _sql: String =
        "SELECT * from Bookmark WHERE itemId=? AND deleted=0 AND playlistId='watch_later' LIMIT 1"
    return __db.invalidationTracker.createLiveData(tableNames = arrayOf("Bookmark"), inTransaction
        = false, computeFunction = {
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemId)
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        // Reads at most one row, because the query returns at most one.
        val _result: BookmarkEntity?
        if (_stmt.step()) {
          val _tmpRemoteId: Long
          _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp != 0
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          _result =
              BookmarkEntity(remoteId = _tmpRemoteId, date = _tmpDate, itemId = _tmpItemId, localId = _tmpLocalId, playlistId = _tmpPlaylistId, dirty = _tmpDirty, deleted = _tmpDeleted)
        } else {
          // When the item is not in the watch-later list, or is marked deleted, the LiveData emits
          // null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Blocking form of getWatchLaterForItemId: it returns the first visible watch-later bookmark for
   * the item, or null if there is none.
   */
  public override fun getWatchLaterForItemIdSynchronous(itemId: String): BookmarkEntity? {
    val _sql: String =
        "SELECT * from Bookmark WHERE itemId=? AND deleted=0 AND playlistId='watch_later' LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemId)
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: BookmarkEntity?
        if (_stmt.step()) {
          val _tmpRemoteId: Long
          _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp != 0
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          _result =
              BookmarkEntity(remoteId = _tmpRemoteId, date = _tmpDate, itemId = _tmpItemId, localId = _tmpLocalId, playlistId = _tmpPlaylistId, dirty = _tmpDirty, deleted = _tmpDeleted)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPlaylist(playlistId: String): PlayListEntity {
    // Looks up a playlist by its businessId; only the first row is read if several match.
    val _sql: String = "SELECT * from Playlist WHERE businessId=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _columnIndexOfBusinessId: Int = getColumnIndexOrThrow(_stmt, "businessId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: PlayListEntity
        if (_stmt.step()) {
          val _tmpBusinessId: String
          _tmpBusinessId = _stmt.getText(_columnIndexOfBusinessId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          val _tmp_1: Playlist.Type?
          _tmp_1 = PlayTypeConverter.toPlayListType(_tmp)
          val _tmpDirty: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp_2 != 0
          val _tmpDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_3 != 0
          _result =
              PlayListEntity(businessId = _tmpBusinessId, name = _tmpName, type = _tmp_1, dirty = _tmpDirty, deleted = _tmpDeleted)
        } else {
          // An unknown playlist id throws IllegalStateException from error() instead of returning
          // null, so callers must be sure the playlist exists.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <ch.srg.srgplayer.common.`data`.entity.PlayListEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction and removes only the bookmarks already in sync (dirty=0). Pending
   * edits and pending deletions, both dirty=1, are kept.
   */
  public override fun deleteNonDirty(playlistId: String): Unit = performBlocking(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM Bookmark WHERE playlistId=? AND dirty=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, playlistId)
      // A single step executes the DELETE; it returns no rows, so the result of step is not
      // needed.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list: the database is given no converter instances, and PlayTypeConverter
     * is called directly wherever a type is mapped.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
