/*
 * Holds the SQL and bindings that PlayListDAO uses to insert, update and delete rows of the
 * Bookmark table, each keyed by localId. Each adapter gives its statement in createQuery and fills
 * its ? placeholders, counted from 1, in bind. Booleans are stored as 1 or 0.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ch.srg.srgplayer.common.data.entity.BookmarkEntity

/**
 * Insert of PlayListDAO (IGNORE). A localId of 0 lets the database give the next id.
 */
internal class BookmarkEntityInsertAdapter : EntityInsertAdapter<BookmarkEntity>() {
  /**
   * OR IGNORE: a row that clashes with an existing key is skipped with no error.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `Bookmark` (`remoteId`,`date`,`itemId`,`localId`,`playlistId`,`dirty`,`deleted`) VALUES (?,?,?,nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookmarkEntity) {
    statement.bindLong(1, entity.remoteId)
    statement.bindLong(2, entity.date)
    statement.bindText(3, entity.itemId)
    statement.bindLong(4, entity.localId)
    statement.bindText(5, entity.playlistId)
    // dirty true binds 1 and false binds 0, and deleted below works the same way.
    val _tmp: Int = if (entity.dirty) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    val _tmp_1: Int = if (entity.deleted) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
  }
}

/**
 * Update of PlayListDAO (REPLACE), by localId.
 */
internal class BookmarkEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<BookmarkEntity>() {
  /**
   * OR REPLACE: if the new values collide with another row's unique key, that other row is deleted
   * so this update can go through.
   */
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `Bookmark` SET `remoteId` = ?,`date` = ?,`itemId` = ?,`localId` = ?,`playlistId` = ?,`dirty` = ?,`deleted` = ? WHERE `localId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: BookmarkEntity) {
    statement.bindLong(1, entity.remoteId)
    statement.bindLong(2, entity.date)
    statement.bindText(3, entity.itemId)
    // localId is bound twice. Position 4 writes the column back with its own value and position 8
    // picks the row, so an update never changes a bookmark's localId.
    statement.bindLong(4, entity.localId)
    statement.bindText(5, entity.playlistId)
    val _tmp: Int = if (entity.dirty) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    val _tmp_1: Int = if (entity.deleted) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
    statement.bindLong(8, entity.localId)
  }
}

/**
 * Delete of PlayListDAO, by localId.
 */
internal class BookmarkEntityDeleteAdapter : EntityDeleteOrUpdateAdapter<BookmarkEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `Bookmark` WHERE `localId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: BookmarkEntity) {
    // A localId that matches no row deletes nothing.
    statement.bindLong(1, entity.localId)
  }
}
