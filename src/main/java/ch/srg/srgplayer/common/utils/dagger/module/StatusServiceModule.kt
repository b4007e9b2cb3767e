/*
 * Wires the status message feature: StatusRepository is bound to StatusRepositoryImpl as one
 * singleton, and StatusMessageService is built with Retrofit on the business unit's middleware
 * host.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusMessageService
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl
import ch.srg.srgplayer.common.utils.config.BuConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class StatusServiceModule {

    @Binds
    @Singleton
    abstract fun bindStatusRepository(statusRepositoryImpl: StatusRepositoryImpl): StatusRepository

    companion object {
        /**
         * The status message service of the business unit, on the middleware host.
         */
        @Provides
        fun providerStatusMessageService(buConfig: BuConfig, okHttpClient: OkHttpClient): StatusMessageService {
            // Unlike the middleware service, this base URL is used unchanged, so
            // middlewareHost.baseUrl must end with a slash for Retrofit to accept it. A new
            // service is built on each injection.
            return Retrofit.Builder()
                .baseUrl(buConfig.middlewareHost.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(StatusMessageService::class.java)
        }
    }
}
