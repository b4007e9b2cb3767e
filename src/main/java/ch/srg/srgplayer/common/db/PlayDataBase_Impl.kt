package ch.srg.srgplayer.common.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.db.dao.ChannelDAO_Impl
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.FavoriteDAO_Impl
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO_Impl
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO_Impl
import ch.srg.srgplayer.common.db.dao.TopicDAO
import ch.srg.srgplayer.common.db.dao.TopicDAO_Impl
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserDAO_Impl
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO_Impl
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO_Impl

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated("androidx.room.RoomProcessor")
@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
        "REMOVAL"))
public class PlayDataBase_Impl : PlayDataBase() {
    private val _userNotificationDAO: Lazy<UserNotificationDAO> = lazy {
        UserNotificationDAO_Impl(this)
    }

    private val _userDAO: Lazy<UserDAO> = lazy {
        UserDAO_Impl(this)
    }

    private val _userHistoryDAO: Lazy<UserHistoryDAO> = lazy {
        UserHistoryDAO_Impl(this)
    }

    private val _playListDAO: Lazy<PlayListDAO> = lazy {
        PlayListDAO_Impl(this)
    }

    private val _mediaDownloadDAO: Lazy<MediaDownloadDAO> = lazy {
        MediaDownloadDAO_Impl(this)
    }

    private val _favoriteDAO: Lazy<FavoriteDAO> = lazy {
        FavoriteDAO_Impl(this)
    }

    private val _topicDAO: Lazy<TopicDAO> = lazy {
        TopicDAO_Impl(this)
    }

