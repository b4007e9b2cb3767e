package ch.srg.srgplayer.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The account whose data is synchronized. A build without user accounts has none: the id stays
 * unset.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UserDataSynchronizationModule {
    companion object {
        @Provides
        fun provideUserId(): LiveData<String> = MutableLiveData()
    }
}
