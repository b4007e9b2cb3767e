/*
 * Implements the notification DAO on Room. The three list properties share _privateQueryList,
 * which maps every row to an entity and returns LiveData that re-runs whenever the
 * UserNotification table changes; the count query works the same way. Writes go through
 * performBlocking in a write transaction. save, update and remove use adapters built in the
 * constructor, while markAsRead and removeOldNotification bind their one argument to a prepared
 * statement. Reading and binding agree on the stored forms: nullable text columns, the image URL
 * as text through PlayTypeConverter, and consumed as 0 or 1.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import ch.srg.dataProvider.integrationlayer.`data`.ImageUrl
import ch.srg.srgplayer.common.`data`.entity.UserNotificationEntity
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserNotificationDAO_Impl(
  __db: RoomDatabase,
) : UserNotificationDAO {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserNotificationEntity: EntityInsertAdapter<UserNotificationEntity>

  private val __deleteAdapterOfUserNotificationEntity:
      EntityDeleteOrUpdateAdapter<UserNotificationEntity>

  private val __updateAdapterOfUserNotificationEntity:
      EntityDeleteOrUpdateAdapter<UserNotificationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserNotificationEntity = object :
        EntityInsertAdapter<UserNotificationEntity>() {
      // INSERT OR REPLACE: saving a notification whose notificationId already exists overwrites
      // that row instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `UserNotification` (`notificationId`,`type`,`title`,`alert`,`mediaUrn`,`showUrn`,`imageUrl`,`recievedTime`,`consumed`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserNotificationEntity) {
        bindUserNotification(statement, entity)
      }
    }
    this.__deleteAdapterOfUserNotificationEntity = object :
        EntityDeleteOrUpdateAdapter<UserNotificationEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `UserNotification` WHERE `notificationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserNotificationEntity) {
        // Only the id identifies the row to delete; the Int id is widened to Long for binding.
        statement.bindLong(1, entity.notificationId.toLong())
      }
    }
    this.__updateAdapterOfUserNotificationEntity = object :
        EntityDeleteOrUpdateAdapter<UserNotificationEntity>() {
      // UPDATE OR ABORT finds the row by the id bound at position 10. If no row has that id,
      // nothing changes, and a constraint clash aborts the statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `UserNotification` SET `notificationId` = ?,`type` = ?,`title` = ?,`alert` = ?,`mediaUrn` = ?,`showUrn` = ?,`imageUrl` = ?,`recievedTime` = ?,`consumed` = ? WHERE `notificationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserNotificationEntity) {
        bindUserNotification(statement, entity)
        statement.bindLong(10, entity.notificationId.toLong())
      }
    }
  }

  /**
   * Each read of the property runs _privateQueryList again and returns a new LiveData.
   */
  public override val all: LiveData<List<UserNotificationEntity>>
    get() = _privateQueryList("SELECT * FROM UserNotification ORDER BY recievedTime DESC")

  public override val unconsumed: LiveData<List<UserNotificationEntity>>
    get() =
        _privateQueryList("SELECT * FROM UserNotification WHERE consumed = 0 ORDER BY recievedTime DESC")

  /**
   * LIMIT 1 yields a list of one element, or an empty list when no unconsumed notification is
   * left.
   */
  public override val lastUnconsumed: LiveData<List<UserNotificationEntity>>
    get() =
        _privateQueryList("SELECT * FROM UserNotification WHERE consumed = 0 ORDER BY recievedTime DESC LIMIT 1")

  public override fun save(notification: UserNotificationEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfUserNotificationEntity.insert(_connection, notification)
  }

  public override fun update(notification: UserNotificationEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfUserNotificationEntity.handle(_connection, notification)
  }

  public override fun remove(notification: UserNotificationEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __deleteAdapterOfUserNotificationEntity.handle(_connection, notification)
  }

  public override fun getReceivedNotificationFrom(lastTime: Long): LiveData<Int> {
    val _sql: String = "SELECT COUNT(*) FROM UserNotification WHERE recievedTime >= ?"
    // The inclusive >= counts a notification received exactly at lastTime. The false argument runs
    // each recomputation outside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("UserNotification"), false) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastTime)
        val _result: Int
        // COUNT(*) returns one row; 0 is only the fallback when none comes back.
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
   * Sets the flag on the matching row only. An unknown id updates nothing and raises no error.
   */
  public override fun markAsRead(notificationId: Int): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE UserNotification SET consumed = 1 WHERE notificationId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, notificationId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The bound is strict: with time 1000, a notification received at 999 is removed and one at 1000
   * is kept.
   */
  public override fun removeOldNotification(time: Long): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM UserNotification WHERE recievedTime < ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, time)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun _privateQueryList(_sql: String): LiveData<List<UserNotificationEntity>> =
      __db.invalidationTracker.createLiveData(arrayOf("UserNotification"), false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Indexes are resolved by name once per query, before the loop, and reused for every row.
      val _columnIndexOfNotificationId: Int = getColumnIndexOrThrow(_stmt, "notificationId")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfAlert: Int = getColumnIndexOrThrow(_stmt, "alert")
      val _columnIndexOfMediaUrn: Int = getColumnIndexOrThrow(_stmt, "mediaUrn")
      val _columnIndexOfShowUrn: Int = getColumnIndexOrThrow(_stmt, "showUrn")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfRecievedTime: Int = getColumnIndexOrThrow(_stmt, "recievedTime")
      val _columnIndexOfConsumed: Int = getColumnIndexOrThrow(_stmt, "consumed")
      // An empty table yields an empty list, not null.
      val _result: MutableList<UserNotificationEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserNotificationEntity
        val _tmpNotificationId: Int
        // The id is read as Long and narrowed to Int, the reverse of the widening done when
        // binding.
        _tmpNotificationId = _stmt.getLong(_columnIndexOfNotificationId).toInt()
        val _tmpType: String? = _textOrNull(_stmt, _columnIndexOfType)
        val _tmpTitle: String? = _textOrNull(_stmt, _columnIndexOfTitle)
        val _tmpAlert: String? = _textOrNull(_stmt, _columnIndexOfAlert)
        val _tmpMediaUrn: String? = _textOrNull(_stmt, _columnIndexOfMediaUrn)
        val _tmpShowUrn: String? = _textOrNull(_stmt, _columnIndexOfShowUrn)
        val _tmp: String? = _textOrNull(_stmt, _columnIndexOfImageUrl)
        // A NULL imageUrl column stays null. Text is turned back into an ImageUrl by
        // PlayTypeConverter.toImageUrl, the counterpart of the toText used when binding.
        val _tmpImageUrl: ImageUrl? = if (_tmp == null) null else PlayTypeConverter.toImageUrl(_tmp)
        val _tmpRecievedTime: Long
        _tmpRecievedTime = _stmt.getLong(_columnIndexOfRecievedTime)
        val _tmpConsumed: Boolean
        val _tmp_1: Int
        // Any non-zero value reads as consumed; the writes in this class store only 1 or 0.
        _tmp_1 = _stmt.getLong(_columnIndexOfConsumed).toInt()
        _tmpConsumed = _tmp_1 != 0
        _item =
            UserNotificationEntity(_tmpNotificationId,_tmpType,_tmpTitle,_tmpAlert,_tmpMediaUrn,_tmpShowUrn,_tmpImageUrl,_tmpRecievedTime,_tmpConsumed)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Maps a NULL column to null and any other value to its text.
     */
    private fun _textOrNull(_stmt: SQLiteStatement, _index: Int): String? =
        if (_stmt.isNull(_index)) null else _stmt.getText(_index)

    /**
     * Binds the nine columns of a notification at positions 1 to 9.
     */
    private fun bindUserNotification(statement: SQLiteStatement, entity: UserNotificationEntity) {
      // The positions follow the column list of the insert query. The update query reuses them and
      // adds the WHERE id at 10.
      statement.bindLong(1, entity.notificationId.toLong())
      _bindTextOrNull(statement, 2, entity.type)
      _bindTextOrNull(statement, 3, entity.title)
      _bindTextOrNull(statement, 4, entity.alert)
      _bindTextOrNull(statement, 5, entity.mediaUrn)
      _bindTextOrNull(statement, 6, entity.showUrn)
      val _tmpImageUrl: ImageUrl? = entity.imageUrl
      _bindTextOrNull(statement, 7, if (_tmpImageUrl == null) null else PlayTypeConverter.toText(_tmpImageUrl))
      statement.bindLong(8, entity.recievedTime)
      // The Boolean is stored as 1 for consumed and 0 otherwise, which the consumed = 0 filters
      // rely on.
      val _tmp: Int = if (entity.consumed) 1 else 0
      statement.bindLong(9, _tmp.toLong())
    }

    /**
     * Binds an explicit NULL for a null value, since bindText takes only a non-null String.
     */
    private fun _bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
      if (value == null) {
        statement.bindNull(index)
      } else {
        statement.bindText(index, value)
      }
    }
  }
}
