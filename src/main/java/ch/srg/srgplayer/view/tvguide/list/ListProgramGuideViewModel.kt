package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayChannelRepositoryImpl
import ch.srg.srgplayer.common.model.PlayChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The channels of the TV guide list and the one whose programmes are shown (the first one until
 * the user picks another). The choice is kept across process death.
 */
@HiltViewModel
class ListProgramGuideViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    channelRepository: PlayChannelRepositoryImpl
) : ViewModel() {

    val channels: LiveData<List<PlayChannel>> = channelRepository.getChannels().asLiveData()

    val selectedChannelUrn: LiveData<String?> = savedStateHandle.getLiveData(KEY_SELECTED_CHANNEL)

    fun selectChannel(channelUrn: String) {
        savedStateHandle[KEY_SELECTED_CHANNEL] = channelUrn
    }

    companion object {
        private const val KEY_SELECTED_CHANNEL = "selectedChannelUrn"
    }
}
