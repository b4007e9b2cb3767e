/*
 * Room migration that takes a version 10 database straight to version 16 by creating the tables
 * and indexes it may lack: user notifications, users, history items, downloads, topics and
 * channels. Every statement uses IF NOT EXISTS, so a table that is already present keeps its
 * columns and rows as they are. Room checks the resulting schema against the entities when it
 * opens the database, so these strings have to match what the entities declare.
 */
package ch.srg.srgplayer.common.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room migration from schema 10 to the current one (16). Schema 10 is what {@link Migration8_10}
 * leaves (playlists, bookmarks, favorites and their notifications, kept as they are); the tables of
 * the other entities are created as the entities declare them where a database has none yet.
 */
public class Migration10_16 extends Migration {

  /**
   * Room runs this migration for a database at version 10 when it opens it at version 16.
   */
  public Migration10_16() {
    super(10, 16);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `UserNotification` (`notificationId` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `alert` TEXT, `mediaUrn` TEXT, `showUrn` TEXT, `imageUrl` TEXT, `recievedTime` INTEGER NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))");
    // AUTOINCREMENT keeps SQLite from reusing a row_id after a user is deleted, and
    // UserHistoryItem.userId points at this row_id.
    database.execSQL("CREATE TABLE IF NOT EXISTS `User` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `historyLocalSynchronizationDate` INTEGER, `historyServerSynchronizationDate` INTEGER)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_User_row_id` ON `User` (`row_id`)");
    // With SQLite foreign keys enabled, deleting a User row also deletes that user's history
    // items, and a history item needs an existing User row_id.
    database.execSQL("CREATE TABLE IF NOT EXISTS `UserHistoryItem` (`itemId` TEXT NOT NULL, `date` INTEGER NOT NULL, `deviceId` TEXT, `lastPlaybackPosition` REAL NOT NULL, `userId` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`itemId`), FOREIGN KEY(`userId`) REFERENCES `User`(`row_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_UserHistoryItem_userId` ON `UserHistoryItem` (`userId`)");
    database.execSQL("CREATE TABLE IF NOT EXISTS `MediaDownload` (`urn` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `imageUrl` TEXT NOT NULL, `duration` INTEGER NOT NULL, `date` INTEGER NOT NULL, `is360` INTEGER NOT NULL, `mediaTypeValue` INTEGER NOT NULL, `hasDownload` INTEGER NOT NULL, `youthProtectionColorType` TEXT, `lead` TEXT, `url` TEXT, `downloadId` INTEGER NOT NULL, `downloadSize` INTEGER, `downloadedBytes` INTEGER, `downloadDate` INTEGER, `localUri` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`urn`))");
    database.execSQL("CREATE TABLE IF NOT EXISTS `TopicEntity` (`urn` TEXT NOT NULL, `transmission` TEXT NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`urn`))");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_TopicEntity_urn` ON `TopicEntity` (`urn`)");
    // orderPosition is the sort key that ChannelDAO orders by, and urn is the key that its upserts
    // match on.
    database.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`urn` TEXT NOT NULL, `orderPosition` INTEGER NOT NULL, `transmission` TEXT NOT NULL, `bu` TEXT NOT NULL, `channel_title` TEXT NOT NULL, `channel_url` TEXT, `channel_live_urn` TEXT, PRIMARY KEY(`urn`))");
  }
}
