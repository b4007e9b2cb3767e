package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.config.IlHostSetting
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ConfigModule {

    @Provides
    fun provideBu(@ApplicationContext context: Context): Bu {
        return Bu.valueOf(context.getString(R.string.bu_name).uppercase())
    }

    @Provides
    fun providerVendor(bu: Bu): Vendor {
        return Vendor.valueOf(bu.name)
    }

    @Provides
    fun provideIlHost(@ApplicationContext context: Context): IlHost {
        return IlHostSetting.get(context)
    }

    @Provides
    fun providePlayPreferences(@ApplicationContext context: Context, config: PlaySRGConfig): PlayPreferences {
        return PlayPreferences(context, config)
    }

    @Provides
    @Singleton
    fun provideNotificationEnabled(@ApplicationContext context: Context): ObservableBoolean {
        return ObservableBoolean(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }

    /**
     * False until the push service has started; the application sets it then.
     */
    @Provides
    @Singleton
    fun provideSubscriptionPossible(): ObservableBoolean {
        return ObservableBoolean(false)
    }

    /**
     * The default Firebase app when the build brings its options, else an app of this package
     * alone, which only serves the in-app remote configuration defaults.
     */
    @Provides
    @Singleton
    fun providerFireBaseApp(@ApplicationContext context: Context): FirebaseApp {
        FirebaseApp.getApps(context).firstOrNull()?.let { return it }
        return FirebaseApp.initializeApp(context)
            ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId(context.packageName).build())
    }

    /**
     * Starts from the in-app defaults, which are in place when this returns (they are stored in the
     * background; the wait is bounded). Values are fetched from the remote configuration only when
     * the Firebase app has a project (not for an app of this package alone).
     */
    @Provides
    @Singleton
    fun providerRemoteConfig(firebaseApp: FirebaseApp): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp)
        val defaults = remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(DEFAULTS_TIMEOUT_SECONDS)
        while (!defaults.isComplete && System.nanoTime() < end) {
            Thread.sleep(DEFAULTS_POLL_MS)
        }
        if (firebaseApp.options.projectId != null) {
            remoteConfig.fetchAndActivate()
        }
        return remoteConfig
    }

    companion object {
        private const val DEFAULTS_TIMEOUT_SECONDS = 5L
        private const val DEFAULTS_POLL_MS = 5L
    }
}
