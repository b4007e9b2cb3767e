/*
 * Resolves urn lists kept by UserDataRepository into media and show lists for the screens. Each
 * public LiveData switchMaps over a stored urn list and starts a new liveData builder whenever
 * that list changes. Inside the builder, getMediaList or getShowList sends one batched request,
 * puts the answer back in stored order and filters it by media type and channel. Results are
 * wrapped either as PlayResponse, with Loading emitted first, or as Result. Two suspend calls post
 * search and playback statistics.
 */
package ch.srg.srgplayer.common.dataprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import javax.inject.Inject

/**
 * Content built from the user's data (watch later, history, favourites) and the integration
 * layer: the urns stored on the device are resolved to medias and shows, keeping the stored order.
 */
class PlayDataProvider @Inject constructor(
    private val ilService: IlService,
    private val ilStatisticService: IlStatisticService,
    private val userDataRepository: UserDataRepository,
    private val middlewareService: MiddlewareService,
    private val middlewareDataSource: MiddlewareDataSource,
    private val userPreferences: PlayPreferences
) {

    /**
     * Watch later medias of a transmission (of one radio channel when given), as a response.
     */
    fun getWatchLaterMediasLiveDataResponse(transmission: Transmission, radioChannelId: String?): LiveData<PlayResponse<MediaListResult>> {
        // Any transmission other than RADIO maps to VIDEO.
        val mediaType = if (transmission == Transmission.RADIO) MediaType.AUDIO else MediaType.VIDEO
        // switchMap drops the previous builder's output and starts a fresh request whenever the
        // watch later urns change.
        return userDataRepository.getWatchLaterItemId().switchMap { urns ->
            liveData {
                // Loading goes out before the request, so observers can show progress while a
                // changed list is being resolved.
                emit(PlayResponse.Loading())
                // fold maps the value to Success and any thrown failure to Error.
                emit(runCatching { getMediaList(urns, mediaType, radioChannelId) }
                    .fold({ PlayResponse.Success(it) }, { PlayResponse.Error(it) }))
            }
        }
    }

    /**
     * This variant emits no Loading state, only a single Result per urn list.
     */
    fun getWatchLaterMediasLiveData(mediaType: MediaType?, channelId: String?): LiveData<Result<MediaListResult>> {
        return userDataRepository.getWatchLaterItemId().switchMap { urns ->
            liveData { emit(runCatching { getMediaList(urns, mediaType, channelId) }) }
        }
    }

    /**
     * Medias of the history whose playback was started and not finished, most recent first.
     */
    fun getContinueStreamingMediasLiveData(mediaType: MediaType?, channelId: String?): LiveData<Result<MediaListResult>> {
        return userDataRepository.liveDataHistory.switchMap { history ->
            val urns = history.sortedByDescending { it.date }.map { it.urn }
            liveData {
                emit(runCatching {
                    // If a urn appears more than once in the history, the last entry's position
                    // wins.
                    val positions = history.associate { it.urn to it.lastPlaybackPosition }
                    val medias = getMediaList(urns, mediaType, channelId)
                    // A media with no recorded position is dropped, because isInProgress treats
                    // null as not started.
                    MediaListResult(medias.list.filter { media -> isInProgress(media, positions[media.urn]) })
                })
            }
        }
    }

    fun getFavoriteShowsLiveData(mediaType: MediaType?, channelId: String?): LiveData<PlayResponse<ShowListResult>> {
        return userDataRepository.getVisibleFavoritesUrn().switchMap { urns ->
            liveData {
                emit(PlayResponse.Loading())
                emit(runCatching { getShowList(urns, mediaType, channelId) }
                    .fold({ PlayResponse.Success(it) }, { PlayResponse.Error(it) }))
            }
        }
    }

    /**
     * The latest episodes of the favourite shows, newest first.
     */
    fun getLatestEpisodeFromFavoritesLiveData(mediaType: MediaType?, channelId: String?, maxCount: Int): LiveData<PlayResponse<MediaListResult>> {
        return userDataRepository.getVisibleFavoritesUrn().switchMap { urns ->
            liveData {
                emit(PlayResponse.Loading())
                emit(runCatching {
                    val shows = getShowList(urns, mediaType, channelId).list
                    // An empty favourite list returns an empty result without sending a request
                    // that has no urns.
                    if (shows.isEmpty()) {
                        MediaListResult()
                    } else {
                        // The urns of the filtered shows are joined, for example "a,b", and
                        // maxCount becomes the page size. The type and channel filter applies to
                        // the shows, not to the returned episodes.
                        ilService.getLatestEpisodesByShowUrns(shows.joinToString(",") { it.urn }, IlPaging.Size(maxCount))
                    }
                }.fold({ PlayResponse.Success(it) }, { PlayResponse.Error(it) }))
            }
        }
    }

    /**
     * Tells the integration layer that a search result was opened, for its most searched shows.
     */
    suspend fun sendSearchResultClicked(bu: Bu, urn: String, query: String) {
        // The request body carries the opened result's urn and the query that found it.
        ilStatisticService.postSearchResultClicked(bu, mapOf("urn" to urn, "query" to query))
    }

    /**
     * Tells the integration layer that a media started playing, for its views statistics.
     */
    suspend fun sendMediaHit(urn: String) {
        ilStatisticService.postMediaHit(mapOf("urn" to urn))
    }

    private suspend fun getMediaList(urns: List<String>, mediaType: MediaType?, channelId: String?): MediaListResult {
        // An empty urn list returns an empty result without making a request.
        if (urns.isEmpty()) return MediaListResult()
        val medias = ilService.getMediaListByUrns(urns.joinToString(",")).list
        val byUrn = medias.associateBy { it.urn }
        // The output follows the order of urns, not the answer. For example, urns [b, a, c] with
        // an answer of [a, b] give [b, a]: c is dropped, and a duplicated urn yields its media
        // twice.
        return MediaListResult(urns.mapNotNull { byUrn[it] }.filter { matches(it, mediaType, channelId) })
    }

    private suspend fun getShowList(urns: List<String>, mediaType: MediaType?, channelId: String?): ShowListResult {
        if (urns.isEmpty()) return ShowListResult()
        val shows = ilService.getShowListByUrns(urns.joinToString(",")).list
        val byUrn = shows.associateBy { it.urn }
        // The same reorder and filter as getMediaList, applied to shows.
        return ShowListResult(urns.mapNotNull { byUrn[it] }.filter { matches(it, mediaType, channelId) })
    }

    private fun matches(media: Media, mediaType: MediaType?, channelId: String?): Boolean {
        // A null filter matches everything. With a channelId set, a media that has no channel
        // never matches.
        return (mediaType == null || media.mediaType == mediaType) && (channelId == null || media.channel?.id == channelId)
    }

    private fun matches(show: Show, mediaType: MediaType?, channelId: String?): Boolean {
        // Shows are filtered by transmission, so the media type is first mapped to RADIO or TV.
        val transmission = when (mediaType) {
            MediaType.AUDIO -> Transmission.RADIO
            MediaType.VIDEO -> Transmission.TV
            null -> null
        }
        // The channel filter compares the show's primary channel only.
        return (transmission == null || show.transmission == transmission) && (channelId == null || show.primaryChannelId == channelId)
    }

    companion object {
        /**
         * A media is in progress when playback ([positionSeconds]) went past its start and stopped
         * more than 5% before its end.
         */
        private fun isInProgress(media: Media, positionSeconds: Double?): Boolean {
            // A null or zero position means playback never started.
            if (positionSeconds == null || positionSeconds <= 0) return false
            // Positions are in seconds and durations in milliseconds. With a duration of 600000
            // ms, 300 s gives 300000 < 570000, which is in progress, while 580 s is treated as
            // finished. An unknown duration (≤ 0) counts any started media as in progress.
            return media.duration <= 0 || positionSeconds * 1000 < media.duration * 0.95
        }
    }
}
