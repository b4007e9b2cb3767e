/*
 * Holds the state of one show page and lets it be reloaded. The show starts from the JSON argument
 * if that decodes. loadShow then replaces it with one from the integration layer or from the first
 * episode page, and isFavorite and pageViewData follow each replacement because they derive from
 * show. Episodes come from a Pager that is rebuilt whenever reload is set, and the page's load
 * states come back through onLoadStates into state and stateMessage. retry runs the show load and
 * the pager rebuild again.
 */
package ch.srg.srgplayer.view.shows.details

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PacPagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * A show page (argument `urn`, required): the show, its episodes, whether it is a favourite and
 * whether new episodes are notified. The show passed as JSON, if any, is shown until the show is
 * loaded.
 */
@HiltViewModel
class ShowDetailViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val pacPagingDataSourceProvider: PacPagingDataSourceProvider,
    private val ilDataProvider: IlDataProvider,
    private val userDataRepository: UserDataRepository,
    private val subscriptionPossible: ObservableBoolean,
    val notificationEnabled: ObservableBoolean,
    private val config: PlaySRGConfig
) : AutoRetryViewModel(application) {

    private val args = ShowDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val urn: String = args.urn
    val fromNotification: Boolean = args.fromNotification

    /**
     * A malformed JSON argument gives null instead of throwing, so the page starts without a show
     * and waits for loadShow.
     */
    private val _show = MutableLiveData<Show?>(args.showJson?.let { json ->
        runCatching { JSON.decodeFromString(Show.serializer(), json) }.getOrNull()
    })
    val show: LiveData<Show?> = _show

    /**
     * It starts with Unit so episodes emits on its first observer. Setting Unit again still
     * notifies, which is what rebuilds the pager.
     */
    private val reload = MutableLiveData(Unit)

    /**
     * Each reload builds a new Pager and caches its data in viewModelScope. A configuration change
     * keeps the loaded pages, while retry starts again from the first page.
     */
    val episodes: LiveData<PagingData<Media>> = reload.switchMap {
        Pager(PagingUtils.createDefaultPageListConfig()) {
            pacPagingDataSourceProvider.getShowEpisodes(urn)
        }.liveData.cachedIn(viewModelScope)
    }

    /**
     * The result is false until a show is known. A favourite record that exists but is marked
     * deleted also counts as false.
     */
    val isFavorite: LiveData<Boolean> = show.switchMap { show ->
        if (show == null) MutableLiveData(false) else userDataRepository.getFavorite(show).map { it != null && !it.deleted }
    }

    /**
     * This is keyed by the urn rather than the show, so it works before the show has loaded.
     */
    val isSubscribed: LiveData<Boolean> = userDataRepository.getNewOdNotification(urn).map { it != null && !it.deleted }

    /**
     * New-episode notifications can be asked for only when the subscriptions are possible.
     */
    val isSubscriptionAvailable: Boolean
        get() = subscriptionPossible.get() && config.isSubscriptionEnabled

    /**
     * The state stays Loading until the list first reports through onLoadStates.
     */
    private val _state = MediatorLiveData<PlayState>(PlayState.Loading)
    override val state: LiveData<PlayState> = _state

    override val stateMessage: LiveData<EmptyListView.Message?> = state.map(EmptyListView.Message.Companion::createDefaultMessageFromState)

    /**
     * Until a show is known, the urn stands in as the page title. Any transmission other than
     * RADIO, null included, gives the video level.
     */
    val pageViewData: LiveData<PageViewData> = show.map { show ->
        val level = if (show?.transmission == Transmission.RADIO) R.string.level_audio else R.string.level_video
        PageViewData(
            show?.title ?: urn,
            application.getString(R.string.type_detail),
            arrayOf(application.getString(R.string.level_root), application.getString(level))
        )
    }

    init {
        loadShow()
    }

    /**
     * The show is read from the integration layer; failing that, from its latest episode, which
     * carries it.
     */
    private fun loadShow() {
        // A show from the integration layer ends the coroutine, so the fallback runs only when
        // getShow throws or returns null. Both of those cases are treated the same.
        viewModelScope.launch {
            runCatching { ilDataProvider.getShow(urn) }.getOrNull()?.let {
                _show.value = it
                return@launch
            }
            // This loads a single item with its own Refresh on a fresh paging source, outside the
            // pager. If the result is an error page or has no items, _show keeps its current
            // value, which may be the show decoded from JSON.
            val firstPage = pacPagingDataSourceProvider.getShowEpisodes(urn)
                .load(PagingSource.LoadParams.Refresh(null, 1, false))
            (firstPage as? PagingSource.LoadResult.Page)?.data?.firstOrNull()?.show?.let { _show.value = it }
        }
    }

    fun onLoadStates(loadStates: CombinedLoadStates, itemCount: Int) {
        // Only a changed state is written, so frequent load-state callbacks do not renotify
        // observers with the same value.
        val state = PagingUtils.getPagingListState(loadStates, itemCount)
        if (_state.value != state) _state.value = state
    }

    /**
     * Adds the show to the favourites, or removes it. Returns at once; the favourite state
     * follows the database.
     */
    fun toggleFavorite() {
        // Nothing happens until a show is known, whether it came from the JSON argument or from
        // loadShow.
        val show = _show.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // The check and the write run in one background coroutine. isFavorite updates later,
            // when the repository's data changes.
            if (userDataRepository.isFavorite(show)) {
                userDataRepository.removeFromFavorite(show.urn)
            } else {
                userDataRepository.addToFavorite(show)
            }
        }
    }

    /**
     * Switches the new-episode notification of the show (which also makes it a favourite).
     */
    fun toggleSubscription() {
        val show = _show.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            userDataRepository.toggleAoDNotification(show)
        }
    }

    /**
     * Both the show and the episodes are reloaded. reload is set with value, so retry must be
     * called on the main thread.
     */
    override fun retry() {
        loadShow()
        reload.value = Unit
    }

    companion object {
        /**
         * ignoreUnknownKeys lets a show JSON that carries extra fields still decode.
         */
        private val JSON = Json { ignoreUnknownKeys = true }
    }
}
