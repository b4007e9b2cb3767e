package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.srg.srgplayer.common.dataprovider.Response
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.tvguide.BaseContentTvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramGap
import ch.srg.srgplayer.common.viewData.ProgramGridItem
import ch.srg.srgplayer.common.viewData.ProgramTimeLine
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The TV guide of a day for the large screens: all the channels, and the programmes of the
 * channel picked (the first one until the user picks another) along the day's time line.
 */
@HiltViewModel
class GridTvGuideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    programGuideRepository: PlayProgramGuideRepositoryImpl
) : BaseContentTvGuideViewModel(savedStateHandle, programGuideRepository) {

    private val selectedChannelUrn = MutableStateFlow<String?>(null)

    val channels: StateFlow<List<PlayChannel>> = programGuideResponse.map { response ->
        when (response) {
            is Response.Loading -> response.data?.channels.orEmpty()
            is Response.Success -> response.data?.channels.orEmpty()
            else -> emptyList()
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val selectedChannel: StateFlow<String?> = selectedChannelUrn

    /**
     * The day of the grid, from midnight to midnight.
     */
    val dayStart: Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
    val dayEnd: Date = Calendar.getInstance().apply {
        time = dayStart
        add(Calendar.DAY_OF_YEAR, 1)
    }.time

    /**
     * The time line of the day, one mark every [TIMELINE_STEP_MINUTES].
     */
    val timeline: List<ProgramTimeLine> = generateSequence(dayStart) { Date(it.time + TimeUnit.MINUTES.toMillis(TIMELINE_STEP_MINUTES)) }
        .takeWhile { it.before(dayEnd) }
        .map { ProgramTimeLine(it, it, minOf(Date(it.time + TimeUnit.MINUTES.toMillis(TIMELINE_STEP_MINUTES)), dayEnd)) }
        .toList()

    /**
     * The row of the channel picked (the first one until the user picks another): its programmes of
     * the day ([ProgramGridItem], cut to the day) and the times without programme between them
     * ([ProgramGap]), from midnight to midnight.
     */
    val programs: StateFlow<List<Any>> = selectedChannelUrn.combine(programGuideResponse) { channelUrn, response ->
        val guide = when (response) {
            is Response.Loading -> response.data
            is Response.Success -> response.data
            else -> null
        }
        if (guide == null || !guide.hasChannels()) {
            emptyList()
        } else {
            gridRow(guide.getProgramsForChannel(channelUrn ?: guide.channels.first().urn).orEmpty())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private fun gridRow(programs: List<PlayProgram>): List<Any> {
        val row = mutableListOf<Any>()
        var time = dayStart
        for (program in programs.sortedBy { it.startTime }) {
            val start = maxOf(program.startTime, time)
            val end = minOf(program.endTime, dayEnd)
            if (!start.before(end)) continue
            if (start.after(time)) row.add(ProgramGap(time, start))
            row.add(ProgramGridItem(program, start, end))
            time = end
        }
        if (time.before(dayEnd)) row.add(ProgramGap(time, dayEnd))
        return row
    }

    private val loading: LiveData<Boolean> = programGuideResponse.map { it is Response.Loading }.asLiveData()
    private val empty: LiveData<Boolean> = programGuideResponse.map { response ->
        response is Response.Success && response.data?.hasChannels() != true
    }.asLiveData()

    override fun isLoading(): LiveData<Boolean> = loading

    override fun isEmpty(): LiveData<Boolean> = empty

    fun selectChannel(channelUrn: String) {
        selectedChannelUrn.value = channelUrn
    }

    companion object {
        const val TIMELINE_STEP_MINUTES = 30L
    }
}
