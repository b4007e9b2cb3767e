package ch.srg.srgplayer.view.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.pac.PacSectionAdapter

/**
 * The search landing page: the sections of the "SEARCH" PAC page, among them the show access
 * buttons.
 */
class SearchHomeFragment : HomeFragmentBase() {

    private val searchHomeViewModel: SearchHomeViewModel by viewModels()

    override val baseListViewModel: AutoRetryViewModel
        get() = searchHomeViewModel

    private lateinit var pacSectionAdapter: PacSectionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pacSectionAdapter = PacSectionAdapter(
            viewLifecycleOwner,
            pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()),
            searchHomeViewModel.config.isShowPosterEnabled,
            userPreferences.isPodcastImageEnabled
        )
        swipeRefreshLayoutWithRecyclerView.adapter = pacSectionAdapter
        searchHomeViewModel.sections.observe(viewLifecycleOwner) {
            pacSectionAdapter.submitList(it)
        }
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return searchHomeViewModel.pageViewData
    }
}
