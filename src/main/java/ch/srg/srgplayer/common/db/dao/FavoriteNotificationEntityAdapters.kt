/*
 * Holds the statements and bindings that FavoriteDAO uses for FavoriteNotificationEntry rows,
 * which are identified by the pair showUrn and notificationType. notificationType is stored as
 * text through PlayTypeConverter.toText, both as a written value and in the WHERE clauses. That
 * conversion has to stay the same everywhere, or lookups stop matching the rows that were stored.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ch.srg.srgplayer.common.`data`.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter

/**
 * Insert of FavoriteDAO (ABORT): a notification already stored makes it fail.
 */
internal class FavoriteNotificationEntityInsertAdapter : EntityInsertAdapter<FavoriteNotificationEntity>() {
  /**
   * ABORT: a duplicate pair makes this statement fail with an error, and only that statement's
   * changes are undone.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `FavoriteNotificationEntry` (`showUrn`,`notificationType`,`dirty`,`deleted`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: FavoriteNotificationEntity) {
    bindFavoriteNotification(statement, entity)
  }
}

/**
 * Insert or update of FavoriteDAO: a notification already stored gets the new flags in place.
 */
internal class FavoriteNotificationEntityUpsertAdapter : EntityInsertAdapter<FavoriteNotificationEntity>() {
  /**
   * On a conflict only dirty and deleted are overwritten. The key columns already match, so the
   * existing row is updated in place rather than deleted and inserted again.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `FavoriteNotificationEntry` (`showUrn`,`notificationType`,`dirty`,`deleted`) VALUES (?,?,?,?) ON CONFLICT(`showUrn`,`notificationType`) DO UPDATE SET `dirty` = excluded.`dirty`,`deleted` = excluded.`deleted`"

  protected override fun bind(statement: SQLiteStatement, entity: FavoriteNotificationEntity) {
    bindFavoriteNotification(statement, entity)
  }
}

/**
 * Update of FavoriteDAO (REPLACE), by showUrn and notificationType.
 */
internal class FavoriteNotificationEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<FavoriteNotificationEntity>() {
  /**
   * OR REPLACE: if the new key collides with another row, that other row is deleted first.
   */
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `FavoriteNotificationEntry` SET `showUrn` = ?,`notificationType` = ?,`dirty` = ?,`deleted` = ? WHERE `showUrn` = ? AND `notificationType` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FavoriteNotificationEntity) {
    // Positions 1 to 4 set the values and positions 5 and 6 select the row. Both come from the
    // same entity, so the key never changes: the entity for show "a" and type X updates only the
    // row for "a" and X.
    bindFavoriteNotification(statement, entity)
    statement.bindText(5, entity.showUrn)
    statement.bindText(6, PlayTypeConverter.toText(entity.notificationType))
  }
}

/**
 * Delete of FavoriteDAO, by showUrn and notificationType.
 */
internal class FavoriteNotificationEntityDeleteAdapter : EntityDeleteOrUpdateAdapter<FavoriteNotificationEntity>() {
  protected override fun createQuery(): String =
      "DELETE FROM `FavoriteNotificationEntry` WHERE `showUrn` = ? AND `notificationType` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FavoriteNotificationEntity) {
    // The delete matches both key columns, so the show's notifications of other types stay.
    statement.bindText(1, entity.showUrn)
    statement.bindText(2, PlayTypeConverter.toText(entity.notificationType))
  }
}

/**
 * Binds the four columns of a favorite notification at positions 1 to 4.
 */
internal fun bindFavoriteNotification(statement: SQLiteStatement, entity: FavoriteNotificationEntity) {
  statement.bindText(1, entity.showUrn)
  statement.bindText(2, PlayTypeConverter.toText(entity.notificationType))
  // dirty and deleted are stored as 1 for true and 0 for false.
  val _tmp: Int = if (entity.dirty) 1 else 0
  statement.bindLong(3, _tmp.toLong())
  val _tmp_1: Int = if (entity.deleted) 1 else 0
  statement.bindLong(4, _tmp_1.toLong())
}
