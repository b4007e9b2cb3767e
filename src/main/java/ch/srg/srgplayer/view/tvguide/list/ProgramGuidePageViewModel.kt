/*
 * Turns the shared program guide response into the program list of one channel for a single guide
 * page, and reports loading and empty state as LiveData. A caller sets the channel URN through
 * setSelectedChannelUrn. The combine in channelGuide reruns whenever either the URN or the guide
 * response changes. It picks that channel's programs, or the first channel's when no URN is set,
 * and updates the loading flag as a side effect. isEmpty is derived from channelGuide rather than
 * from the raw response.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.srg.srgplayer.common.dataprovider.Response
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.model.PlayProgramGuide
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

@HiltViewModel
class ProgramGuidePageViewModel @Inject constructor(savedStateHandle: SavedStateHandle, programGuideRepository: PlayProgramGuideRepositoryImpl) :
    BaseContentTvGuideViewModel(savedStateHandle, programGuideRepository) {

    private val selectedChannelId: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Starts true so a page reads as loading before the first guide response arrives.
     */
    private val channelProgramLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    private val isLoading: LiveData<Boolean> = channelProgramLoading.asLiveData()
    val channelGuide: StateFlow<List<ProgramViewData>?> = selectedChannelId.combine(programGuideResponse) { channelUrn, response ->
        when (response) {
            is Response.Loading -> {
                selectChannel(channelUrn, response.data).also {
                    // During loading, cached data that already holds programs ends the loading
                    // state, while a null or empty list keeps it on; for example, a Loading
                    // response whose cached guide gives 5 programs sets false.
                    channelProgramLoading.value = it == null || it.isEmpty()
                }
            }
            is Response.Success -> {
                selectChannel(channelUrn, response.data).also {
                    channelProgramLoading.value = false
                }
            }
            else -> {
                // Any other response clears loading and yields null, so isEmpty reports false
                // rather than showing an empty guide.
                channelProgramLoading.value = false
                null
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    override fun isLoading(): LiveData<Boolean> = isLoading

    fun setSelectedChannelUrn(channelUrn: String?) {
        this.selectedChannelId.value = channelUrn
    }

    private fun selectChannel(channelUrn: String?, programGuide: PlayProgramGuide?): List<ProgramViewData>? {
        return if (programGuide == null || !programGuide.hasChannels()) {
            null
        } else {
            val programs = if (channelUrn != null) {
                programGuide.getProgramsForChannel(channelUrn)
            } else {
                // Reached only after hasChannels() passed above, so first() runs on a guide that
                // reports channels.
                programGuide.getProgramsForChannel(programGuide.channels.first().urn)
            }
            // A null program list for the channel stays null rather than becoming an empty list.
            programs?.map { ProgramViewData(program = it) }
        }
    }

    /**
     * Declared after channelGuide because Kotlin runs property initializers in order; placed above
     * it, channelGuide would still be null when this line runs.
     */
    private val isEmpty: LiveData<Boolean> = channelGuide.map { programs ->
        programs?.isEmpty() == true
    }.asLiveData()

    override fun isEmpty(): LiveData<Boolean> = isEmpty
}
