/*
 * Creates the app's Room database once per singleton component and hands out each DAO by asking
 * that database for it, so every DAO works on the one database the component shares.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context
import androidx.room.Room
import ch.srg.srgplayer.common.db.Migration10_16
import ch.srg.srgplayer.common.db.Migration8_10
import ch.srg.srgplayer.common.db.PersistedDataBaseCallback
import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.TopicDAO
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): PlayDataBase {
        // Room chooses registered migrations by their start and end versions, not by the order
        // given here. If an existing database's version is covered by no registered path, Room
        // fails on opening, since no destructive fallback is set.
        return Room.databaseBuilder(context, PlayDataBase::class.java, DATABASE_NAME)
            .addMigrations(Migration8_10(context), Migration10_16())
            .addCallback(PersistedDataBaseCallback(context))
            .build()
    }

    /**
     * DAO bindings other than ChannelDAO are unscoped, so each injection asks the shared database
     * again for its DAO.
     */
    @Provides
    fun provideMediaDownloadDAO(dataBase: PlayDataBase): MediaDownloadDAO = dataBase.mediaDownloadDAO()

    @Provides
    fun provideTopicDAO(dataBase: PlayDataBase): TopicDAO = dataBase.topicDAO()

    @Provides
    fun provideUserDAO(dataBase: PlayDataBase): UserDAO = dataBase.userDAO()

    @Provides
    fun provideUserNotificationDAO(dataBase: PlayDataBase): UserNotificationDAO = dataBase.userNotificationModel()

    @Provides
    @Singleton
    fun providerChannelDAO(dataBase: PlayDataBase): ChannelDAO = dataBase.getChannelDAO()

    @Provides
    fun providerPlaylistDAO(dataBase: PlayDataBase): PlayListDAO = dataBase.playListDAO()

    @Provides
    fun providerUserDAO(dataBase: PlayDataBase): FavoriteDAO = dataBase.favoriteDAO()

    @Provides
    fun providerUserHistoryDAO(dataBase: PlayDataBase): UserHistoryDAO = dataBase.userHistoryDAO()

    companion object {
        // File name of the database; changing it would make Room open a new, empty database under
        // the new name.
        const val DATABASE_NAME = "play_database"
    }
}
