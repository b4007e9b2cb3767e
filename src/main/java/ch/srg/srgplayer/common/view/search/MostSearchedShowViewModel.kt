/*
 * Loads the vendor's most searched shows once at creation and again on each retry, publishing the
 * list and a PlayState from which the empty-list message is derived. When the config does not
 * support show search, no request is made: the list is set empty and the state is NoContentError.
 */
package ch.srg.srgplayer.common.view.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The shows searched most, shown while nothing is searched. There are none to show when the app
 * does not search shows.
 */
@HiltViewModel
class MostSearchedShowViewModel @Inject constructor(
    application: Application,
    private val vendor: Vendor,
    private val ilDataProvider: IlDataProvider,
    private val config: PlaySRGConfig
) : AutoRetryViewModel(application) {

    private val _mostSearchedShowList = MutableLiveData<List<Show>>()
    val mostSearchedShowList: LiveData<List<Show>> = _mostSearchedShowList

    private val _state = MutableLiveData<PlayState>(PlayState.Loading)
    override val state: LiveData<PlayState> = _state

    /**
     * Recomputed on every state change through the default message factory.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map(EmptyListView.Message.Companion::createDefaultMessageFromState)

    init {
        load()
    }

    /**
     * Each call first resets the state to Loading, so a retry shows loading again. An empty result
     * gives NoContentError, and any exception is reported as NoInternetError whatever its cause,
     * leaving the earlier list in place.
     */
    private fun load() {
        if (!config.isShowSearchSupported) {
            _mostSearchedShowList.value = emptyList()
            _state.value = PlayState.NoContentError
            return
        }
        _state.value = PlayState.Loading
        viewModelScope.launch {
            try {
                val shows = ilDataProvider.getMostSearchedShows(vendor, null).list
                _mostSearchedShowList.value = shows
                _state.value = if (shows.isEmpty()) PlayState.NoContentError else PlayState.Success
            } catch (e: Exception) {
                _state.value = PlayState.NoInternetError
            }
        }
    }

    override fun retry() {
        load()
    }
}
