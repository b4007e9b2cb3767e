package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.srg.srgplayer.common.dataprovider.Response
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.view.tvguide.BaseContentTvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * The TV guide of a day for the large screens: all the channels, and the programmes of the
 * channel picked (the first one until the user picks another).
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

    val programs: StateFlow<List<ProgramViewData>> = selectedChannelUrn.combine(programGuideResponse) { channelUrn, response ->
        val guide = when (response) {
            is Response.Loading -> response.data
            is Response.Success -> response.data
            else -> null
        }
        if (guide == null || !guide.hasChannels()) {
            emptyList()
        } else {
            guide.getProgramsForChannel(channelUrn ?: guide.channels.first().urn)?.map { ProgramViewData(program = it) }.orEmpty()
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val loading: LiveData<Boolean> = programGuideResponse.map { it is Response.Loading }.asLiveData()
    private val empty: LiveData<Boolean> = programGuideResponse.map { response ->
        response is Response.Success && response.data?.hasChannels() != true
    }.asLiveData()

    override fun isLoading(): LiveData<Boolean> = loading

    override fun isEmpty(): LiveData<Boolean> = empty

    fun selectChannel(channelUrn: String) {
        selectedChannelUrn.value = channelUrn
    }
}