    private val _channelDAO: Lazy<ChannelDAO> = lazy {
        ChannelDAO_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(16,
                "163384c62acf2299d8218cd302f41dc0", "18d4b2293078b8115f420437940bb3a3") {
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserNotification` (`notificationId` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `alert` TEXT, `mediaUrn` TEXT, `showUrn` TEXT, `imageUrl` TEXT, `recievedTime` INTEGER NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `User` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `historyLocalSynchronizationDate` INTEGER, `historyServerSynchronizationDate` INTEGER)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_User_row_id` ON `User` (`row_id`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserHistoryItem` (`itemId` TEXT NOT NULL, `date` INTEGER NOT NULL, `deviceId` TEXT, `lastPlaybackPosition` REAL NOT NULL, `userId` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`itemId`), FOREIGN KEY(`userId`) REFERENCES `User`(`row_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_UserHistoryItem_userId` ON `UserHistoryItem` (`userId`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`businessId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`businessId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`remoteId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `Playlist`(`businessId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Bookmark_playlistId` ON `Bookmark` (`playlistId`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `MediaDownload` (`urn` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `imageUrl` TEXT NOT NULL, `duration` INTEGER NOT NULL, `date` INTEGER NOT NULL, `is360` INTEGER NOT NULL, `mediaTypeValue` INTEGER NOT NULL, `hasDownload` INTEGER NOT NULL, `youthProtectionColorType` TEXT, `lead` TEXT, `url` TEXT, `downloadId` INTEGER NOT NULL, `downloadSize` INTEGER, `downloadedBytes` INTEGER, `downloadDate` INTEGER, `localUri` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`urn`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntry` (`showUrn` TEXT NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteNotificationEntry` (`showUrn` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`, `notificationType`), FOREIGN KEY(`showUrn`) REFERENCES `FavoriteEntry`(`showUrn`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TopicEntity` (`urn` TEXT NOT NULL, `transmission` TEXT NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`urn`))")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TopicEntity_urn` ON `TopicEntity` (`urn`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`urn` TEXT NOT NULL, `orderPosition` INTEGER NOT NULL, `transmission` TEXT NOT NULL, `bu` TEXT NOT NULL, `channel_title` TEXT NOT NULL, `channel_url` TEXT, `channel_live_urn` TEXT, PRIMARY KEY(`urn`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '163384c62acf2299d8218cd302f41dc0')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `UserNotification`")
                connection.execSQL("DROP TABLE IF EXISTS `User`")
                connection.execSQL("DROP TABLE IF EXISTS `UserHistoryItem`")
                connection.execSQL("DROP TABLE IF EXISTS `Playlist`")
                connection.execSQL("DROP TABLE IF EXISTS `Bookmark`")
                connection.execSQL("DROP TABLE IF EXISTS `MediaDownload`")
                connection.execSQL("DROP TABLE IF EXISTS `FavoriteEntry`")
                connection.execSQL("DROP TABLE IF EXISTS `FavoriteNotificationEntry`")
                connection.execSQL("DROP TABLE IF EXISTS `TopicEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `Channel`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection): Unit {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                val _columnsUserNotification: MutableMap<String, TableInfo.Column> =
                        mutableMapOf()
                _columnsUserNotification.put("notificationId", TableInfo.Column("notificationId",
                        "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserNotification.put("type", TableInfo.Column("type", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserNotification.put("title", TableInfo.Column("title", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserNotification.put("alert", TableInfo.Column("alert", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserNotification.put("mediaUrn", TableInfo.Column("mediaUrn", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserNotification.put("showUrn", TableInfo.Column("showUrn", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserNotification.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserNotification.put("recievedTime", TableInfo.Column("recievedTime",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserNotification.put("consumed", TableInfo.Column("consumed", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUserNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUserNotification: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUserNotification: TableInfo = TableInfo("UserNotification",
                        _columnsUserNotification, _foreignKeysUserNotification,
                        _indicesUserNotification)
                val _existingUserNotification: TableInfo = read(connection, "UserNotification")
                if (!_infoUserNotification.equals(_existingUserNotification)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |UserNotification(ch.srg.srgplayer.common.data.entity.UserNotificationEntity).
                            | Expected:
                            |""".trimMargin() + _infoUserNotification + """
                            |
                            | Found:
                            |""".trimMargin() + _existingUserNotification)
                }
                val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsUser.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("uid", TableInfo.Column("uid", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("historyLocalSynchronizationDate",
                        TableInfo.Column("historyLocalSynchronizationDate", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("historyServerSynchronizationDate",
                        TableInfo.Column("historyServerSynchronizationDate", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesUser.add(TableInfo.Index("index_User_row_id", false, listOf("row_id"),
                        listOf("ASC")))
                val _infoUser: TableInfo = TableInfo("User", _columnsUser, _foreignKeysUser,
                        _indicesUser)
                val _existingUser: TableInfo = read(connection, "User")
                if (!_infoUser.equals(_existingUser)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |User(ch.srg.srgplayer.common.data.entity.UserEntity).
                            | Expected:
                            |""".trimMargin() + _infoUser + """
                            |
                            | Found:
                            |""".trimMargin() + _existingUser)
                }
                val _columnsUserHistoryItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsUserHistoryItem.put("itemId", TableInfo.Column("itemId", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserHistoryItem.put("date", TableInfo.Column("date", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserHistoryItem.put("deviceId", TableInfo.Column("deviceId", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserHistoryItem.put("lastPlaybackPosition",
                        TableInfo.Column("lastPlaybackPosition", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUserHistoryItem.put("userId", TableInfo.Column("userId", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserHistoryItem.put("dirty", TableInfo.Column("dirty", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserHistoryItem.put("deleted", TableInfo.Column("deleted", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUserHistoryItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysUserHistoryItem.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION",
                        listOf("userId"), listOf("row_id")))
                val _indicesUserHistoryItem: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesUserHistoryItem.add(TableInfo.Index("index_UserHistoryItem_userId", false,
                        listOf("userId"), listOf("ASC")))
                val _infoUserHistoryItem: TableInfo = TableInfo("UserHistoryItem",
                        _columnsUserHistoryItem, _foreignKeysUserHistoryItem,
                        _indicesUserHistoryItem)
                val _existingUserHistoryItem: TableInfo = read(connection, "UserHistoryItem")
                if (!_infoUserHistoryItem.equals(_existingUserHistoryItem)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |UserHistoryItem(ch.srg.srgplayer.common.data.entity.UserHistoryEntity).
                            | Expected:
                            |""".trimMargin() + _infoUserHistoryItem + """
                            |
                            | Found:
                            |""".trimMargin() + _existingUserHistoryItem)
                }
                val _columnsPlaylist: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPlaylist.put("businessId", TableInfo.Column("businessId", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPlaylist.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPlaylist.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPlaylist.put("dirty", TableInfo.Column("dirty", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPlaylist.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPlaylist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPlaylist: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPlaylist: TableInfo = TableInfo("Playlist", _columnsPlaylist,
                        _foreignKeysPlaylist, _indicesPlaylist)
                val _existingPlaylist: TableInfo = read(connection, "Playlist")
                if (!_infoPlaylist.equals(_existingPlaylist)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |Playlist(ch.srg.srgplayer.common.data.entity.PlayListEntity).
                            | Expected:
                            |""".trimMargin() + _infoPlaylist + """
                            |
                            | Found:
                            |""".trimMargin() + _existingPlaylist)
                }
                val _columnsBookmark: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsBookmark.put("remoteId", TableInfo.Column("remoteId", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmark.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmark.put("itemId", TableInfo.Column("itemId", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmark.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmark.put("playlistId", TableInfo.Column("playlistId", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmark.put("dirty", TableInfo.Column("dirty", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmark.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBookmark: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysBookmark.add(TableInfo.ForeignKey("Playlist", "CASCADE", "NO ACTION",
                        listOf("playlistId"), listOf("businessId")))
                val _indicesBookmark: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesBookmark.add(TableInfo.Index("index_Bookmark_playlistId", false,
                        listOf("playlistId"), listOf("ASC")))
                val _infoBookmark: TableInfo = TableInfo("Bookmark", _columnsBookmark,
                        _foreignKeysBookmark, _indicesBookmark)
                val _existingBookmark: TableInfo = read(connection, "Bookmark")
                if (!_infoBookmark.equals(_existingBookmark)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |Bookmark(ch.srg.srgplayer.common.data.entity.BookmarkEntity).
                            | Expected:
                            |""".trimMargin() + _infoBookmark + """
                            |
                            | Found:
                            |""".trimMargin() + _existingBookmark)
                }
                val _columnsMediaDownload: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsMediaDownload.put("urn", TableInfo.Column("urn", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("description", TableInfo.Column("description", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("duration", TableInfo.Column("duration", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("is360", TableInfo.Column("is360", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("mediaTypeValue", TableInfo.Column("mediaTypeValue",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("hasDownload", TableInfo.Column("hasDownload", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("youthProtectionColorType",
                        TableInfo.Column("youthProtectionColorType", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("lead", TableInfo.Column("lead", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("downloadId", TableInfo.Column("downloadId", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("downloadSize", TableInfo.Column("downloadSize", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("downloadedBytes",
                        TableInfo.Column("downloadedBytes", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("downloadDate", TableInfo.Column("downloadDate", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("localUri", TableInfo.Column("localUri", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaDownload.put("status", TableInfo.Column("status", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMediaDownload: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesMediaDownload: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMediaDownload: TableInfo = TableInfo("MediaDownload",
                        _columnsMediaDownload, _foreignKeysMediaDownload, _indicesMediaDownload)
                val _existingMediaDownload: TableInfo = read(connection, "MediaDownload")
                if (!_infoMediaDownload.equals(_existingMediaDownload)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |MediaDownload(ch.srg.srgplayer.common.data.entity.MediaDownload).
                            | Expected:
                            |""".trimMargin() + _infoMediaDownload + """
                            |
                            | Found:
                            |""".trimMargin() + _existingMediaDownload)
                }
                val _columnsFavoriteEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsFavoriteEntry.put("showUrn", TableInfo.Column("showUrn", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteEntry.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteEntry.put("dirty", TableInfo.Column("dirty", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteEntry.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFavoriteEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFavoriteEntry: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFavoriteEntry: TableInfo = TableInfo("FavoriteEntry",
                        _columnsFavoriteEntry, _foreignKeysFavoriteEntry, _indicesFavoriteEntry)
                val _existingFavoriteEntry: TableInfo = read(connection, "FavoriteEntry")
                if (!_infoFavoriteEntry.equals(_existingFavoriteEntry)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |FavoriteEntry(ch.srg.srgplayer.common.data.entity.FavoriteEntity).
                            | Expected:
                            |""".trimMargin() + _infoFavoriteEntry + """
                            |
                            | Found:
                            |""".trimMargin() + _existingFavoriteEntry)
                }
                val _columnsFavoriteNotificationEntry: MutableMap<String, TableInfo.Column> =
                        mutableMapOf()
                _columnsFavoriteNotificationEntry.put("showUrn", TableInfo.Column("showUrn", "TEXT",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteNotificationEntry.put("notificationType",
                        TableInfo.Column("notificationType", "TEXT", true, 2, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteNotificationEntry.put("dirty", TableInfo.Column("dirty", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteNotificationEntry.put("deleted", TableInfo.Column("deleted",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFavoriteNotificationEntry: MutableSet<TableInfo.ForeignKey> =
                        mutableSetOf()
                _foreignKeysFavoriteNotificationEntry.add(TableInfo.ForeignKey("FavoriteEntry",
                        "CASCADE", "NO ACTION", listOf("showUrn"), listOf("showUrn")))
                val _indicesFavoriteNotificationEntry: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFavoriteNotificationEntry: TableInfo = TableInfo("FavoriteNotificationEntry",
                        _columnsFavoriteNotificationEntry, _foreignKeysFavoriteNotificationEntry,
                        _indicesFavoriteNotificationEntry)
                val _existingFavoriteNotificationEntry: TableInfo = read(connection,
                        "FavoriteNotificationEntry")
                if (!_infoFavoriteNotificationEntry.equals(_existingFavoriteNotificationEntry)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |FavoriteNotificationEntry(ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity).
                            | Expected:
                            |""".trimMargin() + _infoFavoriteNotificationEntry + """
                            |
                            | Found:
                            |""".trimMargin() + _existingFavoriteNotificationEntry)
                }
                val _columnsTopicEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTopicEntity.put("urn", TableInfo.Column("urn", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTopicEntity.put("transmission", TableInfo.Column("transmission", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTopicEntity.put("topic", TableInfo.Column("topic", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTopicEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTopicEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesTopicEntity.add(TableInfo.Index("index_TopicEntity_urn", false,
                        listOf("urn"), listOf("ASC")))
                val _infoTopicEntity: TableInfo = TableInfo("TopicEntity", _columnsTopicEntity,
                        _foreignKeysTopicEntity, _indicesTopicEntity)
                val _existingTopicEntity: TableInfo = read(connection, "TopicEntity")
                if (!_infoTopicEntity.equals(_existingTopicEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |TopicEntity(ch.srg.srgplayer.common.data.entity.TopicEntity).
                            | Expected:
                            |""".trimMargin() + _infoTopicEntity + """
                            |
                            | Found:
                            |""".trimMargin() + _existingTopicEntity)
                }
                val _columnsChannel: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsChannel.put("urn", TableInfo.Column("urn", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChannel.put("orderPosition", TableInfo.Column("orderPosition", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChannel.put("transmission", TableInfo.Column("transmission", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChannel.put("bu", TableInfo.Column("bu", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChannel.put("channel_title", TableInfo.Column("channel_title", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChannel.put("channel_url", TableInfo.Column("channel_url", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChannel.put("channel_live_urn", TableInfo.Column("channel_live_urn", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChannel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesChannel: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoChannel: TableInfo = TableInfo("Channel", _columnsChannel,
                        _foreignKeysChannel, _indicesChannel)
                val _existingChannel: TableInfo = read(connection, "Channel")
                if (!_infoChannel.equals(_existingChannel)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |Channel(ch.srg.srgplayer.common.data.entity.ChannelEntity).
                            | Expected:
                            |""".trimMargin() + _infoChannel + """
                            |
                            | Found:
                            |""".trimMargin() + _existingChannel)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserNotification", "User",
                "UserHistoryItem", "Playlist", "Bookmark", "MediaDownload", "FavoriteEntry",
                "FavoriteNotificationEntry", "TopicEntity", "Channel")
    }

    public override fun clearAllTables() {
        super.performClear(true, "UserNotification", "User", "UserHistoryItem", "Playlist",
                "Bookmark", "MediaDownload", "FavoriteEntry", "FavoriteNotificationEntry",
                "TopicEntity", "Channel")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
            Any>>> {
        val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
        _typeConvertersMap.put(UserNotificationDAO::class,
                UserNotificationDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserDAO::class, UserDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserHistoryDAO::class, UserHistoryDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(PlayListDAO::class, PlayListDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(MediaDownloadDAO::class, MediaDownloadDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(FavoriteDAO::class, FavoriteDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(TopicDAO::class, TopicDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChannelDAO::class, ChannelDAO_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override
            fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun userNotificationModel(): UserNotificationDAO = _userNotificationDAO.value

    public override fun userDAO(): UserDAO = _userDAO.value

    public override fun userHistoryDAO(): UserHistoryDAO = _userHistoryDAO.value

    public override fun playListDAO(): PlayListDAO = _playListDAO.value

    public override fun mediaDownloadDAO(): MediaDownloadDAO = _mediaDownloadDAO.value

    public override fun favoriteDAO(): FavoriteDAO = _favoriteDAO.value

    public override fun topicDAO(): TopicDAO = _topicDAO.value

    public override fun getChannelDAO(): ChannelDAO = _channelDAO.value
}
