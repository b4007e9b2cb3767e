/*
 * Backs the audio home for radio channels. During construction it picks the channel to show,
 * creates a PacPage for that channel and starts loading. The sections, title, state and page view
 * data all come from that PacPage. The channel list and the current channel are set once and never
 * change in this view model. The list of live radios is collected eagerly in viewModelScope from
 * the repository's LiveData. Kotlin runs property initializers and init blocks in the order they
 * are declared, so this order must be kept: args and currentChannelData, then pacPage, then init.
 */
package ch.srg.srgplayer.view.home.audio.bychannels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * The audio home of one radio channel: its PAC page, the channel tabs and the live streams of the
 * radio channels (played directly for live-only channels).
 */
@HiltViewModel
class AudioHomeByChannelsViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val channelDataRepository: ChannelDataRepository,
    private val playDataProvider: PlayDataProvider,
    private val config: PlaySRGConfig,
    private val playPreferences: PlayPreferences
) : AutoRetryViewModel(application) {

    /**
     * Must be initialised before currentChannelData, because selectChannel reads it during that
     * property's initialisation.
     */
    private val args = AudioHomeByChannelsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The channels offered as tabs.
     */
    val listChannelData: LiveData<List<ChannelData>> = MutableLiveData(channelDataRepository.listRadioChannel)

    /**
     * The channel shown: the one asked for, else the last one chosen, else the first one.
     */
    val currentChannelData: LiveData<ChannelData?> = MutableLiveData(selectChannel())

    /**
     * Must stay below currentChannelData, because it reads that property's value. When there are
     * no channels the value is null, and the page is built with a null channel id.
     */
    private val pacPage = PacPage(application, currentChannelData.value?.channelId)

    /**
     * These are the PacPage's own LiveData objects, not copies, so they update as the page loads.
     */
    val sections: LiveData<List<PacSection>?> = pacPage.sections
    override val state: LiveData<PlayState> = pacPage.state
    val title: LiveData<String?> = pacPage.title

    /**
     * The live streams of the radio channels.
     */
    val radioListStateFlow: StateFlow<List<Media>> =
        channelDataRepository.liveRadioChannel.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Recomputed each time pageInfo emits, using the channel name at that moment, or the
     * title_home string when there is no channel. The page may be null, and in that case the id is
     * passed as null.
     */
    val pageViewData: LiveData<PageViewData> = pacPage.pageInfo.map { page ->
        PacPageViewData.createPacPageViewData(
            application,
            currentChannelData.value?.name ?: application.getString(R.string.title_home),
            application.getString(R.string.type_landingpage),
            arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_audio)),
            page?.id
        )
    }

    /**
     * Maps every PlayState to the default empty-list message for that state.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map(EmptyListView.Message.Companion::createDefaultMessageFromState)

    /**
     * Has to come after pacPage is declared. Otherwise load() would run while pacPage is still
     * null.
     */
    init {
        load()
    }

    /**
     * An id from the arguments takes priority, and the saved preference is used only when the
     * arguments hold none. For example, if the arguments hold an id that matches no channel, the
     * last chosen channel is never tried, and the first channel is returned. An empty channel list
     * gives null.
     */
    private fun selectChannel(): ChannelData? {
        val channels = channelDataRepository.listRadioChannel
        val channelId = args.radioChannelId ?: playPreferences.getLastRadioChannel()
        return channels.firstOrNull { it.channelId == channelId } ?: channels.firstOrNull()
    }

    /**
     * The landing page of the channel shown (the page is given by the channel), else the audio
     * landing page.
     */
    private fun load() {
        // Reads the value set once during construction, so retry always reloads the same page as
        // the first load.
        val channelId = currentChannelData.value?.channelId
        if (channelId != null) pacPage.load(channelId) else pacPage.loadByProduct(Product.PLAY_AUDIO)
    }

    /**
     * Repeats the load from construction, using the same channel or product.
     */
    override fun retry() {
        load()
    }
}
