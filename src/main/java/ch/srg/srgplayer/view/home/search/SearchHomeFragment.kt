/*
 * Shows the sections of the search home page and moves to the results as soon as the shared search
 * parameters differ from their defaults. The view model supplies the sections and the page view
 * data. onViewCreated builds a section handler tied to the main navigation host and an adapter for
 * the sections. It also starts a collector on query parameters held by a view model owned by the
 * grandparent fragment, so the search input and this page share one set of parameters.
 */
package ch.srg.srgplayer.view.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.SearchGraphDirections
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.pac.MainPacSectionHandler
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import kotlinx.coroutines.launch

/**
 * The search landing page: the sections of the "SEARCH" PAC page, among them the show access
 * buttons. It is the start of the search screen's own graph: its sections open screens of the main
 * graph, and a search moves on to the results.
 */
class SearchHomeFragment : HomeFragmentBase() {

    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed.
     */
    private val searchHomeViewModel: SearchHomeViewModel by viewModels()

    /**
     * Gives the base class this view model through its AutoRetryViewModel type.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = searchHomeViewModel

    private lateinit var pacSectionAdapter: PacSectionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigns the inherited navController from the activity's main host before the handler is
        // built, because the handler receives this controller.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_container)
        // Context-menu requests from the section handler are sent to showContextMenu with the item
        // unchanged.
        pacSectionHandler = MainPacSectionHandler(requireMainActivity(), navController, object : MainPacSectionHandler.ShowContextMenu {
            override fun <T> show(item: T) {
                showContextMenu(item)
            }
        })
        // The touch-exploration, poster and podcast-image flags are read only once, when the view
        // is created. A later change takes effect only when the view is created again.
        pacSectionAdapter = PacSectionAdapter(
            viewLifecycleOwner,
            pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()),
            searchHomeViewModel.config.isShowPosterEnabled,
            userPreferences.isPodcastImageEnabled
        )
        swipeRefreshLayoutWithRecyclerView.adapter = pacSectionAdapter
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        searchHomeViewModel.sections.observe(viewLifecycleOwner) {
            pacSectionAdapter.submitList(it)
        }
        // Uses the grandparent fragment as the owner, so this fragment shares the instance with
        // other code that uses the same owner. requireParentFragment throws IllegalStateException
        // if this fragment is not nested two levels deep.
        val searchViewModel = ViewModelProvider(requireParentFragment().requireParentFragment())[SearchQueryParamViewModel::class.java]
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and
            // stops collecting below that state.
            searchViewModel.queryMediaParams.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { params ->
                if (params != searchViewModel.defaultQueryMediaParams) {
                    // Navigates with the controller found from this view, not with the main-host
                    // navController field. For example, default parameters cause no navigation,
                    // and any change to them opens the results.
                    Navigation.findNavController(view).navigate(SearchGraphDirections.actionOpenSearchResult())
                }
            }
        }
    }

    /**
     * Returns the view model's LiveData, so every call gives the same object.
     */
    override fun getPageViewData(): LiveData<PageViewData> {
        return searchHomeViewModel.pageViewData
    }
}
