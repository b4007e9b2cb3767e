/*
 * Loads the PAC page with the key "SEARCH" and exposes its sections, title and loading state as
 * this view model's outputs. The first load starts in init, and retry runs it again through the
 * same loadPacPage call. Each load goes into the one PacPage whose LiveData fields were handed out
 * at construction. Page-view analytics data is built once from string resources.
 */
package ch.srg.srgplayer.view.home.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import javax.inject.Inject

class SearchHomeViewModel @Inject constructor(application: Application, val config: PlaySRGConfig) : AutoRetryViewModel(application) {

    private val pacPage = PacPage(application)

    val sections = pacPage.sections
    val title = pacPage.title
    override val state = pacPage.state

    val pageViewData = MutableLiveData<PageViewData>(
        PageViewData(
            application.getString(R.string.title_home),
            application.getString(R.string.type_navigationpage),
            arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_search))
        )
    )

    init {
        loadPacPage()
    }

    /**
     * Maps every state change to the default empty-list message for that state.
     */
    override val stateMessage = state.map(EmptyListView.Message.Companion::createDefaultMessageFromState)

    private fun loadPacPage() {
        pacPage.load("SEARCH")
    }

    override fun retry() {
        loadPacPage()
    }
}
