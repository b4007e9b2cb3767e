/*
 * Drives a search results screen that combines a show search and a paged media search. Query
 * params posted into two LiveData holders feed two flows. The show flow calls searchProvider
 * directly and writes its own load state, while the media state comes in through setMediaState.
 * Both states are merged into one screen state by updateState, and stateMessage is derived from
 * that merged state. Click and long-click handlers post to event holders that the screen observes.
 */
package ch.srg.srgplayer.view.search.result

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithShowList
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlMediaType
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.data.search.SearchItem
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.view.search.QueryMediaParams
import ch.srg.srgplayer.common.view.search.QueryShowParams
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class SearchResultViewModel @Inject constructor(
    application: Application,
    val vendor: Vendor,
    val bu: Bu,
    internal val pagedListDataProvider: PagingDataSourceProvider,
    private val searchProvider: SearchProvider,
    val config: PlaySRGConfig,
    private val downloadRepository: DownloadRepository,
    private val mediaUserInformationRepository: MediaUserInformationRepository
) :
    AutoRetryViewModel(application) {
    /**
     * Each pair keeps a mutable private holder and exposes it only as read-only LiveData.
     */
    private val _mediaClickEvent = SingleLiveEvent<Media>()
    val mediaClickEvent: LiveData<Media>
        get() = _mediaClickEvent

    private val _mediaLonClickEvent = SingleLiveEvent<Media>()
    val mediaLonClickEvent: LiveData<Media>
        get() = _mediaLonClickEvent

    private val _showClickEvent = SingleLiveEvent<Show>()
    val showClickEvent: LiveData<Show>
        get() = _showClickEvent

    private val _showLongClickEvent = SingleLiveEvent<Show>()
    val showLongClickEvent: LiveData<Show>
        get() = _showLongClickEvent

    /**
     * These are merged into _state in init and are not exposed on their own.
     */
    private val stateMedias = MutableLiveData<PlayState>()
    private val stateShows = MutableLiveData<PlayState>()

    private val _state = MediatorLiveData<PlayState>()

    override val state: LiveData<PlayState>
        get() = _state

    /**
     * Both setters use postValue, so a value set from any thread reaches these holders, and the
     * flows below, on the main thread later.
     */
    private val queryMediaParams = MutableLiveData<QueryMediaParams>()
    private val queryShowParams = MutableLiveData<QueryShowParams>()

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them instead of
     * searching again.
     */
    private val searchedMedias =
        queryMediaParams.asFlow().transformLatest(flatMapLatestMediaTransform(this))
            .cachedIn(viewModelScope)


    /**
     * mapLatest cancels an unfinished show search when a newer query arrives.
     */
    private val searchedShows = queryShowParams.asFlow().mapLatest {
        // With show search unsupported, the result is empty and the show state is NoContentError.
        // The merged state then depends on the medias alone.
        if (!config.isShowSearchSupported()) {
            stateShows.value = PlayState.NoContentError
            return@mapLatest SearchResultWithShowList(null, 0, emptyList<Show>(), it?.query)
        }

        var result =
            SearchResultWithShowList(null, 0, emptyList<Show>(), it?.query)
        if (it == null || TextUtils.isEmpty(it.query)) {
            stateShows.value = PlayState.NoContentError
            return@mapLatest result
        }

        stateShows.value = PlayState.Loading
        try {
            // Requests only the first 20 shows. The media type filter is wrapped in IlMediaType
            // only when one is set.
            result = searchProvider.searchShows(
                bu,
                it.query,
                it.showParams.mediaType?.let { IlMediaType(it) }, IlPaging.Size(20)
            )
        } catch (e: Throwable) {
            // Cancellation must propagate so that mapLatest can abandon this search when a newer
            // query replaces it.
            if (e is CancellationException) throw e
            // Any other failure is reported as NoInternetError. The empty default result is kept, so the
            // list shows medias only.
            stateShows.value = PlayState.NoInternetError
            return@mapLatest result
        }
        stateShows.value =
            if (result.isEmpty()) {
                PlayState.NoContentError
            } else {
                PlayState.Success
            }
        result
    }

    // The show list, when present, is placed above the separator that precedes the medias
    val searchResult: Flow<PagingData<SearchItem>> = searchedShows.combine(searchedMedias) { shows, medias ->
        val mappedMedias = medias.map(searchItemsTransform())
        // combine emits only after both flows have emitted once, so nothing appears until both a
        // show query and a media query are set. After that it re-emits when either side changes.
        if (shows.list.isNotEmpty()) {
            // insertHeaderItem prepends, so adding the separator first and then the show list
            // gives the order: shows, separator, medias.
            mappedMedias.insertHeaderItem(item = SearchItem.SearchSeparator())
                .insertHeaderItem(item = SearchItem.ShowListItem(shows.list))
        } else {
            // Without shows, only the separator precedes the medias.
            mappedMedias.insertHeaderItem(item = SearchItem.SearchSeparator())
        }
    }

    val emptyDescription =
        queryMediaParams.map {
            // A null or empty query selects the empty-query text, and any other query selects the
            // no-result text. stateMessage reads this value.
            if (TextUtils.isEmpty(it?.query)) R.string.SEARCH_EMPTY_QUERY else R.string.SEARCH_NO_RESULT
        }

    val headerTitle =
        queryMediaParams.map {
            // No media type filter gives the generic media header. VIDEO gives the video label,
            // and any other type gives the audio label.
            if (it?.mediaParams?.mediaType == null) application.getString(
                R.string.SEARCH_MEDIA_HEADER
            )
            else if (MediaType.VIDEO == it
                    .mediaParams.mediaType
            ) application.getString(R.string.SEARCH_FILTER_CONTENT_TYPE_VIDEO) else
                application.getString(R.string.SEARCH_FILTER_CONTENT_TYPE_AUDIO)
        }

    init {
        // Each source change recomputes the merged state with the latest value of the other side.
        // A null result leaves the previous state untouched.
        _state.addSource(stateShows) { state ->
            updateState(state, stateMedias.value)?.let {
                _state.value = it
            }
        }
        _state.addSource(stateMedias) { state ->
            updateState(stateShows.value, state)?.let {
                _state.value = it
            }
        }
    }

    /**
     * A media Success wins over everything, even a loading or failed show search. Otherwise, any
     * Loading gives Loading, and both NoContentError gives NoContentError. Any NoInternetError
     * gives NoInternetError. For example, shows NoContentError with medias NoInternetError gives
     * NoInternetError. Shows Success with medias NoContentError matches no branch and returns
     * null.
     */
    private fun updateState(showListState: PlayState?, mediaListState: PlayState?): PlayState? {
        return if (mediaListState == PlayState.Success) {
            PlayState.Success
        } else if (showListState == PlayState.Loading || mediaListState == PlayState.Loading)
            PlayState.Loading
        else if (showListState == PlayState.NoContentError && mediaListState == PlayState.NoContentError)
            PlayState.NoContentError
        else if (showListState == PlayState.NoInternetError || mediaListState == PlayState.NoInternetError) {
            PlayState.NoInternetError
        } else
            null
    }


    fun setQueryMediaParams(param: QueryMediaParams) {
        queryMediaParams.postValue(param)
    }

    fun setQueryShowParams(param: QueryShowParams) {
        queryShowParams.postValue(param)
    }

    /**
     * Re-posting the current values makes each LiveData emit again, so both searches run once more
     * with the same params. If no show params were set, the show flow treats the resulting null as
     * an empty query.
     */
    override fun retry() {
        queryMediaParams.postValue(queryMediaParams.value)
        queryShowParams.postValue(queryShowParams.value)
    }

    /**
     * This is the media side of updateState. The paging flow's load state is not observed within
     * this class.
     */
    fun setMediaState(state: PlayState) {
        stateMedias.value = state
    }

    /**
     * NoContentError shows the search message with the query-dependent description. It falls back
     * to the no-result text while emptyDescription has no value. Other states use the default
     * message for that state.
     */
    override val stateMessage = state.map {
        when (it) {
            PlayState.NoContentError -> {
                EmptyListView.Message(
                    R.string.SEARCH_TITLE,
                    emptyDescription.value ?: R.string.SEARCH_NO_RESULT,
                    R.drawable.ic_search_empty,

                    )
            }
            else -> EmptyListView.Message.createDefaultMessageFromState(it)
        }
    }


    /**
     * Call when we click on a media
     */
    fun setMediaClickEvent(media: Media) {
        _mediaClickEvent.postValue(media)
    }

    /**
     * Call when we click on a show
     */
    fun setShowClickEvent(show: Show) {
        _showClickEvent.postValue(show)
    }

    /**
     * Returning true lets this be returned directly from a long-click listener, marking the click
     * as handled.
     */
    fun setMediaLongClickEvent(media: Media): Boolean {
        _mediaLonClickEvent.postValue(media)
        return true
    }

    fun setShowLongClickEvent(show: Show): Boolean {
        _showLongClickEvent.postValue(show)
        return true
    }

    /**
     * The returned LiveData comes straight from the download repository for the given urn.
     */
    fun getDownloadStatus(urn: String): LiveData<Int?> = downloadRepository.getMediaDownloadStatus(urn)

    fun getMediaUserInformation(media: Media): MediaDisplayableUserInformation =
        mediaUserInformationRepository.getDisplayableMediaInformation(media.urn)

}
