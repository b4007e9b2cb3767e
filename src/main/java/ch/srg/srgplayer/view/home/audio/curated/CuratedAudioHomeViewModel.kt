/*
 * Supplies the curated audio home screen with the sections of the PacPage for Product.PLAY_AUDIO,
 * together with its load state, an empty-list message and analytics page-view data. All exposed
 * LiveData come from the single PacPage. Loading starts as soon as the view model is built. The
 * retry override repeats the same product load.
 */
package ch.srg.srgplayer.view.home.audio.curated

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CuratedAudioHomeViewModel @Inject constructor(application: Application, private val playPreferences: PlayPreferences) : AutoRetryViewModel(application) {
    private val pacPage = PacPage(application)
    val sections: LiveData<List<PacSection>?> = pacPage.sections
    override val state = pacPage.state
    /**
     * Recomputed on each pageInfo emission, with a fixed title, type and root-then-audio level
     * path. Only the page id varies, and it is null when no page is present.
     */
    val pageViewData: LiveData<PageViewData> = pacPage.pageInfo.map { page ->
        PacPageViewData.createPacPageViewData(application,
                application.getString(R.string.title_home),
                application.getString(R.string.type_landingpage),
                arrayOf(application.getString(R.string.level_root),
                        application.getString(R.string.level_audio)),
                page?.id)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below pacPage, which would otherwise still be null when loadPacPage uses it.
     */
    init {
        loadPacPage()
    }

    /**
     * Each state value is mapped to its default message, which may be null, so the empty view
     * follows the load state.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map {
        EmptyListView.Message.createDefaultMessageFromState(it)
    }

    private fun loadPacPage() {
        pacPage.loadByProduct(Product.PLAY_AUDIO)
    }

    override fun retry() {
        loadPacPage()
    }
}
