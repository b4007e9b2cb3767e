/*
 * Room's DAO implementation for the Channel table: one insert adapter serves both upsert methods,
 * and two queries read all channels sorted by orderPosition, once as a suspending call and once as
 * a Flow. Rows are written and read through PlayTypeConverter, so transmission, bu and the image
 * URL round-trip as text. Writes run on a writable connection inside a transaction, and reads map
 * each row by column name into a ChannelEntity.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.data.entity.ChannelEntity
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter
import ch.srg.srgplayer.common.model.ChannelBu

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "CONFLICTING_OVERLOADS")
public class ChannelDAO_Impl(
  __db: RoomDatabase,
) : ChannelDAO {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused; it binds one ChannelEntity per execution of the INSERT OR
   * REPLACE statement.
   */
  private val __insertAdapterOfChannelEntity: EntityInsertAdapter<ChannelEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfChannelEntity = object : EntityInsertAdapter<ChannelEntity>() {
      // OR REPLACE makes a row that conflicts on a unique key be deleted and replaced by the new
      // one, which is what gives upsert its semantics.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Channel` (`urn`,`orderPosition`,`transmission`,`bu`,`channel_title`,`channel_url`,`channel_live_urn`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChannelEntity) {
        // Bind indexes are 1-based and follow the column list order of the query above.
        statement.bindText(1, entity.urn)
        statement.bindLong(2, entity.orderPosition.toLong())
        statement.bindText(3, PlayTypeConverter.toText(entity.transmission))
        statement.bindText(4, PlayTypeConverter.toText(entity.bu))
        statement.bindText(5, entity.title)
        val _tmpImageUrl: ImageUrl? = entity.imageUrl
        // A null image URL or live URN is bound as SQL NULL; the other five columns are bound
        // unconditionally.
        val _tmp: String? = if (_tmpImageUrl == null) null else PlayTypeConverter.toText(_tmpImageUrl)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmpMediaUrn: String? = entity.mediaUrn
        if (_tmpMediaUrn == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMediaUrn)
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction.
   */
  public override suspend fun upsert(channel: ChannelEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfChannelEntity.insert(_connection, channel)
  }

  /**
   * All channels are inserted within one transaction, so an exception on any row rolls back the
   * whole batch; an empty collection writes nothing.
   */
  public override suspend fun upsertAll(channelList: Collection<ChannelEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChannelEntity.insert(_connection, channelList)
  }

  public override suspend fun getChannels(): List<ChannelEntity> {
    val _sql: String = "Select * from Channel ORDER BY orderPosition ASC"
    // Read-only connection, no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once before stepping; a missing column throws instead of
        // reading the wrong index.
        val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "urn")
        val _columnIndexOfOrderPosition: Int = getColumnIndexOrThrow(_stmt, "orderPosition")
        val _columnIndexOfTransmission: Int = getColumnIndexOrThrow(_stmt, "transmission")
        val _columnIndexOfBu: Int = getColumnIndexOrThrow(_stmt, "bu")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "channel_title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "channel_url")
        val _columnIndexOfMediaUrn: Int = getColumnIndexOrThrow(_stmt, "channel_live_urn")
        val _result: MutableList<ChannelEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChannelEntity
          val _tmpUrn: String
          _tmpUrn = _stmt.getText(_columnIndexOfUrn)
          val _tmpOrderPosition: Int
          // Stored as a 64-bit integer and narrowed with toInt, so a value outside the Int range
          // wraps.
          _tmpOrderPosition = _stmt.getLong(_columnIndexOfOrderPosition).toInt()
          val _tmpTransmission: Transmission
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTransmission)
          // An unknown transmission name throws and fails the whole query, while an unknown bu in
          // the next step falls back to EXTERNAL.
          _tmpTransmission = PlayTypeConverter.toTransmission(_tmp)
          val _tmpBu: ChannelBu
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfBu)
          _tmpBu = PlayTypeConverter.toChannelBu(_tmp_1)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImageUrl: ImageUrl?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfImageUrl)
          }
          _tmpImageUrl = if (_tmp_2 == null) {
            null
          } else {
            PlayTypeConverter.toImageUrl(_tmp_2)
          }
          val _tmpMediaUrn: String?
          if (_stmt.isNull(_columnIndexOfMediaUrn)) {
            _tmpMediaUrn = null
          } else {
            _tmpMediaUrn = _stmt.getText(_columnIndexOfMediaUrn)
          }
          // Arguments are positional and must follow ChannelEntity's constructor order.
          _item = ChannelEntity(_tmpUrn,_tmpOrderPosition,_tmpTransmission,_tmpBu,_tmpTitle,_tmpImageUrl,_tmpMediaUrn)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when a converter throws.
        _stmt.close()
      }
    }
  }

  public override fun getChannelsAsFlow(): Flow<List<ChannelEntity>> {
    val _sql: String = "Select * from Channel ORDER BY orderPosition ASC"
    // The block re-runs and emits a fresh list whenever the Channel table is invalidated, for
    // example after upsert or upsertAll.
    return createFlow(__db, false, arrayOf("Channel")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUrn: Int = getColumnIndexOrThrow(_stmt, "urn")
        val _columnIndexOfOrderPosition: Int = getColumnIndexOrThrow(_stmt, "orderPosition")
        val _columnIndexOfTransmission: Int = getColumnIndexOrThrow(_stmt, "transmission")
        val _columnIndexOfBu: Int = getColumnIndexOrThrow(_stmt, "bu")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "channel_title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "channel_url")
        val _columnIndexOfMediaUrn: Int = getColumnIndexOrThrow(_stmt, "channel_live_urn")
        val _result: MutableList<ChannelEntity> = mutableListOf()
        // Same row mapping as getChannels; a change to one must be mirrored in the other.
        while (_stmt.step()) {
          val _item: ChannelEntity
          val _tmpUrn: String
          _tmpUrn = _stmt.getText(_columnIndexOfUrn)
          val _tmpOrderPosition: Int
          _tmpOrderPosition = _stmt.getLong(_columnIndexOfOrderPosition).toInt()
          val _tmpTransmission: Transmission
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTransmission)
          _tmpTransmission = PlayTypeConverter.toTransmission(_tmp)
          val _tmpBu: ChannelBu
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfBu)
          _tmpBu = PlayTypeConverter.toChannelBu(_tmp_1)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImageUrl: ImageUrl?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfImageUrl)
          }
          _tmpImageUrl = if (_tmp_2 == null) {
            null
          } else {
            PlayTypeConverter.toImageUrl(_tmp_2)
          }
          val _tmpMediaUrn: String?
          if (_stmt.isNull(_columnIndexOfMediaUrn)) {
            _tmpMediaUrn = null
          } else {
            _tmpMediaUrn = _stmt.getText(_columnIndexOfMediaUrn)
          }
          _item = ChannelEntity(_tmpUrn,_tmpOrderPosition,_tmpTransmission,_tmpBu,_tmpTitle,_tmpImageUrl,_tmpMediaUrn)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No provided converter instances are required; the converter calls above go straight to the
     * PlayTypeConverter object.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
