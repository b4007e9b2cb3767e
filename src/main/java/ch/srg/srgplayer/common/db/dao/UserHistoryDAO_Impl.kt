/*
 * Stores and reads per-user history entries in the UserHistoryItem table through Room, and also
 * looks up the User table. Writes use four statement adapters built once in init and reused, or
 * inline SQL, each run through performBlocking inside a write transaction. Reads either block the
 * caller through performBlocking in read-only mode, or return LiveData from the database's
 * invalidation tracker, which runs the query again whenever UserHistoryItem is written. Several
 * overrides only open a transaction and call the base class's own implementation, so that logic
 * runs as one unit. Rows are matched by the pair itemId and userId, and the dirty and deleted
 * flags are stored as 0/1 integers and read back as booleans.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import ch.srg.srgplayer.common.data.UserHistoryItem
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.db.PlayDataBase

import kotlin.reflect.KClass

/**
 * Receives the database as PlayDataBase and passes it to the base DAO. It also keeps the database
 * as a RoomDatabase, which every method uses to run statements and to reach the invalidation
 * tracker.
 */
public class UserHistoryDAO_Impl(
  __db: PlayDataBase,
) : UserHistoryDAO(__db) {
  private val __db: RoomDatabase

  /**
   * This is the plain insert adapter. With INSERT OR ABORT, a row whose itemId and userId conflict
   * with a stored row makes the insert throw, and the stored row is left untouched.
   */
  private val __insertAdapterOfUserHistoryEntity: EntityInsertAdapter<UserHistoryEntity>

  /**
   * Uses the same column list and binding as the adapter above. INSERT OR IGNORE skips a
   * conflicting row without an error, so a stored entry keeps its date, position and flags.
   */
  private val __insertAdapterOfUserHistoryEntity_1: EntityInsertAdapter<UserHistoryEntity>

  /**
   * Deletes by the entity's urn and userId only. No other field of the passed entity affects which
   * row goes.
   */
  private val __deleteAdapterOfUserHistoryEntity: EntityDeleteOrUpdateAdapter<UserHistoryEntity>

  /**
   * Rewrites every column of the row that matches the entity's urn and userId. When no row
   * matches, the statement changes nothing and raises no error.
   */
  private val __updateAdapterOfUserHistoryEntity: EntityDeleteOrUpdateAdapter<UserHistoryEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfUserHistoryEntity = object : EntityInsertAdapter<UserHistoryEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `UserHistoryItem` (`itemId`,`date`,`deviceId`,`lastPlaybackPosition`,`userId`,`dirty`,`deleted`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserHistoryEntity) {
        // Bind indices 1 to 7 must follow the column order in the query above. The entity's urn
        // goes into the itemId column.
        statement.bindText(1, entity.urn)
        statement.bindLong(2, entity.date)
        // A null deviceId is bound as SQL NULL, since bindText takes only a non-null string.
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDeviceId)
        }
        statement.bindDouble(4, entity.lastPlaybackPosition)
        statement.bindLong(5, entity.userId)
        // Booleans are written as 1 for true and 0 for false. The dirty!=0 and deleted=0 filters
        // in the queries below rely on this encoding.
        val _tmp: Int = if (entity.dirty) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.deleted) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
      }
    }
    this.__insertAdapterOfUserHistoryEntity_1 = object : EntityInsertAdapter<UserHistoryEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `UserHistoryItem` (`itemId`,`date`,`deviceId`,`lastPlaybackPosition`,`userId`,`dirty`,`deleted`) VALUES (?,?,?,?,?,?,?)"

      // This binding must stay identical to the abort adapter's, because both adapters share the
      // same column list.
      protected override fun bind(statement: SQLiteStatement, entity: UserHistoryEntity) {
        statement.bindText(1, entity.urn)
        statement.bindLong(2, entity.date)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDeviceId)
        }
        statement.bindDouble(4, entity.lastPlaybackPosition)
        statement.bindLong(5, entity.userId)
        val _tmp: Int = if (entity.dirty) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.deleted) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
      }
    }
    this.__deleteAdapterOfUserHistoryEntity = object : EntityDeleteOrUpdateAdapter<UserHistoryEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `UserHistoryItem` WHERE `itemId` = ? AND `userId` = ?"

      // Only indices 1 and 2 exist in this statement, and both fill the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: UserHistoryEntity) {
        statement.bindText(1, entity.urn)
        statement.bindLong(2, entity.userId)
      }
    }
    this.__updateAdapterOfUserHistoryEntity = object : EntityDeleteOrUpdateAdapter<UserHistoryEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `UserHistoryItem` SET `itemId` = ?,`date` = ?,`deviceId` = ?,`lastPlaybackPosition` = ?,`userId` = ?,`dirty` = ?,`deleted` = ? WHERE `itemId` = ? AND `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserHistoryEntity) {
        statement.bindText(1, entity.urn)
        statement.bindLong(2, entity.date)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDeviceId)
        }
        statement.bindDouble(4, entity.lastPlaybackPosition)
        statement.bindLong(5, entity.userId)
        val _tmp: Int = if (entity.dirty) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.deleted) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        // Indices 8 and 9 fill the WHERE clause with the same urn and userId already bound at 1
        // and 5, so an update never moves a row to another key. For example, with urn "a" and
        // userId 5, only the row where itemId='a' and userId=5 is rewritten.
        statement.bindText(8, entity.urn)
        statement.bindLong(9, entity.userId)
      }
    }
  }

  /**
   * Forwards to the private count query on the User table, which runs read-only and outside a
   * transaction.
   */
  public override fun getUserCount(): Long = _privateGetUserCount()

  public override fun insertNew(entity: UserHistoryEntity) {
    // performBlocking runs this on the calling thread inside a write transaction (read-only false,
    // in-transaction true). A conflicting key makes the abort adapter throw, and the transaction
    // is rolled back.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserHistoryEntity.insert(_connection, entity)
    }
  }

  /**
   * Goes through the ignore adapter. Inserting an entry whose urn and userId already exist leaves
   * the stored row exactly as it was.
   */
  public override fun insertIfNew(entity: UserHistoryEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserHistoryEntity_1.insert(_connection, entity)
    }
  }

  /**
   * Deletes one row by urn and userId inside a write transaction. Deleting an absent row changes
   * nothing.
   */
  public override fun delete(entity: UserHistoryEntity) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUserHistoryEntity.handle(_connection, entity)
    }
  }

  /**
   * handleMultiple runs the delete statement once for each entity, all inside one transaction. An
   * empty list changes nothing.
   */
  public override fun deleteAll(entity: List<UserHistoryEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUserHistoryEntity.handleMultiple(_connection, entity)
    }
  }

  /**
   * Runs the update adapter in a write transaction. The return value, the number of changed rows,
   * is dropped, so a missing row goes unnoticed here.
   */
  public override fun update(entity: UserHistoryEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUserHistoryEntity.handle(_connection, entity)
    }
  }

  /**
   * Wraps the base class's logic in one write transaction. The reads and writes it makes either
   * all take effect, or none do if an exception escapes.
   */
  public override fun insertOrUpdate(entity: UserHistoryEntity) {
    performBlocking(__db, false, true) { _connection ->
      super@UserHistoryDAO_Impl.insertOrUpdate(entity)
    }
  }

  /**
   * The base class's position update runs inside a write transaction. Its other reads and writes
   * on the database therefore join this one transaction.
   */
  public override fun updatePositionFromUserId(
    urn: String,
    userId: Long,
    deviceId: String?,
    position: Double,
  ) {
    performBlocking(__db, false, true) { _connection ->
      super@UserHistoryDAO_Impl.updatePositionFromUserId(urn, userId, deviceId, position)
    }
  }

  /**
   * Runs the base class's single-entity comparison and write as one transaction. Another write
   * cannot land between its read and its update.
   */
  public override fun updateIfOlder(entity: UserHistoryEntity) {
    performBlocking(__db, false, true) { _connection ->
      super@UserHistoryDAO_Impl.updateIfOlder(entity)
    }
  }

  /**
   * Runs the base class's merge of the whole list inside one transaction. If an exception is
   * thrown, none of the list's changes are kept.
   */
  public override fun updateIfOlder(serverList: List<UserHistoryItem>, userId: Long) {
    performBlocking(__db, false, true) { _connection ->
      super@UserHistoryDAO_Impl.updateIfOlder(serverList, userId)
    }
  }

  /**
   * Runs the base class's removal by urn inside a write transaction.
   */
  public override fun removeUserHistoryUrn(urn: String) {
    performBlocking(__db, false, true) { _connection ->
      super@UserHistoryDAO_Impl.removeUserHistoryUrn(urn)
    }
  }

  /**
   * Opens a write transaction, not a read-only one, around the base class's lookup. The base logic
   * may therefore write as well as read.
   */
  public override fun getUserHistoryItem(urn: String): UserHistoryEntity? =
      performBlocking(__db, false, true) { _connection ->
    super@UserHistoryDAO_Impl.getUserHistoryItem(urn)
  }

  /**
   * Runs the base class's clearing logic for the user inside one write transaction.
   */
  public override fun deleteAllForUser() {
    performBlocking(__db, false, true) { _connection ->
      super@UserHistoryDAO_Impl.deleteAllForUser()
    }
  }

  /**
   * Returns LiveData that runs the query when it is observed and again each time UserHistoryItem
   * is invalidated by a write. The false flag runs the query outside a transaction. The result
   * includes rows flagged as deleted.
   */
  public override fun getAll(userId: Long): LiveData<List<UserHistoryEntity>> = __db.invalidationTracker.createLiveData(arrayOf("UserHistoryItem"),
      false) { _connection ->
    val _sql: String = "select * FROM UserHistoryItem WHERE userId=? "
    // A fresh statement is prepared on each run. The finally block closes it even if a step or
    // read throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      // Columns are found by name in the result of select *, so the physical column order of the
      // table does not matter. A missing column throws instead of reading the wrong field.
      val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfLastPlaybackPosition: Int = getColumnIndexOrThrow(_stmt, "lastPlaybackPosition")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<UserHistoryEntity> = mutableListOf()
      // Each step moves to the next row. A user with no entries gives an empty list, not null.
      while (_stmt.step()) {
        val _item: UserHistoryEntity
        val _tmpUrn: String
        _tmpUrn = _stmt.getText(_columnIndexOfUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        // The nullable deviceId is checked with isNull first, so a SQL NULL becomes a Kotlin null
        // and not an empty string.
        val _tmpDeviceId: String?
        if (_stmt.isNull(_columnIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        }
        val _tmpLastPlaybackPosition: Double
        _tmpLastPlaybackPosition = _stmt.getDouble(_columnIndexOfLastPlaybackPosition)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDirty: Boolean
        val _tmp: Int
        // Any non-zero stored value reads as true, not only 1.
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        // Arguments follow the UserHistoryEntity constructor order: urn, date, deviceId, position,
        // userId, dirty, deleted.
        _item = UserHistoryEntity(_tmpUrn,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Blocking one-shot version of getAll. It runs read-only and outside a transaction, and returns
   * every row of the user, including rows flagged as deleted.
   */
  public override fun getAllSynchronous(userId: Long): List<UserHistoryEntity> =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * FROM UserHistoryItem WHERE userId=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfLastPlaybackPosition: Int = getColumnIndexOrThrow(_stmt, "lastPlaybackPosition")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<UserHistoryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserHistoryEntity
        val _tmpUrn: String
        _tmpUrn = _stmt.getText(_columnIndexOfUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDeviceId: String?
        if (_stmt.isNull(_columnIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        }
        val _tmpLastPlaybackPosition: Double
        _tmpLastPlaybackPosition = _stmt.getDouble(_columnIndexOfLastPlaybackPosition)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _item = UserHistoryEntity(_tmpUrn,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns only rows whose dirty flag is non-zero. Rows soft-deleted by markDeleted or
   * markAllDeleted also have dirty set to 1, so they are included here.
   */
  public override fun getAllDirtySynchronous(userId: Long): List<UserHistoryEntity> =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * FROM UserHistoryItem WHERE userId=? AND dirty!=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfLastPlaybackPosition: Int = getColumnIndexOrThrow(_stmt, "lastPlaybackPosition")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<UserHistoryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserHistoryEntity
        val _tmpUrn: String
        _tmpUrn = _stmt.getText(_columnIndexOfUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDeviceId: String?
        if (_stmt.isNull(_columnIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        }
        val _tmpLastPlaybackPosition: Double
        _tmpLastPlaybackPosition = _stmt.getDouble(_columnIndexOfLastPlaybackPosition)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _item = UserHistoryEntity(_tmpUrn,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * LiveData for a single entry keyed by urn and userId. It emits null while no such row exists
   * and emits the row again after each write to the table.
   */
  public override fun getForUrn(urn: String, userId: Long): LiveData<UserHistoryEntity?> =
      __db.invalidationTracker.createLiveData(arrayOf("UserHistoryItem"), false) { _connection ->
    val _sql: String = "select * FROM UserHistoryItem WHERE itemId=? AND userId=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, urn)
      _argIndex = 2
      _stmt.bindLong(_argIndex, userId)
      val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfLastPlaybackPosition: Int = getColumnIndexOrThrow(_stmt, "lastPlaybackPosition")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: UserHistoryEntity?
      if (_stmt.step()) {
        val _tmpUrn: String
        _tmpUrn = _stmt.getText(_columnIndexOfUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDeviceId: String?
        if (_stmt.isNull(_columnIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        }
        val _tmpLastPlaybackPosition: Double
        _tmpLastPlaybackPosition = _stmt.getDouble(_columnIndexOfLastPlaybackPosition)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _result = UserHistoryEntity(_tmpUrn,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Blocking, read-only counterpart of getForUrn. It returns null when the user has no entry for
   * that urn.
   */
  public override fun getForUrnSynchronous(urn: String, userId: Long): UserHistoryEntity? =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * FROM UserHistoryItem WHERE itemId=? AND userId=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, urn)
      _argIndex = 2
      _stmt.bindLong(_argIndex, userId)
      val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfLastPlaybackPosition: Int = getColumnIndexOrThrow(_stmt, "lastPlaybackPosition")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: UserHistoryEntity?
      if (_stmt.step()) {
        val _tmpUrn: String
        _tmpUrn = _stmt.getText(_columnIndexOfUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDeviceId: String?
        if (_stmt.isNull(_columnIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        }
        val _tmpLastPlaybackPosition: Double
        _tmpLastPlaybackPosition = _stmt.getDouble(_columnIndexOfLastPlaybackPosition)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _result = UserHistoryEntity(_tmpUrn,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads row_id, the only selected column and so column 0, from the User table for the given uid.
   * It returns 0L when no user has that uid.
   */
  public override fun getUserId(uid: String): Long = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT row_id FROM User where uid=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Long
      if (_stmt.step()) {
        val _tmp: Long
        _tmp = _stmt.getLong(0)
        _result = _tmp
      } else {
        _result = 0L
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * count(*) always yields exactly one row, so this returns the number of rows in User. The 0L
   * branch is reached only if no row comes back.
   */
  private fun _privateGetUserCount(): Long = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT count(*) FROM User"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Long
      if (_stmt.step()) {
        val _tmp: Long
        _tmp = _stmt.getLong(0)
        _result = _tmp
      } else {
        _result = 0L
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Excludes soft-deleted rows (deleted=0) and orders by date descending, so the newest entry
   * comes first. For example, dates 300, 100 and 200 come out as 300, 200, 100. The true flag
   * computes each emission inside a transaction.
   */
  public override fun getVisibleUserHistory(userId: Long): LiveData<List<UserHistoryEntity>> =
      __db.invalidationTracker.createLiveData(arrayOf("UserHistoryItem"), true) { _connection ->
    val _sql: String = "SELECT * FROM UserHistoryItem WHERE userId=? AND deleted=0 ORDER BY date DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfLastPlaybackPosition: Int = getColumnIndexOrThrow(_stmt, "lastPlaybackPosition")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<UserHistoryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserHistoryEntity
        val _tmpUrn: String
        _tmpUrn = _stmt.getText(_columnIndexOfUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDeviceId: String?
        if (_stmt.isNull(_columnIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        }
        val _tmpLastPlaybackPosition: Double
        _tmpLastPlaybackPosition = _stmt.getDouble(_columnIndexOfLastPlaybackPosition)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _item = UserHistoryEntity(_tmpUrn,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Blocking version of the visible-history query. It runs read-only but inside a transaction, and
   * its filter and order match getVisibleUserHistory.
   */
  public override fun getVisibleUserHistorySynchronous(userId: Long): List<UserHistoryEntity> =
      performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM UserHistoryItem WHERE userId=? AND deleted=0 ORDER BY date DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfLastPlaybackPosition: Int = getColumnIndexOrThrow(_stmt, "lastPlaybackPosition")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<UserHistoryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserHistoryEntity
        val _tmpUrn: String
        _tmpUrn = _stmt.getText(_columnIndexOfUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDeviceId: String?
        if (_stmt.isNull(_columnIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        }
        val _tmpLastPlaybackPosition: Double
        _tmpLastPlaybackPosition = _stmt.getDouble(_columnIndexOfLastPlaybackPosition)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _item = UserHistoryEntity(_tmpUrn,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits every row of the user, soft-deleted ones included, in no set order because the query has
   * no ORDER BY.
   */
  public override fun getUserHistoryForUserId(userId: Long): LiveData<List<UserHistoryEntity>> =
      __db.invalidationTracker.createLiveData(arrayOf("UserHistoryItem"), true) { _connection ->
    val _sql: String = "SELECT * FROM UserHistoryItem WHERE userId=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfLastPlaybackPosition: Int = getColumnIndexOrThrow(_stmt, "lastPlaybackPosition")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<UserHistoryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserHistoryEntity
        val _tmpUrn: String
        _tmpUrn = _stmt.getText(_columnIndexOfUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDeviceId: String?
        if (_stmt.isNull(_columnIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        }
        val _tmpLastPlaybackPosition: Double
        _tmpLastPlaybackPosition = _stmt.getDouble(_columnIndexOfLastPlaybackPosition)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _item = UserHistoryEntity(_tmpUrn,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Blocking, read-only, in-transaction version of getUserHistoryForUserId. It returns all rows of
   * the user in no set order.
   */
  public override fun getUserHistoryForUserIdSynchronous(userId: Long): List<UserHistoryEntity> =
      performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM UserHistoryItem WHERE userId=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfLastPlaybackPosition: Int = getColumnIndexOrThrow(_stmt, "lastPlaybackPosition")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfDirty: Int = getColumnIndexOrThrow(_stmt, "dirty")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _result: MutableList<UserHistoryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserHistoryEntity
        val _tmpUrn: String
        _tmpUrn = _stmt.getText(_columnIndexOfUrn)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpDeviceId: String?
        if (_stmt.isNull(_columnIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        }
        val _tmpLastPlaybackPosition: Double
        _tmpLastPlaybackPosition = _stmt.getDouble(_columnIndexOfLastPlaybackPosition)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDirty).toInt()
        _tmpDirty = _tmp != 0
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        _item = UserHistoryEntity(_tmpUrn,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes all of the user's rows outright, unlike markAllDeleted. No dirty or deleted flags are
   * left behind for getAllDirtySynchronous to find.
   */
  public override fun deleteAll(userId: Long) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM UserHistoryItem WHERE userId=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the entry only when its stored date is strictly less than the given date. With a
   * stored date of 100, a date of 150 removes the row and returns 1. A date of 100 keeps the row
   * and returns 0.
   */
  public override fun removeIfOlder(
    urn: String,
    userId: Long,
    date: Long,
  ): Int = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM UserHistoryItem WHERE itemId=? AND userId=? AND date<?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, urn)
      _argIndex = 2
      _stmt.bindLong(_argIndex, userId)
      _argIndex = 3
      _stmt.bindLong(_argIndex, date)
      _stmt.step()
      // Reads the connection's change count right after the single step. The returned value is how
      // many rows this DELETE removed, which is 0 when the row is newer or absent.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Hard-deletes one entry by userId and itemId, with no soft-delete flags. A missing row is not
   * an error.
   */
  public override fun deleteItem(userId: Long, itemId: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM UserHistoryItem WHERE userId=? AND itemId=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        _argIndex = 2
        _stmt.bindText(_argIndex, itemId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft delete that sets both flags and keeps the row. getVisibleUserHistory then hides the
   * entry, while getAllDirtySynchronous still returns it. If no row matches, nothing changes.
   */
  public override fun markDeleted(userId: Long, itemId: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE UserHistoryItem SET dirty=1, deleted=1 WHERE userId=? AND itemId=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        _argIndex = 2
        _stmt.bindText(_argIndex, itemId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Applies the same soft delete to every row of the user. Afterwards the visible history is
   * empty, and all of the user's rows count as dirty.
   */
  public override fun markAllDeleted(userId: Long) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE UserHistoryItem SET dirty=1, deleted=1  WHERE userId=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list: every column maps to text, integer or real, so no type converters are
     * registered.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
