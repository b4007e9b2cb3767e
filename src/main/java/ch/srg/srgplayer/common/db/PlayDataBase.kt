/*
 * Declares the Room database at schema version 16 over ten entity classes and gives one DAO
 * accessor for each area. PlayTypeConverter converts the column types that are not primitives.
 * Because exportSchema is false, Room writes no schema file. Any change to an entity needs a
 * higher version and a migration such as Migration10_16.
 */
package ch.srg.srgplayer.common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.ChannelEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.PlayListEntity
import ch.srg.srgplayer.common.data.entity.TopicEntity
import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter
import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.TopicDAO
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO

/**
 * The app's database: user data (favorites, playlists, history, notifications), downloads and the
 * cached topics and channels.
 */
@Database(
    entities = [
        UserNotificationEntity::class,
        UserEntity::class,
        UserHistoryEntity::class,
        PlayListEntity::class,
        BookmarkEntity::class,
        MediaDownload::class,
        FavoriteEntity::class,
        FavoriteNotificationEntity::class,
        TopicEntity::class,
        ChannelEntity::class
    ],
    version = 16,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO of this database.
 */
@TypeConverters(PlayTypeConverter::class)
abstract class PlayDataBase : RoomDatabase() {
    /**
     * Room generates the body of each accessor, and every DAO it returns works on this same
     * database.
     */
    abstract fun userNotificationModel(): UserNotificationDAO

    abstract fun userDAO(): UserDAO

    abstract fun userHistoryDAO(): UserHistoryDAO

    /**
     * Both the Playlist and the Bookmark tables are written through PlayListDAO, as the bookmark
     * adapters show.
     */
    abstract fun playListDAO(): PlayListDAO

    abstract fun mediaDownloadDAO(): MediaDownloadDAO

    /**
     * Both FavoriteEntry and FavoriteNotificationEntry rows go through FavoriteDAO.
     */
    abstract fun favoriteDAO(): FavoriteDAO

    abstract fun topicDAO(): TopicDAO

    /**
     * The channel DAO backs DataBaseChannelDataSource, which stores and reads the programme
     * guide's channels.
     */
    abstract fun getChannelDAO(): ChannelDAO
}
