/*
 * Binds the app-wide ConsentManager: one ConsentManagerMobile, built on the application context
 * and the injected Tracker, is created on first request and then shared by every injection site in
 * the singleton component.
 */
package ch.srg.srgplayer.utils.dagger

import android.content.Context
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.userconsent.ConsentManagerMobile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ConsentManagerMobileModule {

    @Provides
    @Singleton
    fun provideConsentManager(@ApplicationContext context: Context, tracker: Tracker): ConsentManager {
        return ConsentManagerMobile(context, tracker)
    }
}
