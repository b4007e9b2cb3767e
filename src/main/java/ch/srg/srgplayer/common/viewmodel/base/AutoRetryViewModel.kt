/*
 * Registers a default-network callback at construction and unregisters it when the view model is
 * cleared. When a network becomes available, it moves to the main thread and calls retry only if
 * the current state is NoInternetError. Subclasses supply the state, its message and the reload.
 */
package ch.srg.srgplayer.common.viewmodel.base

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView

/**
 * Base of the list screens' view models. When the network comes back while the state is
 * NoInternetError, the content is loaded again through [retry].
 */
abstract class AutoRetryViewModel(application: Application) : AndroidViewModel(application) {

    abstract val state: LiveData<PlayState>

    abstract val stateMessage: LiveData<EmptyListView.Message?>

    abstract fun retry()

    private val mainHandler = Handler(Looper.getMainLooper())

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The callback runs off the main thread; posting to the main looper lets the code read
            // LiveData and call retry, which sets LiveData values, where that is allowed.
            mainHandler.post {
                if (state.value == PlayState.NoInternetError) {
                    retry()
                }
            }
        }
    }

    init {
        // A missing service or a failed registration only turns auto retry off instead of crashing
        // construction.
        runCatching { connectivityManager?.registerDefaultNetworkCallback(networkCallback) }
    }

    override fun onCleared() {
        super.onCleared()
        runCatching { connectivityManager?.unregisterNetworkCallback(networkCallback) }
        // Drops posted callbacks still pending, so retry never runs after the view model is
        // cleared.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
