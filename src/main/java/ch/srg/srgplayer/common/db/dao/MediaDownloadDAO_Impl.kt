/*
 * Stores and reads MediaDownload rows in a Room table named MediaDownload, mapping each entity
 * field to a column and back. Writes go through three adapters built once in init, or through
 * three single-column UPDATE statements keyed by urn. Each write runs via performBlocking as a
 * writable transaction. Reads come in two shapes: LiveData queries that the invalidation tracker
 * re-runs whenever the MediaDownload table changes, and synchronous queries that block the caller
 * on a read-only connection. Every full-row reader finds columns by name and builds MediaDownload
 * the same way, using PlayTypeConverter for the image URL, dates, media type and youth protection
 * color.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.MediaDownloadProgress
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements MediaDownloadDAO against one RoomDatabase. Its only state is the database reference
 * and three statement adapters, all set once in init and never reassigned. The Suppress list turns
 * off warnings for cast checks and for the underscore-prefixed local names used throughout.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "SetterBackingFieldAssignment")
public class MediaDownloadDAO_Impl(
  __db: RoomDatabase,
) : MediaDownloadDAO() {
  /**
   * Database that every query and adapter runs against; both performBlocking and the invalidation
   * tracker are handed this reference.
   */
  private val __db: RoomDatabase

  /**
   * Writes a full MediaDownload row and replaces any row it conflicts with; only insert uses it.
   */
  private val __insertAdapterOfMediaDownload: EntityInsertAdapter<MediaDownload>

  /**
   * Removes a row matched by downloadId alone; both delete overloads share it.
   */
  private val __deleteAdapterOfMediaDownload: EntityDeleteOrUpdateAdapter<MediaDownload>

  /**
   * Rewrites every column of the row whose downloadId equals the entity's; only update uses it.
   */
  private val __updateAdapterOfMediaDownload: EntityDeleteOrUpdateAdapter<MediaDownload>
  /**
   * Builds the adapters once. In each adapter the createQuery SQL and the bind positions must stay
   * in step, because bind writes values by 1-based placeholder number and not by column name.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMediaDownload = object : EntityInsertAdapter<MediaDownload>() {
      protected override fun createQuery(): String {
        // The nineteen placeholders map in order to the nineteen listed columns. OR REPLACE means
        // that a row breaking a unique or primary key constraint is deleted and this one is
        // inserted in its place, instead of the insert failing.
        val _sql: String = "INSERT OR REPLACE INTO `MediaDownload` (`urn`,`title`,`subtitle`,`description`,`imageUrl`,`duration`,`date`,`is360`,`mediaTypeValue`,`hasDownload`,`youthProtectionColorType`,`lead`,`url`,`downloadId`,`downloadSize`,`downloadedBytes`,`downloadDate`,`localUri`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        return _sql
      }

      // Binds entity fields to placeholders 1 to 19 in column-list order. Nullable fields bind SQL
      // NULL when absent and booleans become 1 or 0. Image URL, dates, media type and youth
      // protection color pass through PlayTypeConverter first. Example: is360 = true and
      // hasDownload = false bind 1 at position 8 and 0 at position 10.
      protected override fun bind(statement: SQLiteStatement, entity: MediaDownload) {
        // urn and title are bound with no null branch, so the entity must supply both; the readers
        // also read them back without an isNull check.
        statement.bindText(1, entity.urn)
        statement.bindText(2, entity.title)
        // Each nullable text column follows one pattern: bindNull at its position when the
        // property is null, otherwise bindText at that same position.
        if (entity.subtitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.subtitle)
        }
        if (entity.description == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.description)
        }
        // The converted image URL is bound as text with no null branch, so the converter's result
        // must be a String here.
        val _tmp: String = PlayTypeConverter.toText(entity.imageUrl)
        statement.bindText(5, _tmp)
        // duration is stored as a plain Long with no conversion.
        statement.bindLong(6, entity.duration)
        // The date is converted to a Long and a null result binds NULL at position 7. Readers pass
        // whatever is stored to toDate and raise an error if that yields null, so this column
        // needs a value that converts back.
        val _tmp_1: Long? = PlayTypeConverter.toLong(entity.date)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        // Stored as 1 for true and 0 for false; the readers treat any nonzero value as true.
        val _tmp_2: Int = if (entity.is360) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        // The media type is stored as its converted integer in mediaTypeValue. A null conversion
        // binds NULL, and a reader fails with an error if toMediaType then returns null.
        val _tmp_3: Int? = PlayTypeConverter.toInteger(entity.mediaType)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_3.toLong())
        }
        val _tmp_4: Int = if (entity.hasDownload) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        // The youth protection color is stored as converted text and may be NULL; readers accept a
        // missing color without error.
        val _tmp_5: String? = PlayTypeConverter.toText(entity.youthProtectionColor)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_5)
        }
        // lead and url are optional text, bound the same way as subtitle.
        if (entity.lead == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.lead)
        }
        if (entity.url == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, entity.url)
        }
        // downloadId is bound as a non-null Long. Delete and update locate the row by this same
        // value, so it acts as the row key for those two operations.
        statement.bindLong(14, entity.downloadId)
        // downloadSize and downloadedBytes may be stored as NULL when unknown; updateDownloadSize
        // can later write both in one statement.
        if (entity.downloadSize == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.downloadSize!!)
        }
        if (entity.downloadedBytes == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.downloadedBytes!!)
        }
        // downloadDate is nullable end to end. A null conversion binds NULL here, and readers
        // return a null Date for it without error, unlike date.
        val _tmp_6: Long? = PlayTypeConverter.toLong(entity.downloadDate)
        if (_tmp_6 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_6)
        }
        // localUri may be inserted as NULL and set later through updateLocalUri, which changes
        // only this column.
        if (entity.localUri == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, entity.localUri!!)
        }
        // status is an Int widened to Long for binding; the readers narrow it back with toInt.
        statement.bindLong(19, entity.status.toLong())
      }
    }
    this.__deleteAdapterOfMediaDownload = object : EntityDeleteOrUpdateAdapter<MediaDownload>() {
      protected override fun createQuery(): String {
        // Matches on downloadId only, so no other field of the passed entity affects which row is
        // removed. If no row has that id, nothing is deleted and no error is raised.
        val _sql: String = "DELETE FROM `MediaDownload` WHERE `downloadId` = ?"
        return _sql
      }

      // Binds only placeholder 1. Example: an entity with downloadId 42 and an out-of-date title
      // still deletes the stored row with downloadId 42.
      protected override fun bind(statement: SQLiteStatement, entity: MediaDownload) {
        statement.bindLong(1, entity.downloadId)
      }
    }
    this.__updateAdapterOfMediaDownload = object : EntityDeleteOrUpdateAdapter<MediaDownload>() {
      protected override fun createQuery(): String {
        // There are twenty placeholders: 1 to 19 set every column in the insert order, and 20 is
        // the WHERE key. OR ABORT makes a constraint violation stop this statement and undo its
        // changes with an error, rather than replacing another row.
        val _sql: String = "UPDATE OR ABORT `MediaDownload` SET `urn` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`imageUrl` = ?,`duration` = ?,`date` = ?,`is360` = ?,`mediaTypeValue` = ?,`hasDownload` = ?,`youthProtectionColorType` = ?,`lead` = ?,`url` = ?,`downloadId` = ?,`downloadSize` = ?,`downloadedBytes` = ?,`downloadDate` = ?,`localUri` = ?,`status` = ? WHERE `downloadId` = ?"
        return _sql
      }

      // Positions 1 to 19 repeat the insert adapter's binding exactly, so a row written by update
      // reads back the same as one written by insert.
      protected override fun bind(statement: SQLiteStatement, entity: MediaDownload) {
        statement.bindText(1, entity.urn)
        statement.bindText(2, entity.title)
        if (entity.subtitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.subtitle)
        }
        if (entity.description == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.description)
        }
        // Uses the same converters as the insert path; a change to one binding must be made in
        // both adapters.
        val _tmp: String = PlayTypeConverter.toText(entity.imageUrl)
        statement.bindText(5, _tmp)
        statement.bindLong(6, entity.duration)
        val _tmp_1: Long? = PlayTypeConverter.toLong(entity.date)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        val _tmp_2: Int = if (entity.is360) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int? = PlayTypeConverter.toInteger(entity.mediaType)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_3.toLong())
        }
        val _tmp_4: Int = if (entity.hasDownload) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        val _tmp_5: String? = PlayTypeConverter.toText(entity.youthProtectionColor)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_5)
        }
        if (entity.lead == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.lead)
        }
        if (entity.url == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, entity.url)
        }
        statement.bindLong(14, entity.downloadId)
        if (entity.downloadSize == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.downloadSize!!)
        }
        if (entity.downloadedBytes == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.downloadedBytes!!)
        }
        val _tmp_6: Long? = PlayTypeConverter.toLong(entity.downloadDate)
        if (_tmp_6 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_6)
        }
        if (entity.localUri == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, entity.localUri!!)
        }
        statement.bindLong(19, entity.status.toLong())
        // Placeholder 20 is the WHERE key and reuses the entity's own downloadId, so SET
        // downloadId writes back the value it matched on. Update therefore cannot move a row to a
        // new id, and an entity whose id is not stored updates nothing.
        statement.bindLong(20, entity.downloadId)
      }
    }
  }

  /**
   * Returns an observable list of every row; the query runs when the LiveData becomes active and
   * again after each change to the MediaDownload table.
   */
  public override fun getAll(): LiveData<List<MediaDownload>> {
    return privateGetAll()
  }

  /**
   * Returns the same rows as getAll directly, blocking the caller until the read completes.
   */
  public override fun getAllSynchronous(): List<MediaDownload> {
    return privateGetAllSynchronous()
  }

  /**
   * Inserts or replaces the entity inside a writable transaction and returns the id that
   * insertAndReturnId reports for the inserted row.
   */
  public override fun insert(mediaDownload: MediaDownload): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfMediaDownload.insertAndReturnId(_connection, mediaDownload)
    _result
  }

  /**
   * Runs the downloadId delete for one entity inside a write transaction.
   */
  public override fun delete(mediaDownload: MediaDownload): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfMediaDownload.handle(_connection, mediaDownload)
  }

  /**
   * Runs the same downloadId delete for each list element within one transaction, so an exception
   * part way through rolls back the whole batch. An empty list deletes nothing.
   */
  public override fun delete(mediaDownloads: List<MediaDownload>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfMediaDownload.handleMultiple(_connection, mediaDownloads)
  }

  /**
   * Replaces all columns of the row matched by downloadId; when no row matches, nothing is written
   * and no error is raised.
   */
  public override fun update(mediaDownload: MediaDownload): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfMediaDownload.handle(_connection, mediaDownload)
  }

  /**
   * Sets localUri on every row whose urn matches, using a direct statement rather than the update
   * adapter, so the other columns stay as stored. A null localUri stores SQL NULL.
   */
  public override fun updateLocalUri(urn: String, localUri: String?): Unit = performBlocking(__db, false, true) { _connection ->
    var _argIndex: Int = 1
    // The statement is prepared on the transaction's connection and closed in finally, so it is
    // released even if binding or stepping throws.
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE MediaDownload SET localUri = ? WHERE urn = ?")
    try {
      if (localUri == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, localUri)
      }
      // Moves to placeholder 2, the urn in the WHERE clause.
      _argIndex = 2
      _stmt.bindText(_argIndex, urn)
      // A single step executes the UPDATE; an urn with no row changes nothing and does not fail.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets status for every row with the given urn and leaves all other columns unchanged.
   */
  public override fun updateDownloadStatus(urn: String, status: Int): Unit = performBlocking(__db, false, true) { _connection ->
    var _argIndex: Int = 1
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE MediaDownload SET status = ? WHERE urn = ?")
    try {
      // Placeholder 1 is the new status and placeholder 2 is the urn key, following the order of
      // the SQL text.
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, urn)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes both byte counters for every row with this urn in one statement and one transaction, so
   * observers of getDownloadProgress see the two values change together.
   */
  public override fun updateDownloadSize(
    urn: String,
    downloadSize: Long,
    downloadedBytes: Long,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    var _argIndex: Int = 1
    // Parameters bind in the order downloadSize, downloadedBytes, then urn. Both counters are
    // non-null Longs here, so this method can never clear them to NULL.
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE MediaDownload SET downloadSize = ?,  downloadedBytes = ? WHERE urn = ?")
    try {
      _stmt.bindLong(_argIndex, downloadSize)
      _argIndex = 2
      _stmt.bindLong(_argIndex, downloadedBytes)
      _argIndex = 3
      _stmt.bindText(_argIndex, urn)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds the LiveData behind getAll. The false argument runs each recomputation outside a
   * transaction, and the lambda prepares and reads the query again on every invalidation of the
   * MediaDownload table.
   */
  private fun privateGetAll(): LiveData<List<MediaDownload>> {
    val _sql: String = "SELECT * FROM MediaDownload"
    return __db.invalidationTracker.createLiveData(arrayOf("MediaDownload"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name, and a missing column throws, so SELECT * may
        // return the columns in any order.
        val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "urn")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIs360: Int = getColumnIndexOrThrow(_stmt, "is360")
        val _columnIndexOfMediaTypeValue: Int = getColumnIndexOrThrow(_stmt, "mediaTypeValue")
        val _columnIndexOfHasDownload: Int = getColumnIndexOrThrow(_stmt, "hasDownload")
        val _columnIndexOfYouthProtectionColorType: Int = getColumnIndexOrThrow(_stmt, "youthProtectionColorType")
        val _columnIndexOfLead: Int = getColumnIndexOrThrow(_stmt, "lead")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfDownloadDate: Int = getColumnIndexOrThrow(_stmt, "downloadDate")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        // Starts empty, so a table with no rows delivers an empty list and not null.
        val _result: MutableList<MediaDownload> = mutableListOf()
        // Each step advances to the next row until none remain, and one MediaDownload is built per
        // row. With no ORDER BY, the list follows whatever order SQLite returns.
        while (_stmt.step()) {
          val _item: MediaDownload
          val _tmpUrn: String
          // urn and title are read without an isNull check, matching their non-null types in
          // MediaDownload.
          _tmpUrn = _stmt.getText(_columnIndexOfUrn)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp: String
          // imageUrl is read as text and turned into ImageUrl by the converter, mirroring toText
          // on the write side.
          _tmp = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrl: ImageUrl
          _tmpImageUrl = PlayTypeConverter.toImageUrl(_tmp)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          // Nullable numeric columns are checked with isNull first. getLong on a NULL column
          // yields 0, so without the check a missing value would read as 0 instead of null.
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: Date
          // date must convert to a Date. If toDate yields null, error throws IllegalStateException
          // and the whole recomputation fails, not just this row.
          _tmpDate = PlayTypeConverter.toDate(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIs360).toInt()
          val _tmpIs360: Boolean
          // Any nonzero stored value reads as true. Example: 1 gives true, 0 gives false.
          _tmpIs360 = _tmp_2 != 0
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMediaTypeValue)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMediaTypeValue).toInt()
          }
          val _tmpMediaTypeValue: MediaType
          // mediaTypeValue must convert to a MediaType and takes the same error path as date when
          // the conversion gives null.
          _tmpMediaTypeValue = PlayTypeConverter.toMediaType(_tmp_3) ?: error("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.`data`.remote.MediaType', but it was NULL.")
          val _tmpHasDownload: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasDownload).toInt()
          _tmpHasDownload = _tmp_4 != 0
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfYouthProtectionColorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfYouthProtectionColorType)
          }
          val _tmpYouthProtectionColorType: YouthProtectionColor?
          _tmpYouthProtectionColorType = PlayTypeConverter.toYouthProtectionType(_tmp_5)
          val _tmpLead: String?
          if (_stmt.isNull(_columnIndexOfLead)) {
            _tmpLead = null
          } else {
            _tmpLead = _stmt.getText(_columnIndexOfLead)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpDownloadId: Long
          // downloadId is read without an isNull check, matching the non-null binding on write.
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          // Example: a freshly inserted row whose size is still NULL yields downloadSize = null
          // here, not 0, because of the isNull check.
          val _tmpDownloadSize: Long?
          if (_stmt.isNull(_columnIndexOfDownloadSize)) {
            _tmpDownloadSize = null
          } else {
            _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          }
          val _tmpDownloadedBytes: Long?
          if (_stmt.isNull(_columnIndexOfDownloadedBytes)) {
            _tmpDownloadedBytes = null
          } else {
            _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          }
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDownloadDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDownloadDate)
          }
          val _tmpDownloadDate: Date?
          _tmpDownloadDate = PlayTypeConverter.toDate(_tmp_6)
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpStatus: Int
          // status is read as a Long and narrowed to Int, the reverse of the widening done on
          // write.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          // Constructor arguments follow the entity's declared order, which is also the order of
          // the insert column list.
          _item = MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaTypeValue,_tmpHasDownload,_tmpYouthProtectionColorType,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus)
          _result.add(_item)
        }
        _result
      } finally {
        // Closes the statement after each recomputation; the next invalidation prepares a fresh
        // one.
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query and mapping as privateGetAll, but only once, on a read-only connection
   * outside a transaction, blocking until the list is built.
   */
  private fun privateGetAllSynchronous(): List<MediaDownload> {
    val _sql: String = "SELECT * FROM MediaDownload"
    // Here the flags are read-only true and transaction false, the reverse of the write methods.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "urn")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIs360: Int = getColumnIndexOrThrow(_stmt, "is360")
        val _columnIndexOfMediaTypeValue: Int = getColumnIndexOrThrow(_stmt, "mediaTypeValue")
        val _columnIndexOfHasDownload: Int = getColumnIndexOrThrow(_stmt, "hasDownload")
        val _columnIndexOfYouthProtectionColorType: Int = getColumnIndexOrThrow(_stmt, "youthProtectionColorType")
        val _columnIndexOfLead: Int = getColumnIndexOrThrow(_stmt, "lead")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfDownloadDate: Int = getColumnIndexOrThrow(_stmt, "downloadDate")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        // A table with no rows gives an empty list.
        val _result: MutableList<MediaDownload> = mutableListOf()
        while (_stmt.step()) {
          val _item: MediaDownload
          val _tmpUrn: String
          _tmpUrn = _stmt.getText(_columnIndexOfUrn)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrl: ImageUrl
          _tmpImageUrl = PlayTypeConverter.toImageUrl(_tmp)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: Date
          // As in the LiveData reader, a date that converts to null aborts the whole call with an
          // error instead of skipping the row.
          _tmpDate = PlayTypeConverter.toDate(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIs360).toInt()
          val _tmpIs360: Boolean
          _tmpIs360 = _tmp_2 != 0
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMediaTypeValue)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMediaTypeValue).toInt()
          }
          val _tmpMediaTypeValue: MediaType
          // A media type that converts to null throws here and ends the call, so the caller gets
          // no partial list.
          _tmpMediaTypeValue = PlayTypeConverter.toMediaType(_tmp_3) ?: error("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.`data`.remote.MediaType', but it was NULL.")
          val _tmpHasDownload: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasDownload).toInt()
          _tmpHasDownload = _tmp_4 != 0
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfYouthProtectionColorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfYouthProtectionColorType)
          }
          val _tmpYouthProtectionColorType: YouthProtectionColor?
          _tmpYouthProtectionColorType = PlayTypeConverter.toYouthProtectionType(_tmp_5)
          val _tmpLead: String?
          if (_stmt.isNull(_columnIndexOfLead)) {
            _tmpLead = null
          } else {
            _tmpLead = _stmt.getText(_columnIndexOfLead)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadSize: Long?
          if (_stmt.isNull(_columnIndexOfDownloadSize)) {
            _tmpDownloadSize = null
          } else {
            _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          }
          val _tmpDownloadedBytes: Long?
          if (_stmt.isNull(_columnIndexOfDownloadedBytes)) {
            _tmpDownloadedBytes = null
          } else {
            _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          }
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDownloadDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDownloadDate)
          }
          val _tmpDownloadDate: Date?
          _tmpDownloadDate = PlayTypeConverter.toDate(_tmp_6)
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          // Each built entity is added in step order, so the list matches the order of rows read.
          _item = MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaTypeValue,_tmpHasDownload,_tmpYouthProtectionColorType,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes the row with the given urn. Only the first matching row is mapped, and the LiveData
   * emits null when no row matches, for example after that row is deleted.
   */
  public override fun getDownload(urn: String): LiveData<MediaDownload> {
    val _sql: String = "SELECT * FROM MediaDownload  WHERE urn=?"
    // Any change to the MediaDownload table triggers a re-query, not only a change to this urn's
    // row.
    return __db.invalidationTracker.createLiveData(arrayOf("MediaDownload"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The urn is bound to the single placeholder before the column lookup; the lookup needs
        // only the prepared statement, not a stepped row.
        _stmt.bindText(_argIndex, urn)
        val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "urn")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIs360: Int = getColumnIndexOrThrow(_stmt, "is360")
        val _columnIndexOfMediaTypeValue: Int = getColumnIndexOrThrow(_stmt, "mediaTypeValue")
        val _columnIndexOfHasDownload: Int = getColumnIndexOrThrow(_stmt, "hasDownload")
        val _columnIndexOfYouthProtectionColorType: Int = getColumnIndexOrThrow(_stmt, "youthProtectionColorType")
        val _columnIndexOfLead: Int = getColumnIndexOrThrow(_stmt, "lead")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfDownloadDate: Int = getColumnIndexOrThrow(_stmt, "downloadDate")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MediaDownload?
        if (_stmt.step()) {
          val _tmpUrn: String
          _tmpUrn = _stmt.getText(_columnIndexOfUrn)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrl: ImageUrl
          _tmpImageUrl = PlayTypeConverter.toImageUrl(_tmp)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: Date
          _tmpDate = PlayTypeConverter.toDate(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpIs360: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIs360).toInt()
          _tmpIs360 = _tmp_2 != 0
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMediaTypeValue)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMediaTypeValue).toInt()
          }
          val _tmpMediaTypeValue: MediaType
          _tmpMediaTypeValue = PlayTypeConverter.toMediaType(_tmp_3) ?: error("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.`data`.remote.MediaType', but it was NULL.")
          val _tmpHasDownload: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasDownload).toInt()
          _tmpHasDownload = _tmp_4 != 0
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfYouthProtectionColorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfYouthProtectionColorType)
          }
          val _tmpYouthProtectionColorType: YouthProtectionColor?
          _tmpYouthProtectionColorType = PlayTypeConverter.toYouthProtectionType(_tmp_5)
          val _tmpLead: String?
          if (_stmt.isNull(_columnIndexOfLead)) {
            _tmpLead = null
          } else {
            _tmpLead = _stmt.getText(_columnIndexOfLead)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadSize: Long?
          if (_stmt.isNull(_columnIndexOfDownloadSize)) {
            _tmpDownloadSize = null
          } else {
            _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          }
          val _tmpDownloadedBytes: Long?
          if (_stmt.isNull(_columnIndexOfDownloadedBytes)) {
            _tmpDownloadedBytes = null
          } else {
            _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          }
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDownloadDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDownloadDate)
          }
          val _tmpDownloadDate: Date?
          _tmpDownloadDate = PlayTypeConverter.toDate(_tmp_6)
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result = MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaTypeValue,_tmpHasDownload,_tmpYouthProtectionColorType,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus)
        } else {
          // No matching row gives null, which becomes the LiveData's value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like the urn overload but is keyed by downloadId, the column that delete and update also
   * match on. Example: observing downloadId 42 emits that row, then null once delete removes it.
   */
  public override fun getDownload(downloadId: Long): LiveData<MediaDownload> {
    val _sql: String = "SELECT * FROM MediaDownload  WHERE downloadId=?"
    return __db.invalidationTracker.createLiveData(arrayOf("MediaDownload"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // downloadId is bound as a Long into the single placeholder.
        _stmt.bindLong(_argIndex, downloadId)
        val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "urn")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIs360: Int = getColumnIndexOrThrow(_stmt, "is360")
        val _columnIndexOfMediaTypeValue: Int = getColumnIndexOrThrow(_stmt, "mediaTypeValue")
        val _columnIndexOfHasDownload: Int = getColumnIndexOrThrow(_stmt, "hasDownload")
        val _columnIndexOfYouthProtectionColorType: Int = getColumnIndexOrThrow(_stmt, "youthProtectionColorType")
        val _columnIndexOfLead: Int = getColumnIndexOrThrow(_stmt, "lead")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfDownloadDate: Int = getColumnIndexOrThrow(_stmt, "downloadDate")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MediaDownload?
        if (_stmt.step()) {
          val _tmpUrn: String
          _tmpUrn = _stmt.getText(_columnIndexOfUrn)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrl: ImageUrl
          _tmpImageUrl = PlayTypeConverter.toImageUrl(_tmp)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: Date
          // A stored row whose date cannot be converted makes this recomputation throw instead of
          // emitting a value.
          _tmpDate = PlayTypeConverter.toDate(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpIs360: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIs360).toInt()
          _tmpIs360 = _tmp_2 != 0
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMediaTypeValue)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMediaTypeValue).toInt()
          }
          val _tmpMediaTypeValue: MediaType
          _tmpMediaTypeValue = PlayTypeConverter.toMediaType(_tmp_3) ?: error("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.`data`.remote.MediaType', but it was NULL.")
          val _tmpHasDownload: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasDownload).toInt()
          _tmpHasDownload = _tmp_4 != 0
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfYouthProtectionColorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfYouthProtectionColorType)
          }
          val _tmpYouthProtectionColorType: YouthProtectionColor?
          _tmpYouthProtectionColorType = PlayTypeConverter.toYouthProtectionType(_tmp_5)
          val _tmpLead: String?
          if (_stmt.isNull(_columnIndexOfLead)) {
            _tmpLead = null
          } else {
            _tmpLead = _stmt.getText(_columnIndexOfLead)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadSize: Long?
          if (_stmt.isNull(_columnIndexOfDownloadSize)) {
            _tmpDownloadSize = null
          } else {
            _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          }
          val _tmpDownloadedBytes: Long?
          if (_stmt.isNull(_columnIndexOfDownloadedBytes)) {
            _tmpDownloadedBytes = null
          } else {
            _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          }
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDownloadDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDownloadDate)
          }
          val _tmpDownloadDate: Date?
          _tmpDownloadDate = PlayTypeConverter.toDate(_tmp_6)
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result = MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaTypeValue,_tmpHasDownload,_tmpYouthProtectionColorType,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus)
        } else {
          // An unknown downloadId gives null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking read of the first row with this urn, or null when there is none.
   */
  public override fun getDownloadSynchronous(urn: String): MediaDownload? {
    val _sql: String = "SELECT * FROM MediaDownload  WHERE urn=?"
    // Runs on a read-only connection with no transaction, like the other synchronous readers.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, urn)
        val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "urn")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIs360: Int = getColumnIndexOrThrow(_stmt, "is360")
        val _columnIndexOfMediaTypeValue: Int = getColumnIndexOrThrow(_stmt, "mediaTypeValue")
        val _columnIndexOfHasDownload: Int = getColumnIndexOrThrow(_stmt, "hasDownload")
        val _columnIndexOfYouthProtectionColorType: Int = getColumnIndexOrThrow(_stmt, "youthProtectionColorType")
        val _columnIndexOfLead: Int = getColumnIndexOrThrow(_stmt, "lead")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfDownloadDate: Int = getColumnIndexOrThrow(_stmt, "downloadDate")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MediaDownload?
        if (_stmt.step()) {
          val _tmpUrn: String
          _tmpUrn = _stmt.getText(_columnIndexOfUrn)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrl: ImageUrl
          _tmpImageUrl = PlayTypeConverter.toImageUrl(_tmp)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: Date
          // A row whose date converts to null throws here rather than returning null, so a null
          // result from this method means only that no row matched.
          _tmpDate = PlayTypeConverter.toDate(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpIs360: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIs360).toInt()
          _tmpIs360 = _tmp_2 != 0
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMediaTypeValue)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMediaTypeValue).toInt()
          }
          val _tmpMediaTypeValue: MediaType
          _tmpMediaTypeValue = PlayTypeConverter.toMediaType(_tmp_3) ?: error("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.`data`.remote.MediaType', but it was NULL.")
          val _tmpHasDownload: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasDownload).toInt()
          _tmpHasDownload = _tmp_4 != 0
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfYouthProtectionColorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfYouthProtectionColorType)
          }
          val _tmpYouthProtectionColorType: YouthProtectionColor?
          _tmpYouthProtectionColorType = PlayTypeConverter.toYouthProtectionType(_tmp_5)
          val _tmpLead: String?
          if (_stmt.isNull(_columnIndexOfLead)) {
            _tmpLead = null
          } else {
            _tmpLead = _stmt.getText(_columnIndexOfLead)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadSize: Long?
          if (_stmt.isNull(_columnIndexOfDownloadSize)) {
            _tmpDownloadSize = null
          } else {
            _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          }
          val _tmpDownloadedBytes: Long?
          if (_stmt.isNull(_columnIndexOfDownloadedBytes)) {
            _tmpDownloadedBytes = null
          } else {
            _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          }
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDownloadDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDownloadDate)
          }
          val _tmpDownloadDate: Date?
          _tmpDownloadDate = PlayTypeConverter.toDate(_tmp_6)
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result = MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaTypeValue,_tmpHasDownload,_tmpYouthProtectionColorType,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus)
        } else {
          // Reached when the urn has no row.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking read of the first row with this downloadId, or null when absent.
   */
  public override fun getDownloadSynchronous(downloadId: Long): MediaDownload? {
    val _sql: String = "SELECT * FROM MediaDownload  WHERE downloadId=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Long key fills the only placeholder before stepping.
        _stmt.bindLong(_argIndex, downloadId)
        val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "urn")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIs360: Int = getColumnIndexOrThrow(_stmt, "is360")
        val _columnIndexOfMediaTypeValue: Int = getColumnIndexOrThrow(_stmt, "mediaTypeValue")
        val _columnIndexOfHasDownload: Int = getColumnIndexOrThrow(_stmt, "hasDownload")
        val _columnIndexOfYouthProtectionColorType: Int = getColumnIndexOrThrow(_stmt, "youthProtectionColorType")
        val _columnIndexOfLead: Int = getColumnIndexOrThrow(_stmt, "lead")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfDownloadDate: Int = getColumnIndexOrThrow(_stmt, "downloadDate")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MediaDownload?
        if (_stmt.step()) {
          val _tmpUrn: String
          _tmpUrn = _stmt.getText(_columnIndexOfUrn)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrl: ImageUrl
          _tmpImageUrl = PlayTypeConverter.toImageUrl(_tmp)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: Date
          _tmpDate = PlayTypeConverter.toDate(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpIs360: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIs360).toInt()
          _tmpIs360 = _tmp_2 != 0
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMediaTypeValue)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMediaTypeValue).toInt()
          }
          val _tmpMediaTypeValue: MediaType
          // A stored media type that converts to null throws, as in every full-row reader.
          _tmpMediaTypeValue = PlayTypeConverter.toMediaType(_tmp_3) ?: error("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.`data`.remote.MediaType', but it was NULL.")
          val _tmpHasDownload: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasDownload).toInt()
          _tmpHasDownload = _tmp_4 != 0
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfYouthProtectionColorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfYouthProtectionColorType)
          }
          val _tmpYouthProtectionColorType: YouthProtectionColor?
          _tmpYouthProtectionColorType = PlayTypeConverter.toYouthProtectionType(_tmp_5)
          val _tmpLead: String?
          if (_stmt.isNull(_columnIndexOfLead)) {
            _tmpLead = null
          } else {
            _tmpLead = _stmt.getText(_columnIndexOfLead)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadSize: Long?
          if (_stmt.isNull(_columnIndexOfDownloadSize)) {
            _tmpDownloadSize = null
          } else {
            _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          }
          val _tmpDownloadedBytes: Long?
          if (_stmt.isNull(_columnIndexOfDownloadedBytes)) {
            _tmpDownloadedBytes = null
          } else {
            _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          }
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDownloadDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDownloadDate)
          }
          val _tmpDownloadDate: Date?
          _tmpDownloadDate = PlayTypeConverter.toDate(_tmp_6)
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result = MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaTypeValue,_tmpHasDownload,_tmpYouthProtectionColorType,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus)
        } else {
          // An unknown downloadId returns null to the caller.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like getDownloadSynchronous(urn) but also requires status to equal 8, so a row with that
   * urn in any other status gives null.
   */
  public override fun getSuccessFullDownloadSynchronous(urn: String): MediaDownload? {
    // The 8 is part of the SQL text rather than a bound parameter, so callers cannot choose the
    // status this method matches.
    val _sql: String = "SELECT * FROM MediaDownload  WHERE urn=? AND status=8"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, urn)
        val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "urn")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIs360: Int = getColumnIndexOrThrow(_stmt, "is360")
        val _columnIndexOfMediaTypeValue: Int = getColumnIndexOrThrow(_stmt, "mediaTypeValue")
        val _columnIndexOfHasDownload: Int = getColumnIndexOrThrow(_stmt, "hasDownload")
        val _columnIndexOfYouthProtectionColorType: Int = getColumnIndexOrThrow(_stmt, "youthProtectionColorType")
        val _columnIndexOfLead: Int = getColumnIndexOrThrow(_stmt, "lead")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfDownloadDate: Int = getColumnIndexOrThrow(_stmt, "downloadDate")
        val _columnIndexOfLocalUri: Int = getColumnIndexOrThrow(_stmt, "localUri")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        // Stays null unless a row matches both the urn and the fixed status.
        val _result: MediaDownload?
        if (_stmt.step()) {
          val _tmpUrn: String
          _tmpUrn = _stmt.getText(_columnIndexOfUrn)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrl: ImageUrl
          _tmpImageUrl = PlayTypeConverter.toImageUrl(_tmp)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: Date
          _tmpDate = PlayTypeConverter.toDate(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpIs360: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIs360).toInt()
          _tmpIs360 = _tmp_2 != 0
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMediaTypeValue)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMediaTypeValue).toInt()
          }
          val _tmpMediaTypeValue: MediaType
          _tmpMediaTypeValue = PlayTypeConverter.toMediaType(_tmp_3) ?: error("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.`data`.remote.MediaType', but it was NULL.")
          val _tmpHasDownload: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasDownload).toInt()
          _tmpHasDownload = _tmp_4 != 0
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfYouthProtectionColorType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfYouthProtectionColorType)
          }
          val _tmpYouthProtectionColorType: YouthProtectionColor?
          _tmpYouthProtectionColorType = PlayTypeConverter.toYouthProtectionType(_tmp_5)
          val _tmpLead: String?
          if (_stmt.isNull(_columnIndexOfLead)) {
            _tmpLead = null
          } else {
            _tmpLead = _stmt.getText(_columnIndexOfLead)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadSize: Long?
          if (_stmt.isNull(_columnIndexOfDownloadSize)) {
            _tmpDownloadSize = null
          } else {
            _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          }
          val _tmpDownloadedBytes: Long?
          if (_stmt.isNull(_columnIndexOfDownloadedBytes)) {
            _tmpDownloadedBytes = null
          } else {
            _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          }
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDownloadDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDownloadDate)
          }
          val _tmpDownloadDate: Date?
          _tmpDownloadDate = PlayTypeConverter.toDate(_tmp_6)
          val _tmpLocalUri: String?
          if (_stmt.isNull(_columnIndexOfLocalUri)) {
            _tmpLocalUri = null
          } else {
            _tmpLocalUri = _stmt.getText(_columnIndexOfLocalUri)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result = MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaTypeValue,_tmpHasDownload,_tmpYouthProtectionColorType,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus)
        } else {
          // Either no row has this urn or its status differs from 8; both give null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes only the status column of the first row with this urn. A missing row and a NULL
   * status both produce null, so observers cannot tell the two apart.
   */
  public override fun getDownloadStatus(urn: String): LiveData<Int?> {
    val _sql: String = "SELECT status FROM MediaDownload WHERE urn=?"
    // Because invalidation covers the whole table, a call such as updateDownloadSize on any urn
    // also re-runs this query.
    return __db.invalidationTracker.createLiveData(arrayOf("MediaDownload"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, urn)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The stored Long is narrowed to Int, matching how status was widened on write.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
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
   * Blocking counterpart of getDownloadStatus, with the same null rules and a single read on a
   * read-only connection.
   */
  public override fun getDownloadStatusSynchronous(urn: String): Int? {
    val _sql: String = "SELECT status FROM MediaDownload WHERE urn=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The urn fills the only placeholder; no column lookup is needed for a one-column select.
        _stmt.bindText(_argIndex, urn)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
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
   * Observes the two byte counters for the first row with this urn. It emits null when no row
   * matches, while a matched row with NULL counters gives a MediaDownloadProgress holding nulls.
   */
  public override fun getDownloadProgress(urn: String): LiveData<MediaDownloadProgress?> {
    val _sql: String = "SELECT downloadedBytes, downloadSize FROM MediaDownload  WHERE urn=?"
    // Recomputed on any MediaDownload change, including the combined write done by
    // updateDownloadSize.
    return __db.invalidationTracker.createLiveData(arrayOf("MediaDownload"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, urn)
        // Positions are fixed by the SELECT list order, downloadedBytes first and then
        // downloadSize; reordering the SELECT requires swapping these constants.
        val _columnIndexOfDownloadedBytes: Int = 0
        val _columnIndexOfDownloadSize: Int = 1
        val _result: MediaDownloadProgress?
        if (_stmt.step()) {
          val _tmpDownloadedBytes: Long?
          if (_stmt.isNull(_columnIndexOfDownloadedBytes)) {
            _tmpDownloadedBytes = null
          } else {
            _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          }
          val _tmpDownloadSize: Long?
          if (_stmt.isNull(_columnIndexOfDownloadSize)) {
            _tmpDownloadSize = null
          } else {
            _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          }
          // The constructor takes size before downloaded bytes, the reverse of the SELECT order.
          // Example: a row with downloadedBytes 500 and downloadSize 2000 yields
          // MediaDownloadProgress(2000, 500).
          _result = MediaDownloadProgress(_tmpDownloadSize,_tmpDownloadedBytes)
        } else {
          // No row for this urn gives null rather than a progress object.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no converter classes; the reads and writes in this class call PlayTypeConverter
     * directly rather than through a supplied instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
