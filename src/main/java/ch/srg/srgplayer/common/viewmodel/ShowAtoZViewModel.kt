/*
 * Loads the alphabetical show list for TV, for all of radio or for one radio channel, and exposes
 * it as LiveData for the screen. A single MutableLiveData holding the media type and optional
 * channel id drives the whole chain. Each of its values goes through switchMap into a request, and
 * that result is mapped into a loading state, an empty-view message, a reordered show list and
 * rows grouped by first character. Page view data is derived from the same value, and re-posting
 * it runs the request selection again.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.resultToLiveData
import ch.srg.srgplayer.common.utils.extension.getFirstCharacter
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.view.show.ShowAzRow
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent
import javax.inject.Inject

class ShowAtoZViewModel @Inject constructor(
        application: Application,
        savedStateHandle: SavedStateHandle,
        private val vendor: Vendor,
        private val ilDataProvider: IlDataProvider,
        private val channelDataRepository: ChannelDataRepository
) : AutoRetryViewModel(application) {
    companion object {
        const val ARG_MEDIA_TYPE = "mediaType"
        const val ARG_RADIO_CHANNEL_ID = "radioChannelId"
    }

    /**
     * Set once in init and re-posted by forceRefresh; every other LiveData here hangs off it.
     */
    private val mediaTypeChannel: MutableLiveData<MediaTypeChannel> = MutableLiveData()

    override val state: LiveData<PlayState>

    override val stateMessage: LiveData<EmptyListView.Message?>

    val listShow: LiveData<List<Show>>

    val showsGroupedAlphabetically: LiveData<List<ShowAzRow>>

    val pageViewData: LiveData<PageViewData>

    init {
        // valueOf is case-sensitive and throws on unknown names, which runCatching turns into
        // VIDEO, as does a missing key: "AUDIO" gives AUDIO, "audio" gives VIDEO.
        val mediaType: MediaType = runCatching {
            savedStateHandle.get<String>(ARG_MEDIA_TYPE)?.let { MediaType.valueOf(it) } ?: MediaType.VIDEO
        }.getOrDefault(MediaType.VIDEO)
        val radioChannelId = savedStateHandle.get<String>(ARG_RADIO_CHANNEL_ID)

        val showListResponse = mediaTypeChannel.switchMap { current ->
            if (current != null) {
                resultToLiveData {
                    // VIDEO requests the TV list; any other media type requests the radio list,
                    // narrowed to one channel when a channel id was given.
                    if (current.mediaType == MediaType.VIDEO) {
                        ilDataProvider.getAlphabeticalShows(vendor, Transmission.TV)
                    } else {
                        if(current.radioChannel == null) {
                            ilDataProvider.getAlphabeticalShows(vendor, Transmission.RADIO)
                        }else{
                            ilDataProvider.getRadioAlphabeticalShowsByChannelId(vendor, current.radioChannel)
                        }
                    }
                }
            } else {
                null
            }
        }

        state = showListResponse.map { showListResponse: PlayResponse<ShowListResult> ->
            LoadableContent.stateFromShowListResponse(
                    showListResponse
            )
        }

        stateMessage = state.map { playState ->
            when (playState) {
                // An empty result gets its own message and alert icon; every other state falls
                // back to the default message for that state.
                PlayState.NoContentError -> EmptyListView.Message(ch.srg.srgplayer.common.R.string.NO_PROGRAMMES_AVAILABLE, 0, ch.srg.srgplayer.common.R.drawable.ic_alert)
                else -> EmptyListView.Message.createDefaultMessageFromState(playState)
            }
        }

        // Transform the Shows
        listShow = showListResponse.map { response: PlayResponse<ShowListResult> ->
            if (response.isSuccess && response.bodyOrNull() != null) {
                // Reached only for a successful response with a body; failures and missing bodies
                // give an empty list.
                val shows = response.bodyOrNull()!! as ShowListResult
                // Moves shows whose first character is "#" to the end, keeping both groups in
                // received order: [#1, Alpha, Beta] becomes [Alpha, Beta, #1].
                shows.list.filterNot { it.getFirstCharacter() == "#" } + shows.list.filter { it.getFirstCharacter() == "#" }
            } else emptyList()
        }

        // Group the show by first character A-Z
        showsGroupedAlphabetically = listShow.map { shows ->
            var currentChar = ""
            var showLetterRow: MutableList<Show> = mutableListOf()
            val showRow: MutableList<ShowAzRow> = mutableListOf()
            // A new row starts whenever the first character differs from the previous show's, so
            // grouping relies on the order above: A, A, B gives rows A(2) and B(1), but A, B, A
            // would give three rows.
            shows.forEach { show ->
                val newLetterChar = show.getFirstCharacter()
                if (newLetterChar != currentChar) {
                    // Add previous letter's row
                    if (showLetterRow.isNotEmpty()) {
                        showRow.add(ShowAzRow(currentChar, showLetterRow))
                    }
                    //Start new row
                    showLetterRow = mutableListOf()
                    currentChar = newLetterChar
                }
                showLetterRow.add(show)
            }
            // Add last Letter row
            showRow.add(ShowAzRow(currentChar, showLetterRow))
            showRow as List<ShowAzRow>
        }

        // Assigned after the derived LiveData exist; setting value directly requires the main
        // thread.
        mediaTypeChannel.value = MediaTypeChannel(mediaType, radioChannelId)

        // The level uses the mediaType read in init, so every non-AUDIO type is reported under the
        // video level.
        pageViewData = mediaTypeChannel.map { currentMediaTypeChannel ->
            val pageViewDataArray = mutableListOf(
                    application.getString(ch.srg.srgplayer.common.R.string.level_root),
                    application.getString(if (mediaType == MediaType.AUDIO) ch.srg.srgplayer.common.R.string.level_audio else ch.srg.srgplayer.common.R.string.level_video)
            )
            // When the repository finds data for the channel id, its name becomes a third level
            // after root and media level.
            channelDataRepository.findChannelData(currentMediaTypeChannel.radioChannel)?.name?.let {
                pageViewDataArray.add(it)
            }

            return@map PageViewData(
                    application.getString(ch.srg.srgplayer.common.R.string.title_showsAZ),
                    application.getString(ch.srg.srgplayer.common.R.string.type_overview),
                    pageViewDataArray.toTypedArray()
            )
        }

    }

    fun forceRefresh() {
        // Posting the unchanged value still notifies switchMap, so the show list is requested
        // again.
        mediaTypeChannel.value?.let {
            mediaTypeChannel.postValue(it)
        }
    }

    override fun retry() {
        forceRefresh()
    }

    data class MediaTypeChannel(
            val mediaType: MediaType,
            val radioChannel: String?
    )
}
