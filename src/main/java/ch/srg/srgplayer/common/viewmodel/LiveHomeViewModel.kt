/*
 * Builds the live page from two fixed sections, fetching both media lists in parallel when created
 * and again on each retry. Each load fills every section's data holder and enable flag, then
 * publishes the enabled sections to sections and one overall state. The same two PacSection
 * objects are reused and changed in place on every load. Retry comes from AutoRetryViewModel,
 * which calls it when the network returns after a NoInternetError.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacListMedia
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The live page: one "Livestreams" section with the TV livestreams and one with the radio
 * livestreams. A section without livestreams is hidden.
 */
@HiltViewModel
class LiveHomeViewModel @Inject constructor(
    application: Application,
    private val playPreferences: PlayPreferences,
    private val config: PlaySRGConfig
) : AutoRetryViewModel(application) {

    /**
     * Must be declared before liveSections, because property initialisers run in order and
     * createLiveSection reads pacPage.vendor.
     */
    private val pacPage = PacPage(application)

    /**
     * Built once; load only updates these objects, so observers of a section's data keep the same
     * holder across retries.
     */
    private val liveSections: List<PacSection> = listOf(
        createLiveSection(TV_LIVE_SECTION_ID, MediaType.VIDEO, application.getString(R.string.LIVE_TV_TITLE)),
        createLiveSection(RADIO_LIVE_SECTION_ID, MediaType.AUDIO, application.getString(R.string.LIVE_RADIO_TITLE))
    )

    private val _sections = MutableLiveData<List<PacSection>>()
    val sections: LiveData<List<PacSection>> = _sections

    /**
     * Starts at Loading so observers see a loading state before the first request finishes.
     */
    private val _state = MutableLiveData<PlayState>(PlayState.Loading)
    override val state: LiveData<PlayState> = _state

    override val stateMessage: LiveData<EmptyListView.Message?> = state.map(EmptyListView.Message.Companion::createDefaultMessageFromState)

    val pageViewData: LiveData<PageViewData> = MutableLiveData(
        PageViewData(
            application.getString(R.string.title_home),
            application.getString(R.string.type_landingpage),
            arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_video))
        )
    )

    /**
     * Runs after every property above is initialised, so load can use liveSections, _sections and
     * _state.
     */
    init {
        load()
    }

    private fun createLiveSection(id: String, mediaType: MediaType, title: String): PacSection {
        val section = Section(
            id = id,
            vendor = pacPage.vendor,
            type = "SimpleSection",
            representation = Section.Representation(name = "Livestreams", title = title),
            mediaType = mediaType
        )
        // The data holder has no sources; load sets its value directly, and the cast there relies
        // on it being a MediatorLiveData.
        return PacSection(section, MediatorLiveData<PacListMedia?>(), null, null)
    }

    private fun load() {
        // Set at once so a retry shows loading again while the requests run.
        _state.value = PlayState.Loading
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run together; runCatching
            // keeps one section's failure from cancelling the other or ending the launch.
            val results = liveSections.map { pacSection ->
                async { runCatching { pacPage.pacRepository.getMediaListFromSectionCall(pacSection.section, null, pacPage.vendor) } }
            }.map { it.await() }
            var failed = false
            liveSections.forEachIndexed { index, pacSection ->
                val medias = results[index].getOrNull()?.list
                // A thrown call or a null list counts as a failure; an empty list does not.
                if (medias == null) failed = true
                // Disabled both on failure and on an empty list, and the holder then gets an empty
                // list.
                pacSection.isEnable = !medias.isNullOrEmpty()
                (pacSection.data as MediatorLiveData<Any?>).value = PacListMedia(medias ?: emptyList())
            }
            val visibleSections = liveSections.filter { it.isEnable }
            _sections.value = visibleSections
            // Content wins over errors. For example, TV returns 3 medias and radio fails: Success.
            // One empty and one failed: NoInternetError. Both empty: NoContentError.
            _state.value = when {
                visibleSections.isNotEmpty() -> PlayState.Success
                failed -> PlayState.NoInternetError
                else -> PlayState.NoContentError
            }
        }
    }

    /**
     * Reloads both sections, even if only one of them failed.
     */
    override fun retry() {
        load()
    }

    companion object {
        private const val TV_LIVE_SECTION_ID = "TV_LIVE"
        private const val RADIO_LIVE_SECTION_ID = "RADIO_LIVE"
    }
}
