/*
 * Holds the search word and the media filters as state flows, started from the saved state
 * arguments, and combines them into queryMediaParams, which any change of either updates.
 * mediaAggregations follows queryMediaParams: through switchMap, each new combination starts a new
 * aggregation request and drops the previous one. The per-filter setters copy the current
 * MediaParams, so the filters they do not touch are kept.
 */
package ch.srg.srgplayer.common.view.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * The search being made, shared by the search screen, its result lists and its filter dialogs:
 * the words searched and the filters. The screen can be opened with a query and a media type
 * (arguments `query` and `media_type`).
 */
@HiltViewModel
class SearchQueryParamViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searchProvider: SearchProvider,
    private val bu: Bu,
    private val config: PlaySRGConfig
) : ViewModel() {

    /**
     * A missing query argument starts with an empty word.
     */
    private val queryWord = MutableStateFlow(savedStateHandle.get<String>(ARG_QUERY).orEmpty())

    /**
     * runCatching around valueOf turns an unknown media_type name into a null media type instead
     * of an exception, and a missing argument also gives null.
     */
    private val _mediaParams = MutableStateFlow(
        SearchParams.MediaParams(mediaType = savedStateHandle.get<String>(ARG_MEDIA_TYPE)?.let { type ->
            runCatching { MediaType.valueOf(type) }.getOrNull()
        })
    )
    val mediaParams: StateFlow<SearchParams.MediaParams> = _mediaParams

    val defaultQueryMediaParams = QueryMediaParams("", SearchParams.MediaParams())

    /**
     * Started eagerly, so the value stays current even with no collectors; the initial value
     * matches the two flows at creation.
     */
    val queryMediaParams: StateFlow<QueryMediaParams> = combine(queryWord, _mediaParams) { query, params ->
        QueryMediaParams(query, params)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, QueryMediaParams(queryWord.value, _mediaParams.value))

    /**
     * What the media search finds per show and per topic, for the filter dialogs. No request is
     * made when filters are hidden.
     */
    val mediaAggregations: LiveData<PlayResponse<MediaAggregations>> = queryMediaParams.asLiveData().switchMap { params ->
        liveData {
            // With filters hidden, the LiveData emits nothing at all, not even Loading.
            if (config.isNoFilterSearch) return@liveData
            emit(PlayResponse.Loading())
            val response = try {
                // A page size of 1 is enough, because only the response's aggregations are used.
                val result = searchProvider.searchMedias(bu, params.query, params.mediaParams, IlPaging.Size(1))
                PlayResponse.Success(result.aggregations)
            } catch (e: Exception) {
                PlayResponse.Error<MediaAggregations>(e)
            }
            emit(response)
        }
    }

    fun setQueryWord(query: String) {
        // Trimmed, so a query ending in a space and the same query without it are equal, and the
        // StateFlow does not emit again.
        queryWord.value = query.trim()
    }

    fun setMediaParams(mediaParams: SearchParams.MediaParams) {
        _mediaParams.value = mediaParams
    }

    fun setShowUrns(showUrns: Set<String>) {
        // toSet copies the given set, so later changes to a mutable set passed in do not alter the
        // filters.
        _mediaParams.value = _mediaParams.value.copy(showUrns = showUrns.toSet())
    }

    fun setTopicUrns(topicUrns: Set<String>) {
        _mediaParams.value = _mediaParams.value.copy(topicUrns = topicUrns.toSet())
    }

    /**
     * No filter is set.
     */
    fun isDefaultMediaParams(): Boolean {
        // Compares by equality with a MediaParams built from its defaults, so a filter set back to
        // its default value counts as no filter.
        return _mediaParams.value == defaultQueryMediaParams.mediaParams
    }

    companion object {
        private const val ARG_QUERY = "query"
        private const val ARG_MEDIA_TYPE = "media_type"
    }
}
