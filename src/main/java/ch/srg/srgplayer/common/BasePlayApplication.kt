package ch.srg.srgplayer.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * The application shared by the app's flavours. Its fields are injected before onCreate (see the
 * generated Hilt base of the concrete application); reading the tracker builds the configuration,
 * the data providers and the database, and the download repository starts watching downloads and
 * gives the player the downloaded media first.
 * It also tells the registered [NetworkListener]s when the network comes and goes.
 */
abstract class BasePlayApplication : Application() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var mainConfig: PlaySRGConfig

    @Inject
    lateinit var vendor: Vendor

    @Inject
    lateinit var downloadRepository: DownloadRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var notificationEnabled: ObservableBoolean

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var player: Player

    @Inject
    lateinit var letterboxDependencies: SRGLetterboxDependencies

    @Inject
    lateinit var letterboxUserInteractionManager: LetterboxUserInteractionManager

    val userPreferences: PlayPreferences
        get() = playPreferences

    private val networkListeners = CopyOnWriteArraySet<NetworkListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyNetworkChanged(true)
        }

        override fun onLost(network: Network) {
            notifyNetworkChanged(false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        letterboxDependencies.setOfflineDataProvider(downloadRepository)
        applyDownloadSettings()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
    }

    /** Gives the download repository the user's download settings, for the downloads requested from now on. */
    fun applyDownloadSettings() {
        downloadRepository.downloadSDOnly = playPreferences.isDownloadSDOnly
        downloadRepository.downloadMeteredSupported = playPreferences.isDownloadMeteredSupported
        downloadRepository.downloadRoamingSupported = playPreferences.isDownloadRoamingSupported
    }

    fun registerNetworkListener(listener: NetworkListener) {
        networkListeners.add(listener)
    }

    fun unregisterNetworkListener(listener: NetworkListener) {
        networkListeners.remove(listener)
    }

    /**
     * Listeners are called on the main thread, whatever thread the system reports on.
     */
    private fun notifyNetworkChanged(isConnected: Boolean) {
        mainHandler.post {
            networkListeners.forEach { it.onNetworkChanged(isConnected) }
        }
    }

    companion object {
        @JvmStatic
        fun get(context: Context): BasePlayApplication = context.applicationContext as BasePlayApplication
    }
}
