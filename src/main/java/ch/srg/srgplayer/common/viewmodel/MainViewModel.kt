package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * State shared by the main activity and its screens: the user data synchronisation, the service
 * status banner, favourites toggled from anywhere and whether notifications are allowed.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    val config: PlaySRGConfig,
    val channelDataRepository: ChannelDataRepository,
    private val userDataPeriodicSynchronizer: UserDataPeriodicSynchronizer,
    val userDataRepository: UserDataRepository,
    val downloadRepository: DownloadRepository,
    private val userNotificationUtils: UserNotificationUtils,
    val vendor: Vendor,
    private val isNotificationEnabled: ObservableBoolean,
    private val statusRepository: StatusRepository
) : AndroidViewModel(application) {

    private val _serviceStatusMessage = MutableStateFlow<Status>(Status.NoMessage)

    /**
     * The message of the service status, or NoMessage when there is none or it was dismissed.
     */
    val serviceStatusMessage: StateFlow<Status> = _serviceStatusMessage

    /**
     * Follows the notification permission; emits the current value first.
     */
    val flowNotificationEnabled: Flow<Boolean> = callbackFlow {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                trySend(isNotificationEnabled.get())
            }
        }
        trySend(isNotificationEnabled.get())
        isNotificationEnabled.addOnPropertyChangedCallback(callback)
        awaitClose { isNotificationEnabled.removeOnPropertyChangedCallback(callback) }
    }.distinctUntilChanged()

    init {
        userDataPeriodicSynchronizer.start(viewModelScope)
        loadServiceStatusMessage()
        viewModelScope.launch(Dispatchers.IO) {
            userNotificationUtils.checkAndRemoveOldNotifications()
        }
    }

    /**
     * Asked by a pull-to-refresh: synchronises the user data now and reads the service status
     * again.
     */
    fun forceRefresh() {
        userDataPeriodicSynchronizer.forceSynchronization(viewModelScope)
        loadServiceStatusMessage()
    }

    /**
     * Adds [show] to the favourites, or removes it when it is one. Returns true when the show is a
     * favourite afterwards. Reads the database: call it off the main thread.
     */
    fun toggleFavorite(show: Show): Boolean {
        return if (userDataRepository.isFavorite(show)) {
            userDataRepository.removeFromFavorite(show.urn)
            false
        } else {
            userDataRepository.addToFavorite(show)
            true
        }
    }

    /**
     * Hides the status message until a new one comes.
     */
    fun dismissServiceStatusMessage() {
        (_serviceStatusMessage.value as? Status.Message)?.let { dismissedMessage = it }
        _serviceStatusMessage.value = Status.NoMessage
    }

    private var dismissedMessage: Status.Message? = null

    private fun loadServiceStatusMessage() {
        viewModelScope.launch {
            val status = statusRepository.getStatusMessage()
            _serviceStatusMessage.value = if (status == dismissedMessage) Status.NoMessage else status
        }
    }

    override fun onCleared() {
        super.onCleared()
        userDataPeriodicSynchronizer.stop()
    }
}
