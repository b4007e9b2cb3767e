/*
 * Maps the abstract operations of FavoriteDAO onto SQL against two tables, FavoriteEntry and
 * FavoriteNotificationEntry, through the database passed to the constructor. Writes go through
 * entity adapters that are built once in init, and each write runs inside performBlocking with a
 * write transaction. Blocking reads prepare a statement, bind the arguments, read rows by resolved
 * column index and close the statement in a finally block. LiveData reads register with the
 * database's invalidation tracker on their table, so they run again after that table changes. Rows
 * carry dirty and deleted flags stored as integers, and the queries split rows into live, dirty
 * and deleted sets by those flags.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import ch.srg.srgplayer.common.data.FavoriteItem
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter
import kotlin.reflect.KClass

/**
 * Implements FavoriteDAO over a PlayDataBase. The same database object goes to the base
 * constructor and is also kept in __db, which this class's own queries and transactions use.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class FavoriteDAO_Impl(
  __db: PlayDataBase,
) : FavoriteDAO(__db) {
  /**
   * The database used by every performBlocking call and every createLiveData query in this class.
   * It is typed as RoomDatabase, but it holds the PlayDataBase received by the constructor.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insert(FavoriteEntity), which returns the row id that insertAndReturnId yields.
   */
  private val insertAdapterOfFavoriteEntity: EntityInsertAdapter<FavoriteEntity>

  /**
   * Used only by insert(FavoriteNotificationEntity). The id it returns is passed straight back to
   * the caller.
   */
  private val insertAdapterOfFavoriteNotificationEntity: EntityInsertAdapter<FavoriteNotificationEntity>

  /**
   * Shared by insertOrUpdate(entity) and insertOrUpdateEntities. Both call insert on it, so any
   * conflict behaviour comes from the adapter class and not from this DAO.
   */
  private val upsertAdapterOfFavoriteEntity: EntityInsertAdapter<FavoriteEntity>

  /**
   * Shared by the single and the collection insertOrUpdate variants for notification rows.
   */
  private val upsertAdapterOfFavoriteNotificationEntity: EntityInsertAdapter<FavoriteNotificationEntity>

  /**
   * Used by both delete overloads for FavoriteEntity: handle for one entity and handleMultiple for
   * a list.
   */
  private val deleteAdapterOfFavoriteEntity: EntityDeleteOrUpdateAdapter<FavoriteEntity>

  /**
   * Used only by delete(FavoriteNotificationEntity). No list-based delete exists for notification
   * rows.
   */
  private val deleteAdapterOfFavoriteNotificationEntity:
      EntityDeleteOrUpdateAdapter<FavoriteNotificationEntity>

  /**
   * Used only by update(FavoriteEntity), through handle.
   */
  private val updateAdapterOfFavoriteEntity: EntityDeleteOrUpdateAdapter<FavoriteEntity>

  /**
   * Used only by update(FavoriteNotificationEntity).
   */
  private val updateAdapterOfFavoriteNotificationEntity:
      EntityDeleteOrUpdateAdapter<FavoriteNotificationEntity>
  /**
   * Every adapter is created once here, during construction, and then reused by each later call,
   * so no method can run before its adapter exists.
   */
  init {
    this.__db = __db
    this.insertAdapterOfFavoriteEntity = FavoriteEntityInsertAdapter()
    this.insertAdapterOfFavoriteNotificationEntity = FavoriteNotificationEntityInsertAdapter()
    this.upsertAdapterOfFavoriteEntity = FavoriteEntityUpsertAdapter()
    this.upsertAdapterOfFavoriteNotificationEntity = FavoriteNotificationEntityUpsertAdapter()
    this.deleteAdapterOfFavoriteEntity = FavoriteEntityDeleteAdapter()
    this.deleteAdapterOfFavoriteNotificationEntity = FavoriteNotificationEntityDeleteAdapter()
    this.updateAdapterOfFavoriteEntity = FavoriteEntityUpdateAdapter()
    this.updateAdapterOfFavoriteNotificationEntity = FavoriteNotificationEntityUpdateAdapter()
  }

  /**
   * Returns LiveData that re-queries the non-deleted show URNs, newest first, whenever
   * FavoriteEntry changes.
   */
  public override fun getFavoritesUrns(): LiveData<List<String>> = privateGetFavoritesUrns()

  /**
   * Blocking counterpart of getFavoritesUrns(), with the same query and the same ordering. It must
   * not be called where blocking is not allowed.
   */
  public override fun getFavoritesUrnsSynchronous(): List<String> = privateGetFavoritesUrnsSynchronous()

  /**
   * Returns rows with dirty=1 and deleted=0, which are changed entries that have not been removed.
   */
  public override fun getDirtyFavorites(): List<FavoriteEntity> = privateGetDirtyFavorites()

  /**
   * Returns notification rows with dirty=1 and deleted=0, in the same way as getDirtyFavorites.
   */
  public override fun getDirtyFavoritesNotifications(): List<FavoriteNotificationEntity> = privateGetDirtyFavoritesNotifications()

  /**
   * Returns only rows that are both dirty and deleted. Rows with deleted=1 but dirty=0 are left
   * out.
   */
  public override fun getDeletedFavorites(): List<FavoriteEntity> = privateGetDeletedFavorites()

  /**
   * Returns notification rows where dirty=1 and deleted=1.
   */
  public override fun getDeletedFavoriteNotifications(): List<FavoriteNotificationEntity> = privateGetDeletedFavoriteNotifications()

  /**
   * Returns every non-deleted notification row of one fixed type, whatever its dirty flag.
   */
  public override fun getNewOdFavoriteNotifications(): List<FavoriteNotificationEntity> = privateGetNewOdFavoriteNotifications()

  /**
   * The arguments false, true mean the call is not read-only and runs in a transaction. The
   * block's last expression, the inserted row id, becomes the return value.
   */
  public override fun insert(favoriteEntity: FavoriteEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    var _result: Long
    _result = insertAdapterOfFavoriteEntity.insertAndReturnId(_connection, favoriteEntity)
    _result
  }

  /**
   * Same pattern as the entity insert: a write transaction that returns the id from
   * insertAndReturnId.
   */
  public override fun insert(favoriteNotificationEntity: FavoriteNotificationEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    var _result: Long
    _result =
        insertAdapterOfFavoriteNotificationEntity.insertAndReturnId(_connection,
        favoriteNotificationEntity)
    _result
  }

  /**
   * Returns Unit, so the caller gets no row id, unlike insert.
   */
  public override fun insertOrUpdate(entity: FavoriteEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    upsertAdapterOfFavoriteEntity.insert(_connection, entity)
  }

  /**
   * The parameter is a single notification entity, even though it is named types.
   */
  public override fun insertOrUpdate(types: FavoriteNotificationEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    upsertAdapterOfFavoriteNotificationEntity.insert(_connection, types)
  }

  /**
   * The whole collection is written inside one transaction. An exception thrown partway rolls back
   * the entities already written, and an empty collection writes nothing.
   */
  public override fun insertOrUpdateEntities(entities: Collection<FavoriteEntity>): Unit = performBlocking(__db, false, true) {
      _connection ->
    upsertAdapterOfFavoriteEntity.insert(_connection, entities)
  }

  /**
   * Writes all the notification entities in a single transaction, with the same all-or-nothing
   * result as insertOrUpdateEntities.
   */
  public override fun insertOrUpdateNotification(types: Collection<FavoriteNotificationEntity>): Unit = performBlocking(__db, false, true) {
      _connection ->
    upsertAdapterOfFavoriteNotificationEntity.insert(_connection, types)
  }

  /**
   * Deletes one entity through handle. The row it matches is decided by the delete adapter.
   */
  public override fun delete(favoriteEntity: FavoriteEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    deleteAdapterOfFavoriteEntity.handle(_connection, favoriteEntity)
  }

  /**
   * Deletes a single notification row inside a write transaction.
   */
  public override fun delete(favoriteNotificationEntity: FavoriteNotificationEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    deleteAdapterOfFavoriteNotificationEntity.handle(_connection, favoriteNotificationEntity)
  }

  /**
   * handleMultiple applies the delete to each list element within this one transaction. An empty
   * list changes nothing.
   */
  public override fun delete(myListEntities: List<FavoriteEntity>): Unit = performBlocking(__db, false, true) {
      _connection ->
    deleteAdapterOfFavoriteEntity.handleMultiple(_connection, myListEntities)
  }

  /**
   * Updates the stored row that matches the entity, as the update adapter determines.
   */
  public override fun update(favoriteEntity: FavoriteEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    updateAdapterOfFavoriteEntity.handle(_connection, favoriteEntity)
  }

  /**
   * Same as update(FavoriteEntity), but for notification rows.
   */
  public override fun update(favoriteNotificationEntity: FavoriteNotificationEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    updateAdapterOfFavoriteNotificationEntity.handle(_connection, favoriteNotificationEntity)
  }

  // The following overrides run the base DAO implementation inside a write transaction.
  protected override fun deleteAllNotDirty(): Unit = performBlocking(__db, false, true) { _ ->
        super.deleteAllNotDirty()
  }

  /**
   * The block ignores the connection it is given. Whatever the base method does with items and
   * dirty happens inside this one write transaction.
   */
  public override fun markAllDirty(items: List<FavoriteEntity>, dirty: Boolean): Unit = performBlocking(__db, false, true) { _ ->
        super.markAllDirty(items, dirty)
  }

  /**
   * Like markAllDirty, but for notification entities. The base method's writes commit or roll back
   * together.
   */
  public override fun markNotificationAllDirty(items: List<FavoriteNotificationEntity>,
      dirty: Boolean): Unit = performBlocking(__db, false, true) { _ ->
        super.markNotificationAllDirty(items, dirty)
  }

  /**
   * The list comes from the base method unchanged. Wrapping it here puts all of that method's
   * reads and writes in one transaction.
   */
  public override fun getDirtyFavoritesAndMarkNotDirty(): List<FavoriteEntity> = performBlocking(__db, false, true) { _ ->
        super.getDirtyFavoritesAndMarkNotDirty()
  }

  /**
   * Returns the base method's list, with all of its steps run inside a single write transaction.
   */
  public override fun getDeletedFavoritesAndMarkNotDirty(): List<FavoriteEntity> = performBlocking(__db, false, true) { _ ->
        super.getDeletedFavoritesAndMarkNotDirty()
  }

  /**
   * Runs the base method for dirty notifications inside one transaction and passes its result
   * through unchanged.
   */
  public override fun getDirtyNotificationsAndMarkNotDirty(): List<FavoriteNotificationEntity> = performBlocking(__db, false, true) { _ ->
        super.getDirtyNotificationsAndMarkNotDirty()
  }

  /**
   * Runs the base method for deleted notifications inside one transaction and returns its result
   * unchanged.
   */
  public override fun getDeletedNotificationsAndMarkNotDirty(): List<FavoriteNotificationEntity> = performBlocking(__db, false, true) { _ ->
        super.getDeletedNotificationsAndMarkNotDirty()
  }

  /**
   * The whole input list is processed by the base method under one transaction, so a failure
   * partway leaves no partial update committed.
   */
  public override fun updateAll(input: List<FavoriteItem>): Unit = performBlocking(__db, false, true) { _ ->
        super.updateAll(input)
  }

  /**
   * The check on the dirty flag and the write that may follow it, both in the base method, run in
   * the same transaction.
   */
  protected override fun insertOrUpdateIfNotDirty(favoriteEntity: FavoriteEntity): Unit = performBlocking(__db, false, true) { _ ->
        super.insertOrUpdateIfNotDirty(favoriteEntity)
  }

  /**
   * Notification counterpart of insertOrUpdateIfNotDirty, also run in one write transaction.
   */
  protected override fun insertOrUpdateIfNotDirty(favoriteNotification: FavoriteNotificationEntity): Unit = performBlocking(__db, false, true) { _ ->
        super.insertOrUpdateIfNotDirty(favoriteNotification)
  }

  /**
   * Runs the base method's work for urn inside a write transaction.
   */
  public override fun disableAoDNotification(urn: String): Unit = performBlocking(__db, false, true) { _ ->
        super.disableAoDNotification(urn)
  }

  /**
   * The arguments true, false mean a read-only call with no transaction. Unlike
   * getNotDeletedFavoriteSynchronous, this query also returns rows marked deleted.
   */
  public override fun getFavoriteSynchronous(showUrn: String): FavoriteEntity? = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * from FavoriteEntry WHERE showUrn=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, showUrn)
      // Column positions are looked up by name for each call. If the SELECT * result lacks a
      // column, this throws before any row is read.
      val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: FavoriteEntity?
      if (_stmt.step()) {
        val _tmpShowUrn: String
        _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDirty: Boolean
        val _tmp: Int
        // Booleans are stored as integers. Any nonzero value reads as true, so 1 gives true and 0
        // gives false.
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        // Arguments follow the column order read above: showUrn, date, dirty, deleted.
        _result = FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same as getFavoriteSynchronous, but deleted=0 in the query makes a row that is marked deleted
   * return null.
   */
  public override fun getNotDeletedFavoriteSynchronous(showUrn: String): FavoriteEntity? = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * from FavoriteEntry WHERE showUrn=? AND deleted=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, showUrn)
      val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: FavoriteEntity?
      if (_stmt.step()) {
        val _tmpShowUrn: String
        _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _result = FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The SQL text is built once, outside the lambda, and showUrn is captured. Each invalidation of
   * FavoriteEntry reruns the lambda with a freshly prepared statement.
   */
  public override fun getNotDeletedFavorite(showUrn: String): LiveData<FavoriteEntity?> {
    val _sql: String = "SELECT * from FavoriteEntry WHERE showUrn=? AND deleted=0"
    return __db.invalidationTracker.createLiveData(arrayOf("FavoriteEntry"), false) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, showUrn)
        val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: FavoriteEntity?
        if (_stmt.step()) {
          val _tmpShowUrn: String
          _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp != 0
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          _result = FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on both showUrn and notificationType and skips deleted rows. The type is bound as text
   * through PlayTypeConverter.toText, so it has to match the stored text exactly.
   */
  public override fun getFavoriteNotificationSynchronous(showUrn: String, notificationType:
      NotificationType): FavoriteNotificationEntity? = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * from FavoriteNotificationEntry WHERE showUrn=? AND notificationType=? AND deleted=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, showUrn)
      _argIndex = 2
      // The enum is converted to the same text form that the column is read back from with
      // toNotificationType.
      val _tmp: String = PlayTypeConverter.toText(notificationType)
      _stmt.bindText(_argIndex, _tmp)
      val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
      val _columnIndexOfNotificationType: Int = getColumnIndexOrThrow(_stmt, "notificationType")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: FavoriteNotificationEntity?
      if (_stmt.step()) {
        val _tmpShowUrn: String
        _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
        val _tmpNotificationType: NotificationType
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfNotificationType)
        // The stored text is turned back into a NotificationType through the same converter used
        // for binding.
        _tmpNotificationType = PlayTypeConverter.toNotificationType(_tmp_1)
        val _tmpDirty: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp_2 != 0
        val _tmpDeleted: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_3 != 0
        _result = FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * LiveData form of getFavoriteNotificationSynchronous. It watches only
   * FavoriteNotificationEntry, so changes to FavoriteEntry do not trigger it.
   */
  public override fun getFavoriteNotification(showUrn: String, notificationType: NotificationType):
      LiveData<FavoriteNotificationEntity?> {
    val _sql: String = "SELECT * from FavoriteNotificationEntry WHERE showUrn=? AND notificationType=? AND deleted=0"
    return __db.invalidationTracker.createLiveData(arrayOf("FavoriteNotificationEntry"), false) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, showUrn)
        _argIndex = 2
        val _tmp: String = PlayTypeConverter.toText(notificationType)
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
        val _columnIndexOfNotificationType: Int = getColumnIndexOrThrow(_stmt, "notificationType")
        val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _result: FavoriteNotificationEntity?
        if (_stmt.step()) {
          val _tmpShowUrn: String
          _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
          val _tmpNotificationType: NotificationType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfNotificationType)
          _tmpNotificationType = PlayTypeConverter.toNotificationType(_tmp_1)
          val _tmpDirty: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDirty).toInt()
          _tmpDirty = _tmp_2 != 0
          val _tmpDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_3 != 0
          _result = FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row with dirty=0, whatever its deleted flag. Rows with pending changes (dirty=1)
   * are kept.
   */
  protected override fun deleteMyListNotDirty(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM FavoriteEntry WHERE dirty=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step() executes the DELETE. Its return value is not needed because no rows come
      // back.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every notification row that has no pending changes (dirty=0), deleted or not.
   */
  protected override fun deleteMyListNotificationNotDirty(): Unit = performBlocking(__db, false, true)
      {
      _connection ->
    val _sql: String = "DELETE FROM FavoriteNotificationEntry WHERE dirty=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only the showUrn column is selected, so it is read at index 0 and not looked up by name.
   * Larger date values come first.
   */
  private fun privateGetFavoritesUrns(): LiveData<List<String>> = __db.invalidationTracker.createLiveData(arrayOf("FavoriteEntry"), false) {
      _connection ->
    val _sql: String = "SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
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

  /**
   * limit is bound as a long. For example, limit=3 yields at most the three newest non-deleted
   * URNs, 0 yields an empty list, and in SQLite a negative LIMIT removes the bound.
   */
  public override fun getFavoritesUrns(limit: Int): LiveData<List<String>> = __db.invalidationTracker.createLiveData(arrayOf("FavoriteEntry"), false) {
      _connection ->
    val _sql: String = "SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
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
  }

  /**
   * Blocking form of privateGetFavoritesUrns: a read-only call, no transaction, and the same
   * filter and order.
   */
  private fun privateGetFavoritesUrnsSynchronous(): List<String> = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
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

  /**
   * The result is never null. It is an empty list when no row is both dirty and not deleted.
   */
  private fun privateGetDirtyFavorites(): List<FavoriteEntity> = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM FavoriteEntry WHERE dirty=1 and deleted=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      // Rows are added in the order the query returns them. The query has no ORDER BY, so callers
      // should not depend on that order.
      val _result: MutableList<FavoriteEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: FavoriteEntity
        val _tmpShowUrn: String
        _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _item = FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  private fun privateGetDirtyFavoritesNotifications(): List<FavoriteNotificationEntity> = performBlocking(__db, true, false)
      {
      _connection ->
    val _sql: String = "SELECT * FROM FavoriteNotificationEntry WHERE dirty=1 and deleted=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
      val _columnIndexOfNotificationType: Int = getColumnIndexOrThrow(_stmt, "notificationType")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<FavoriteNotificationEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: FavoriteNotificationEntity
        val _tmpShowUrn: String
        _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
        val _tmpNotificationType: NotificationType
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfNotificationType)
        _tmpNotificationType = PlayTypeConverter.toNotificationType(_tmp)
        val _tmpDirty: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp_1 != 0
        val _tmpDeleted: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_2 != 0
        _item = FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Selects rows flagged both dirty and deleted. Each one is mapped into a FavoriteEntity with the
   * same column handling as the other entity reads.
   */
  private fun privateGetDeletedFavorites(): List<FavoriteEntity> = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM FavoriteEntry WHERE dirty=1 and deleted=1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<FavoriteEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: FavoriteEntity
        val _tmpShowUrn: String
        _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _item = FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Notification counterpart of privateGetDeletedFavorites. It also decodes notificationType
   * through PlayTypeConverter.
   */
  private fun privateGetDeletedFavoriteNotifications(): List<FavoriteNotificationEntity> = performBlocking(__db, true, false)
      {
      _connection ->
    val _sql: String = "SELECT * FROM FavoriteNotificationEntry WHERE dirty=1 and deleted=1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
      val _columnIndexOfNotificationType: Int = getColumnIndexOrThrow(_stmt, "notificationType")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<FavoriteNotificationEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: FavoriteNotificationEntity
        val _tmpShowUrn: String
        _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
        val _tmpNotificationType: NotificationType
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfNotificationType)
        _tmpNotificationType = PlayTypeConverter.toNotificationType(_tmp)
        val _tmpDirty: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp_1 != 0
        val _tmpDeleted: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_2 != 0
        _item = FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The type filter is a fixed literal written into the SQL rather than a value bound through
   * PlayTypeConverter. The dirty flag is not filtered, so both dirty and clean rows are returned.
   */
  private fun privateGetNewOdFavoriteNotifications(): List<FavoriteNotificationEntity> = performBlocking(__db, true, false)
      {
      _connection ->
    val _sql: String =
        "SELECT * FROM FavoriteNotificationEntry WHERE deleted=0 and notificationType=\"NEW_OD\""
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
      val _columnIndexOfNotificationType: Int = getColumnIndexOrThrow(_stmt, "notificationType")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<FavoriteNotificationEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: FavoriteNotificationEntity
        val _tmpShowUrn: String
        _tmpShowUrn = _stmt.getText(_columnIndexOfShowUrn)
        val _tmpNotificationType: NotificationType
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfNotificationType)
        // The type column is still decoded through the converter, the same way as the other
        // notification reads.
        _tmpNotificationType = PlayTypeConverter.toNotificationType(_tmp)
        val _tmpDirty: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp_1 != 0
        val _tmpDeleted: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_2 != 0
        _item = FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns an empty list, so no converter instance has to be supplied for this DAO.
   * PlayTypeConverter is called directly wherever it is needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
