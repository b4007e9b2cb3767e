package ch.srg.srgplayer.common.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ch.srg.srgplayer.common.`data`.entity.FavoriteEntity

/**
 * Insert of FavoriteDAO (ABORT): a favorite already stored makes it fail.
 */
internal class FavoriteEntityInsertAdapter : EntityInsertAdapter<FavoriteEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `FavoriteEntry` (`showUrn`,`date`,`dirty`,`deleted`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
    bindFavorite(statement, entity)
  }
}

/**
 * Insert or update of FavoriteDAO: a favorite already stored gets the new values in place, so its
 * notification rows stay.
 */
internal class FavoriteEntityUpsertAdapter : EntityInsertAdapter<FavoriteEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `FavoriteEntry` (`showUrn`,`date`,`dirty`,`deleted`) VALUES (?,?,?,?) ON CONFLICT(`showUrn`) DO UPDATE SET `date` = excluded.`date`,`dirty` = excluded.`dirty`,`deleted` = excluded.`deleted`"

  protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
    bindFavorite(statement, entity)
  }
}

/**
 * Update of FavoriteDAO (REPLACE), by showUrn.
 */
internal class FavoriteEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<FavoriteEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `FavoriteEntry` SET `showUrn` = ?,`date` = ?,`dirty` = ?,`deleted` = ? WHERE `showUrn` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
    bindFavorite(statement, entity)
    statement.bindText(5, entity.showUrn)
  }
}

/**
 * Delete of FavoriteDAO, by showUrn.
 */
internal class FavoriteEntityDeleteAdapter : EntityDeleteOrUpdateAdapter<FavoriteEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `FavoriteEntry` WHERE `showUrn` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
    statement.bindText(1, entity.showUrn)
  }
}

/**
 * Binds the four columns of a favorite at positions 1 to 4.
 */
internal fun bindFavorite(statement: SQLiteStatement, entity: FavoriteEntity) {
  statement.bindText(1, entity.showUrn)
  statement.bindLong(2, entity.date)
  val _tmp: Int = if (entity.dirty) 1 else 0
  statement.bindLong(3, _tmp.toLong())
  val _tmp_1: Int = if (entity.deleted) 1 else 0
  statement.bindLong(4, _tmp_1.toLong())
}
