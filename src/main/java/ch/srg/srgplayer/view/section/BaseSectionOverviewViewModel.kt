/*
 * Holds a section response handed in from outside, the screen state, and the page view data.
 * sectionInfoResponse is the hub: pageViewData is rebuilt from it, subclasses derive their content
 * from it, and retry sets its current value again to trigger them once more. The state starts as
 * Loading, and setState ignores a value equal to the current one.
 */
package ch.srg.srgplayer.view.section

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

/**
 * Base of the "see all" screens of a section. The section itself is loaded by the
 * [SectionOverviewLoaderViewModel] of the overview graph and handed over in [sectionInfoResponse].
 */
abstract class BaseSectionOverviewViewModel(
    application: Application,
    protected val savedStateHandle: SavedStateHandle,
    private val channelDataRepository: ChannelDataRepository
) : AutoRetryViewModel(application) {

    /**
     * Empty until the fragment copies in the loader's response.
     */
    val sectionInfoResponse = MutableLiveData<PlayResponse<Section>>()

    /**
     * The screen shows as loading until the first state derived from the load states is set.
     */
    private val _state = MutableLiveData<PlayState>(PlayState.Loading)
    override val state: LiveData<PlayState> = _state

    override val stateMessage: LiveData<EmptyListView.Message?> = state.map(EmptyListView.Message.Companion::createDefaultMessageFromState)

    /**
     * The section title, levels root, then audio (with the radio channel) or video.
     */
    val pageViewData: LiveData<PageViewData> = MediatorLiveData<PageViewData>().apply {
        // A response without a body is skipped, leaving the previous page view data in place.
        addSource(sectionInfoResponse) { response ->
            val section = response?.bodyOrNull() ?: return@addSource
            val levels = ArrayList<String>()
            levels.add(application.getString(R.string.level_root))
            // The channel id comes from the navigation arguments and is looked up again on each
            // response.
            val radioChannel = channelDataRepository.findChannelData(getRadioChannel(savedStateHandle))
            // A radio channel forces the audio levels. For example, a video section opened with a
            // known channel id gets root, audio, then the channel name.
            if (section.mediaType == MediaType.AUDIO || radioChannel != null) {
                levels.add(application.getString(R.string.level_audio))
                radioChannel?.let { levels.add(it.name) }
            } else {
                levels.add(application.getString(R.string.level_video))
            }
            // The section id serves as the title when the representation has none.
            value = PageViewData(
                section.representation.title ?: section.id,
                application.getString(R.string.type_overview),
                levels.toTypedArray()
            )
        }
    }

    protected fun setState(state: PlayState) {
        // The equality check keeps observers from being notified again with the same state.
        if (_state.value != state) {
            _state.value = state
        }
    }

    /**
     * Loads the section content again, from the section already known.
     */
    override fun retry() {
        // Setting the same value notifies observers again, which restarts a subclass's switchMap
        // on it. Before any response has arrived, this does nothing.
        sectionInfoResponse.value?.let { sectionInfoResponse.value = it }
    }

    companion object {
        /**
         * The same key the directions write and the loader view model reads.
         */
        private const val ARG_RADIO_CHANNEL_ID = "radioChannelId"

        @JvmStatic
        fun getRadioChannel(savedStateHandle: SavedStateHandle): String? {
            // Null when the argument was not passed.
            return savedStateHandle.get<String>(ARG_RADIO_CHANNEL_ID)
        }
    }
}
