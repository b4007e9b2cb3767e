/*
 * Builds one SRGLetterboxDependencies from the application context and the IlHost. It then
 * publishes that object's integration-layer services, HTTP client and user-interaction manager as
 * separate bindings. Each of the other providers takes the dependencies object as its parameter,
 * so they all read from that singleton and create no clients of their own.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import javax.inject.Singleton

/**
 * The player library's dependencies, on the integration layer of the IL host setting, and the
 * integration-layer services they hold.
 */
@Module
@InstallIn(SingletonComponent::class)
class LetterboxModule {

    @Provides
    @Singleton
    fun providerLetterboxDependencies(@ApplicationContext context: Context, ilHost: IlHost): SRGLetterboxDependencies {
        return SRGLetterboxDependencies(context, ilHost)
    }

    @Provides
    @Singleton
    fun provideIlService(letterboxDependencies: SRGLetterboxDependencies): IlService = letterboxDependencies.ilService

    @Provides
    @Singleton
    fun provideIlStatisticService(letterboxDependencies: SRGLetterboxDependencies): IlStatisticService = letterboxDependencies.ilStatisticService

    /**
     * Carries no scope, so the searchProvider property is read again at every injection and the
     * component does not store the result.
     */
    @Provides
    fun provideSearchProvider(letterboxDependencies: SRGLetterboxDependencies): SearchProvider = letterboxDependencies.searchProvider

    @Provides
    @Singleton
    fun providerOkHttp(letterboxDependencies: SRGLetterboxDependencies): OkHttpClient = letterboxDependencies.okHttpClient

    /**
     * Reaches through letterboxComponent, so the manager comes from the component held by the
     * dependencies object and not from the dependencies object itself.
     */
    @Provides
    @Singleton
    fun providerUserInteraction(letterboxDependencies: SRGLetterboxDependencies): LetterboxUserInteractionManager =
        letterboxDependencies.letterboxComponent.letterboxUserInteractionManager
}
