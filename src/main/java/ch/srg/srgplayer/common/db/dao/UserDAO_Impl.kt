/*
 * Implements the user DAO on Room. Each write runs through performBlocking in a write transaction,
 * and each plain read runs read-only. The current user is also offered as LiveData that re-runs
 * its query whenever the User table changes. The constructor builds insert, delete and update
 * adapters for user rows plus a playlist insert adapter, and the user adapters share bindUser for
 * the four columns. Both current-user reads share _readUser. getCurrentUser and
 * createInitialUserData run the parent class's logic inside a single transaction, and each
 * argument-less delete empties one whole table.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import ch.srg.srgplayer.common.`data`.entity.PlayListEntity
import ch.srg.srgplayer.common.`data`.entity.UserEntity
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserDAO_Impl(
  __db: RoomDatabase,
) : UserDAO() {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  private val __insertAdapterOfPlayListEntity: EntityInsertAdapter<PlayListEntity>

  private val __deleteAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

  private val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // INSERT OR ABORT fails on a key clash instead of overwriting. nullif turns an id of 0 into
      // NULL, so an entity with id 0 is inserted without a fixed row_id.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `User` (`row_id`,`uid`,`historyLocalSynchronizationDate`,`historyServerSynchronizationDate`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        bindUser(statement, entity)
      }
    }
    this.__insertAdapterOfPlayListEntity = PlayListEntityInsertAdapter()
    this.__deleteAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `User` WHERE `row_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        // Rows are matched by row_id alone; no other field of the entity is read.
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // The row is found by its current row_id, bound again at position 5, and rewritten with all
      // four columns. With OR REPLACE, a row that clashes with the new values on a unique column
      // is deleted instead of the update failing.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `User` SET `row_id` = ?,`uid` = ?,`historyLocalSynchronizationDate` = ?,`historyServerSynchronizationDate` = ? WHERE `row_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        bindUser(statement, entity)
        statement.bindLong(5, entity.id)
      }
    }
  }

  /**
   * Returns the row id of the inserted user, as given by the insert adapter.
   */
  public override fun insertUser(user: UserEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfUserEntity.insertAndReturnId(_connection, user)
  }

  protected override fun createWatchLaterPlay(playlist: PlayListEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPlayListEntity.insert(_connection, playlist)
  }

  public override fun deleteUser(user: UserEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfUserEntity.handle(_connection, user)
  }

  public override fun updateUser(user: UserEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfUserEntity.handle(_connection, user)
  }

  /**
   * Each read of this property builds a new LiveData. Its observers get null while the table holds
   * no user.
   */
  public override val currentUserLiveData: LiveData<UserEntity?>
    get() = _privateGetCurrentUserLiveData()

  private fun _privateGetCurrentUserLiveData(): LiveData<UserEntity?> {
    val _sql: String = "SELECT * FROM User LIMIT 1"
    // The true argument runs each recomputation inside a transaction. The query re-runs whenever
    // the User table is invalidated.
    return __db.invalidationTracker.createLiveData(arrayOf("User"), true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _readUser(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  protected override fun selectCurrentUser(): UserEntity? {
    val _sql: String = "SELECT * FROM User LIMIT 1"
    // Read-only and without a transaction; returns null on an empty table.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _readUser(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction, so that two threads asking at once for the first user create only
   * one.
   */
  public override fun getCurrentUser(): UserEntity = performBlocking(__db, false, true) {
      _connection ->
    super@UserDAO_Impl.getCurrentUser()
  }

  /**
   * Runs the parent's steps in one write transaction, so they are committed together or, if one
   * throws, rolled back together.
   */
  public override fun createInitialUserData(): Unit = performBlocking(__db, false, true) {
      _connection ->
    super@UserDAO_Impl.createInitialUserData()
  }

  public override fun getUserCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM User"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) yields one row, and 0 is only the fallback when none comes back. The count is
        // narrowed from Long to Int.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the whole User table, unlike deleteUser(user), which removes one row by id.
   */
  protected override fun deleteUser(): Unit = _privateExecute("DELETE FROM User")

  protected override fun deleteBookmarks(): Unit = _privateExecute("DELETE FROM Bookmark")

  protected override fun deletePlayLists(): Unit = _privateExecute("DELETE FROM Playlist")

  protected override fun deleteHistory(): Unit = _privateExecute("DELETE FROM UserHistoryItem")

  protected override fun deleteMyList(): Unit = _privateExecute("DELETE FROM FavoriteEntry")

  /**
   * Runs one argument-less statement in its own write transaction; the result of step is ignored.
   */
  private fun _privateExecute(_sql: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Reads the first row of a SELECT * FROM User, or null when there is none.
     */
    private fun _readUser(_stmt: SQLiteStatement): UserEntity? {
      // Column indexes are looked up by name, so the column order of SELECT * does not matter. A
      // missing column throws.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "row_id")
      val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _columnIndexOfHistoryLocalSynchronizationDate: Int = getColumnIndexOrThrow(_stmt,
          "historyLocalSynchronizationDate")
      val _columnIndexOfHistoryServerSynchronizationDate: Int = getColumnIndexOrThrow(_stmt,
          "historyServerSynchronizationDate")
      val _result: UserEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUid: String
        // uid is read as non-null text, while each synchronization date stays null when its column
        // is NULL.
        _tmpUid = _stmt.getText(_columnIndexOfUid)
        val _tmpHistoryLocalSynchronizationDate: Long?
        if (_stmt.isNull(_columnIndexOfHistoryLocalSynchronizationDate)) {
          _tmpHistoryLocalSynchronizationDate = null
        } else {
          _tmpHistoryLocalSynchronizationDate = _stmt.getLong(_columnIndexOfHistoryLocalSynchronizationDate)
        }
        val _tmpHistoryServerSynchronizationDate: Long?
        if (_stmt.isNull(_columnIndexOfHistoryServerSynchronizationDate)) {
          _tmpHistoryServerSynchronizationDate = null
        } else {
          _tmpHistoryServerSynchronizationDate = _stmt.getLong(_columnIndexOfHistoryServerSynchronizationDate)
        }
        _result =
            UserEntity(_tmpId,_tmpUid,_tmpHistoryLocalSynchronizationDate,_tmpHistoryServerSynchronizationDate)
      } else {
        _result = null
      }
      return _result
    }

    /**
     * Binds the four columns of a user at positions 1 to 4.
     */
    private fun bindUser(statement: SQLiteStatement, entity: UserEntity) {
      // Positions 1 to 4 match the column lists of both the insert and the update query; the
      // update adds row_id at 5.
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.uid)
      val _tmpLocal: Long? = entity.historyLocalSynchronizationDate
      if (_tmpLocal == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpLocal)
      }
      val _tmpServer: Long? = entity.historyServerSynchronizationDate
      if (_tmpServer == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpServer)
      }
    }
  }
}
