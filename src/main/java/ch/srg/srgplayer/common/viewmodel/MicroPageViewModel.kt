/*
 * Loads one PAC page by its id through PacPage and passes its sections, title, description and
 * state straight through. The page view is derived from the loaded page info. Loading starts at
 * construction, and retry repeats it with the same id.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A micro page: a PAC page reached by its id (argument `pageId`, required), with a title and a
 * description.
 */
@HiltViewModel
class MicroPageViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AutoRetryViewModel(application) {

    /**
     * Throws at construction when the argument is absent, so no instance exists without a page id.
     */
    val pageId: String = requireNotNull(savedStateHandle.get<String>(ARG_PAGE_ID)) { "Argument \"$ARG_PAGE_ID\" is missing" }

    private val pacPage = PacPage(application)

    val sections: LiveData<List<PacSection>?> = pacPage.sections
    val title: LiveData<String?> = pacPage.title
    val description: LiveData<String?> = pacPage.description
    override val state: LiveData<PlayState> = pacPage.state
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map(EmptyListView.Message.Companion::createDefaultMessageFromState)

    /**
     * Until page info arrives, or when it is null, the page id serves as the title and no page id
     * is sent.
     */
    val pageViewData: LiveData<PageViewData> = pacPage.pageInfo.map { page ->
        PacPageViewData.createPacPageViewData(
            application,
            page?.title ?: pageId,
            application.getString(R.string.type_overview),
            arrayOf(application.getString(R.string.level_root)),
            page?.id
        )
    }

    /**
     * Must follow the pacPage property, which is initialised in declaration order.
     */
    init {
        pacPage.load(pageId)
    }

    override fun retry() {
        pacPage.load(pageId)
    }

    /**
     * The key read from SavedStateHandle for the page id.
     */
    companion object {
        const val ARG_PAGE_ID = "pageId"
    }
}
