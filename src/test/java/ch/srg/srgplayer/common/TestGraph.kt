/*
 * Builds the common layer's objects by calling the app's module provider methods directly, in
 * dependency order: the config (after the IL host setting is written), then preferences, the IL
 * service, an in-memory Room database, user data, middleware, data providers, the PAC repository
 * and paging. Kotlin runs property initializers top to bottom, so each property may use only the
 * properties declared above it. TestGraph serves as the PAC page component and, through
 * TestApplication.generatedComponent, as the application's Hilt component. awaitValue keeps a
 * LiveData active while it pumps the main looper, so that results posted from network threads
 * arrive.
 */
package ch.srg.srgplayer.common

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.config.IlHostSetting
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Shadows.shadowOf

/**
 * The common layer's objects built as the app's modules build them, against the integration-layer
 * stand-in at [baseUrl] (given to the app through its IL host setting) and an in-memory database.
 * The stand-in's content is of [vendor].
 */
class TestGraph(context: Context, baseUrl: String, private val vendor: Vendor) : PacPage.PacPageComponent, GeneratedComponent {
    /**
     * The module instances are used as plain factories, so the objects match the app's own
     * construction without building a Dagger graph.
     */
    private val configModule = ConfigModule()
    private val databaseModule = DatabaseModule()
    private val middlewareModule = MiddlewareModule()

    /**
     * The setting must be stored before provideIlHost reads it back; the let step enforces that
     * order and drops set's result.
     */
    val ilHost = IlHostSetting.set(context, baseUrl).let { configModule.provideIlHost(context) }
    val config = PlaySRGConfig(configModule.providerRemoteConfig(configModule.providerFireBaseApp(context)), BuConfig(vendor, context), ilHost)
    val preferences = configModule.providePlayPreferences(context, config)
    val ilService = IlService.create(ilHost)
    /**
     * A new empty database for each graph, lost when closed. Main-thread queries are allowed so
     * test code can read it directly; the tests close it in tearDown.
     */
    val db: PlayDataBase = Room.inMemoryDatabaseBuilder(context, PlayDataBase::class.java).allowMainThreadQueries().build()
    /**
     * All DAOs come from the same db, so the repository and any test reading db see the same rows.
     */
    val userDataRepository = UserDataRepository(
        SubscriptionRepository(config, configModule.provideSubscriptionPossible()),
        databaseModule.providerPlaylistDAO(db), databaseModule.providerUserDAO(db), databaseModule.providerUserHistoryDAO(db),
        databaseModule.provideUserDAO(db), databaseModule.provideUserNotificationDAO(db)
    )
    val middlewareService = middlewareModule.provideMiddlewareService(config, middlewareModule.providerOkHttpClientMiddleware(context))
    val playDataProvider = PlayDataProvider(
        ilService, IlService.createStatisticService(ilHost), userDataRepository, middlewareService, MiddlewareDataSource(middlewareService), preferences
    )
    /**
     * These two stay private and are reached only through getPlayPacRepository. Each
     * IlDataProvider is a separate instance over the same ilService.
     */
    private val channelDataRepository = ChannelDataRepository(context, IlDataProvider(ilService), config, vendor)
    private val pacRepository = PlayPacRepository(
        context, playDataProvider, ModuleStylePacDataProvider(context, config, channelDataRepository), IlDataProvider(ilService), ilService
    )
    val pagingDataSourceProvider = PagingDataSourceProvider(ilService, SearchProvider(ilService))

    /**
     * The getters return the fields above rather than new objects, so component users and tests
     * share the same instances.
     */
    override fun getPlaySRGConfig(): PlaySRGConfig = config
    override fun getVendor(): Vendor = vendor
    override fun getPlayPreferences(): PlayPreferences = preferences
    override fun getPlayPacRepository(): PlayPacRepository = pacRepository
}

/**
 * The application of the tests: its component is the [TestGraph] a test gives it.
 */
class TestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * It must be set before anything asks for the component; reading a lateinit before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var graph: TestGraph

    override fun generatedComponent(): Any = graph
}

/**
 * Observes [liveData] and runs the main looper until [done] holds for its value (network answers
 * come on other threads), at most [timeoutMs].
 */
fun <T> LiveData<T>.awaitValue(timeoutMs: Long = 10_000, done: (T?) -> Boolean): T? {
    // The empty observer only makes the LiveData active so its sources start emitting; results are
    // read from value.
    val observer = Observer<T> { }
    observeForever(observer)
    try {
        // The deadline is wall-clock time. On timeout the last value is returned without failing,
        // so callers must assert on it themselves.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Runs the tasks that background threads posted to the main looper, such as postValue
            // deliveries, before done is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done(value)) return value
            Thread.sleep(20)
        }
        return value
    } finally {
        // Removed in finally, so the LiveData goes inactive even when done throws.
        removeObserver(observer)
    }
}
