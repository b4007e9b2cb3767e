/*
 * Shows the search results in a single vertical list that follows the search screen's query. The
 * query params come from the search screen's shared view model. Default params send the search
 * container back to the most searched shows. Other params go to SearchResultViewModel as both a
 * media query and a show query. Its paged results go into the adapter, the adapter's load states
 * and page updates become the view model's media state, and the view model's click events play a
 * media, open a show or open a context menu.
 */
package ch.srg.srgplayer.view.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.srgplayer.R
import ch.srg.srgplayer.SearchGraphDirections
import ch.srg.srgplayer.common.data.search.SearchItem
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.search.QueryShowParams
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentListBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.view.search.most.BaseSearchedResultFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The results of the search made in the search screen: the shows found, then the medias found,
 * page by page. When the search goes back to no words and no filters, the most searched shows
 * are shown again.
 */
@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment() {

    /**
     * Scoped to this fragment, while the query view model belongs to the search screen two levels
     * up.
     */
    private val searchResultViewModel: SearchResultViewModel by viewModels()
    /**
     * Set in onCreateView and onViewCreated; reading either before those calls throws.
     */
    private lateinit var binding: FragmentListBinding
    private lateinit var adapter: SearchResultAdapter

    override val baseListViewModel: AutoRetryViewModel
        get() = searchResultViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One column of rows with a divider between them.
        swipeRefreshLayoutWithRecyclerView.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext())
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext()))
        // A new adapter is built for each view, tied to the view's lifecycle.
        adapter = SearchResultAdapter(viewLifecycleOwner, searchResultViewModel)
        swipeRefreshLayoutWithRecyclerView.adapter = adapter

        // The getter does a ViewModelProvider lookup on the grandparent fragment each time it is
        // read, so it is read once here and kept for the collector.
        val searchViewModel = searchQueryParamViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and collects
            // the upstream again when the view is started, for as long as the view lives.
            searchViewModel.queryMediaParams.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { params ->
                if (params == searchViewModel.defaultQueryMediaParams) {
                    // The search container's own navigation controller is used, so only the list
                    // under the search field changes.
                    Navigation.findNavController(requireActivity(), R.id.nav_host_search_container)
                        .navigate(SearchGraphDirections.actionOpenMostSearch())
                } else {
                    // Only the query and the media type carry over to the show search; the other
                    // media filters apply to medias alone.
                    searchResultViewModel.setQueryMediaParams(params)
                    searchResultViewModel.setQueryShowParams(
                        QueryShowParams(params.query, SearchParams.ShowParams(params.mediaParams.mediaType))
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends for as long as a generation is shown, so collectLatest is what
            // lets a newer search replace it.
            searchResultViewModel.searchResult.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { items ->
                adapter.submitData(items)
            }
        }
        // onStart emits once so that combine gives a state from the first load states without
        // waiting for a page update.
        viewLifecycleOwner.lifecycleScope.launch {
            // A new show row comes as new pages with the same load states: the state follows both.
            adapter.loadStateFlow.combine(adapter.onPagesUpdatedFlow.onStart { emit(Unit) }) { loadStates, _ -> loadStates }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { loadStates ->
                // The separator always heads the list: only shows and medias count as found.
                val foundCount = adapter.snapshot().items.count { it !is SearchItem.SearchSeparator }
                // For example, a snapshot of the separator plus 3 shows and no medias gives a
                // count of 3, and a snapshot holding only the separator gives 0.
                searchResultViewModel.setMediaState(PagingUtils.getPagingListState(loadStates, foundCount))
            }
        }

        // Medias are played through the main activity.
        searchResultViewModel.mediaClickEvent.observe(viewLifecycleOwner) { media ->
            MobileNavigationUtils.playMedia(requireMainActivity(), media)
        }
        searchResultViewModel.mediaLonClickEvent.observe(viewLifecycleOwner) { media -> showContextMenu(media) }
        // Show details open in the main navigation host, not in the search container, so they
        // replace the search screen.
        searchResultViewModel.showClickEvent.observe(viewLifecycleOwner) { show ->
            Navigation.findNavController(requireActivity(), R.id.nav_host_container)
                .navigate(MobileNavigationUtils.navigateToShowDetails(show))
        }
        searchResultViewModel.showLongClickEvent.observe(viewLifecycleOwner) { show -> showContextMenu(show) }
    }
}
