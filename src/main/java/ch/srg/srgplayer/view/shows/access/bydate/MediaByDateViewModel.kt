/*
 * Pages the episodes of one day. Setting date fills selectedDate, and switchMap turns each new day
 * into a Pager over getMediaListByDate, cached in viewModelScope. The radio channel id from the
 * saved state picks audio for that channel, or video when the id is absent. retry re-emits the
 * current day to rebuild the pager, and stateMessage maps state to the empty-list message.
 */
package ch.srg.srgplayer.view.shows.access.bydate

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The episodes published on [date]: radio episodes of the channel given as argument, or TV
 * episodes without channel.
 */
@HiltViewModel
class MediaByDateViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val bu: Bu,
    private val pagingDataSourceProvider: PagingDataSourceProvider,
    private val playPreferences: PlayPreferences
) : AutoRetryViewModel(application) {

    private val radioChannelId: String? = savedStateHandle.get<String>(ARG_RADIO_CHANNEL_ID)
    /**
     * No channel id means video, and the data source is then given no channel.
     */
    private val mediaType: MediaType = if (radioChannelId == null) MediaType.VIDEO else MediaType.AUDIO

    val usePodcastImage: Boolean = mediaType == MediaType.AUDIO && playPreferences.isPodcastImageEnabled

    /**
     * Empty until date is first set, so nothing is loaded before then.
     */
    private val selectedDate = MutableLiveData<Date>()

    /**
     * The day shown; setting another day loads its episodes.
     */
    var date: Date?
        get() = selectedDate.value
        set(value) {
            // A null, or a time on the same day as the current one, changes nothing, so a repeated
            // pick does not reload the list.
            if (value != null && !isSameDay(value, selectedDate.value)) {
                selectedDate.value = value
            }
        }

    /**
     * Each day builds a new Pager. The day is formatted as a zero-padded year-month-day in
     * Locale.US, so the digits stay ASCII whatever the device locale.
     */
    val pagedMediaList: LiveData<PagingData<Media>> = selectedDate.switchMap { day ->
        val dayString = SimpleDateFormat(DATE_FORMAT, Locale.US).format(day)
        Pager(PagingUtils.createDefaultPageListConfig()) {
            pagingDataSourceProvider.getMediaListByDate(bu, mediaType, dayString, radioChannelId)
        }.liveData.cachedIn(viewModelScope)
    }

    override val state = MutableLiveData<PlayState>(PlayState.Loading)

    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { playState ->
        when (playState) {
            PlayState.NoContentError -> EmptyListView.Message(R.string.NO_PROGRAMMES_AVAILABLE, 0, R.drawable.ic_calendar)
            else -> EmptyListView.Message.createDefaultMessageFromState(playState)
        }
    }

    override fun retry() {
        // Assigns the same value again, which bypasses the same-day check in date and makes
        // switchMap build a new Pager; nothing happens before a day is set.
        selectedDate.value?.let { selectedDate.value = it }
    }

    private fun isSameDay(date: Date, other: Date?): Boolean {
        if (other == null) return false
        // Both dates are formatted in the device's default time zone, so two instants match when
        // they fall on the same local calendar day.
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
        return format.format(date) == format.format(other)
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val ARG_RADIO_CHANNEL_ID = "ARG_RADIO_CHANNEL_ID"
    }
}
