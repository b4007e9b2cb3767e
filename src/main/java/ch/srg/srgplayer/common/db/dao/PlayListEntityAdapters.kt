/*
 * Holds the statements and bindings that PlayListDAO uses for the Playlist table, keyed by
 * businessId. The insert and update adapters share bindPlayList for the five value columns. A new
 * column therefore has to be added to bindPlayList and to each column list, in the same order.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ch.srg.srgplayer.common.`data`.Playlist
import ch.srg.srgplayer.common.`data`.entity.PlayListEntity
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter

/**
 * Insert of PlayListDAO (IGNORE).
 */
internal class PlayListEntityInsertAdapter : EntityInsertAdapter<PlayListEntity>() {
  /**
   * IGNORE: an insert whose key clashes with an existing row is skipped, and the stored playlist
   * is left unchanged.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `Playlist` (`businessId`,`name`,`type`,`dirty`,`deleted`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PlayListEntity) {
    bindPlayList(statement, entity)
  }
}

/**
 * Update of PlayListDAO (REPLACE), by businessId.
 */
internal class PlayListEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<PlayListEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `Playlist` SET `businessId` = ?,`name` = ?,`type` = ?,`dirty` = ?,`deleted` = ? WHERE `businessId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PlayListEntity) {
    bindPlayList(statement, entity)
    // Position 6 selects the row by the entity's own businessId, so position 1 writes back the
    // same value and the key never changes.
    statement.bindText(6, entity.businessId)
  }
}

/**
 * Delete of PlayListDAO, by businessId.
 */
internal class PlayListEntityDeleteAdapter : EntityDeleteOrUpdateAdapter<PlayListEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `Playlist` WHERE `businessId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PlayListEntity) {
    // A businessId with no row deletes nothing.
    statement.bindText(1, entity.businessId)
  }
}

/**
 * Binds the five columns of a playlist at positions 1 to 5.
 */
internal fun bindPlayList(statement: SQLiteStatement, entity: PlayListEntity) {
  statement.bindText(1, entity.businessId)
  statement.bindText(2, entity.name)
  val _tmpType: Playlist.Type? = entity.type
  // A null type is stored as SQL NULL, and any other type as PlayTypeConverter's text for it.
  if (_tmpType == null) {
    statement.bindNull(3)
  } else {
    statement.bindText(3, PlayTypeConverter.toText(_tmpType))
  }
  // dirty and deleted are stored as 1 for true and 0 for false.
  val _tmp: Int = if (entity.dirty) 1 else 0
  statement.bindLong(4, _tmp.toLong())
  val _tmp_1: Int = if (entity.deleted) 1 else 0
  statement.bindLong(5, _tmp_1.toLong())
}
