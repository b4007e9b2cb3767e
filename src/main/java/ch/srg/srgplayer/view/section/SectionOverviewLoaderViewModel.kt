package ch.srg.srgplayer.view.section

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.utils.resultToLiveData
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads the section of a "see all" screen, shared by the screens of the section overview graph.
 * Besides the section id, the graph is opened with the radio channel, the media type and the
 * topic the section belongs to.
 */
@HiltViewModel
class SectionOverviewLoaderViewModel @Inject constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val vendor: Vendor,
    private val playPreferences: PlayPreferences,
    private val playPacRepository: PlayPacRepository
) : AndroidViewModel(application) {

    /**
     * The constructor the graph's default factory calls: the screens of the graph share this view
     * model through navGraphViewModels, which creates it with the back stack entry's
     * SavedStateViewModelFactory; the other dependencies come from the application's component.
     */
    constructor(application: Application, savedStateHandle: SavedStateHandle) : this(
        application,
        savedStateHandle,
        EntryPointAccessors.fromApplication(application, PacPage.PacPageComponent::class.java)
    )

    private constructor(application: Application, savedStateHandle: SavedStateHandle, component: PacPage.PacPageComponent) : this(
        application, savedStateHandle, component.getVendor(), component.getPlayPreferences(), component.getPlayPacRepository()
    )

    private val _sectionId = MutableLiveData<String>()
    val sectionId: LiveData<String> = _sectionId

    val radioChannel: String?
        get() = savedStateHandle.get<String>(ARG_RADIO_CHANNEL_ID)

    val mediaType: MediaType
        get() = savedStateHandle.get<Any>(ARG_MEDIA_TYPE).let { value ->
            when (value) {
                is MediaType -> value
                is String -> runCatching { MediaType.valueOf(value) }.getOrDefault(MediaType.VIDEO)
                else -> MediaType.VIDEO
            }
        }

    val topicUrn: String?
        get() = savedStateHandle.get<String>(ARG_TOPIC_URN)

    val sectionInfoResponse: LiveData<PlayResponse<Section>> = _sectionId.switchMap { id ->
        resultToLiveData { playPacRepository.getSection(vendor, id, playPreferences.isPacPublished) }
    }

    val sectionTitle: LiveData<String> = sectionInfoResponse.map { response ->
        response?.bodyOrNull()?.representation?.title ?: ""
    }

    fun setSectionId(sectionId: String) {
        if (_sectionId.value != sectionId) {
            _sectionId.value = sectionId
        }
    }

    companion object {
        private const val ARG_RADIO_CHANNEL_ID = "radioChannelId"
        private const val ARG_MEDIA_TYPE = "mediaType"
        private const val ARG_TOPIC_URN = "topicUrn"
    }
}
