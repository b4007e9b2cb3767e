/*
 * Backs the video home screen by delegating to a PacPage. Its sections and state are exposed
 * unchanged, and its page info is mapped to analytics page view data. The page is loaded on
 * creation and again on each retry.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import javax.inject.Inject

class VideoHomeViewModel @Inject constructor(
        application: Application,
        private val playPreferences: PlayPreferences
) : AutoRetryViewModel(application) {

    private val pacPage = PacPage(application)

    val sections: LiveData<List<PacSection>?> = pacPage.sections

    override val state: LiveData<PlayState> = pacPage.state

    val pageViewData: LiveData<PageViewData> = pacPage.pageInfo.map { page ->
        val title = application.getString(R.string.title_home)
        val subTitle = application.getString(R.string.type_landingpage)
        // A null page info still produces page view data, only without a page id.
        val pageId = page?.id
        PacPageViewData.createPacPageViewData(
                application,
                title,
                subTitle,
                arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_video)),
                pageId
        )

    }

    init {
        loadPacPage()
    }

    /**
     * Declared after init, but it only reads state, which is assigned earlier, so the property
     * initialization order holds.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map(EmptyListView.Message.Companion::createDefaultMessageFromState)

    private fun loadPacPage() {
        val pacVideoHomePageId = playPreferences.pacVideoHomePageId
        // Outside release builds, a page id stored in the preferences overrides the product page;
        // release builds always load the PLAY_VIDEO product page.
        if (!AppUtils.isRelease() && pacVideoHomePageId.isNotEmpty()) {
            pacPage.load(pacVideoHomePageId!!)
        } else {
            pacPage.loadByProduct(Product.PLAY_VIDEO)
        }
    }

    override fun retry() {
        loadPacPage()
    }
}
