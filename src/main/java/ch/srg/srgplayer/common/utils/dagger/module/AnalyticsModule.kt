/*
 * Builds the analytics objects of the application's singleton component: a statistics
 * configuration from the build's business-unit settings and the user's preferences, a server
 * configuration, and a media hit over the play data provider. The Tracker takes all three plus the
 * offline user id provider. The Tracker and the media hit are made once per component, while both
 * configurations are rebuilt on each request.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.app.Application
import android.content.Context
import ch.srg.analytics.AnalyticsConfig
import ch.srg.analytics.AnalyticsLabel
import ch.srg.analytics.tagcommander.TagCommanderConfig
import ch.srg.srgplayer.common.analytics.PlayMediaHit
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.offline.identity.OfflineUserIdProvider
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    /**
     * The business unit and site of the app's statistics; the initial labels tell the user's
     * content settings.
     */
    @Provides
    fun providerAnalyticsConfig(config: PlaySRGConfig, playPreferences: PlayPreferences): AnalyticsConfig {
        val labels = AnalyticsLabel()
        // The preference is read once, when this config is built, and stored as text, so an
        // enabled setting gives the label value "true".
        labels.tagCommander[LABEL_PODCAST_IMAGE] = playPreferences.isPodcastImageEnabled.toString()
        // The site name fills two arguments, and the vendor's enum constant name fills the first.
        return AnalyticsConfig(config.buConfig.vendor.name, config.analyticsSiteName, config.analyticsSiteName, labels)
    }

    @Provides
    fun provideTagCommanderAnalyticsConfig(): TagCommanderConfig {
        return TagCommanderConfig(TAG_COMMANDER_SERVER_URL)
    }

    @Provides
    @Singleton
    fun provideMediaHit(playDataProvider: PlayDataProvider): PlayMediaHit {
        return PlayMediaHit(playDataProvider)
    }

    @Provides
    @Singleton
    fun provideTracker(
        @ApplicationContext context: Context,
        analyticsConfig: AnalyticsConfig,
        tagCommanderConfig: TagCommanderConfig,
        mediaHit: PlayMediaHit,
        userIdProvider: OfflineUserIdProvider,
        playPreferences: PlayPreferences
    ): Tracker {
        // The cast holds because an app's application context is its Application object; any other
        // Context type would throw ClassCastException here.
        return Tracker(context.applicationContext as Application, analyticsConfig, tagCommanderConfig, mediaHit, userIdProvider, playPreferences)
    }

    companion object {
        /**
         * The statistics collection server (a local collector; hits that can't be sent are dropped).
         */
        const val TAG_COMMANDER_SERVER_URL = "http://localhost/"
        private const val LABEL_PODCAST_IMAGE = "podcast_image"
    }
}
