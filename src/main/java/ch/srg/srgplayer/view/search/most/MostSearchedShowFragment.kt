/*
 * Displays the most searched shows in a list or grid whose first row is a full-width header, and
 * opens the search results screen once the search query changes. When the view is created, it
 * picks a layout manager from the show_column integer and wires an adapter. Taps in that adapter
 * open show details and long presses open a context menu; fast scrolls hide the keyboard. Two
 * observers then run for the view's lifetime: one watches the shared query parameters, and the
 * other feeds each new show list to the adapter.
 */
package ch.srg.srgplayer.view.search.most

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.SearchGraphDirections
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.utils.recyclerview.SpanItemDecoration
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentListBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Use this fragment to display most searched shows.
 *
 */
@AndroidEntryPoint
class MostSearchedShowFragment : Hilt_MostSearchedShowFragment() {
  private lateinit var binding: FragmentListBinding
  private lateinit var adapter: MostSearchedShowAdapter
  private lateinit var searchViewModel: SearchQueryParamViewModel

  private val mostSearchedShowViewModel: MostSearchedShowViewModel by viewModels()

  /**
   * The inherited property is backed by the most-searched view model, which is created lazily and
   * scoped to this fragment.
   */
  override val baseListViewModel: AutoRetryViewModel get() = mostSearchedShowViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflate the layout for this fragment
    binding = FragmentListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
    super.onViewCreated(v, savedInstanceState)
    // The query view model is taken from the grandparent fragment, so every fragment under that
    // grandparent shares one instance; this throws IllegalStateException unless the fragment is
    // nested two levels deep.
    searchViewModel = ViewModelProvider(requireParentFragment().requireParentFragment())[SearchQueryParamViewModel::class.java]

    swipeRefreshLayoutWithRecyclerView.setHasFixedSize(true)
    val spanCount = resources.getInteger(R.integer.show_column)
    // More than one column gives a grid; one column falls back to a vertical list with a divider.
    if (spanCount > 1) {
      val gridLayoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
      gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // Example: with 3 columns the header at position 0 takes all 3 spans, so the shows at
          // positions 1 to 3 share the next row.
          return if (position == 0) {
            // Header is using full span size
            spanCount
          } else {
            1
          }
        }
      }
      swipeRefreshLayoutWithRecyclerView.layoutManager = gridLayoutManager
      swipeRefreshLayoutWithRecyclerView.addItemDecoration(
        SpanItemDecoration(requireContext(), R.dimen.show_divider)
      )
    } else {
      val layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext(), spanCount)
      swipeRefreshLayoutWithRecyclerView.layoutManager = layoutManager
      swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext(), spanCount, R.dimen.show_divider))
    }
    val itemClick = object : ItemListHandler<Show> {
      override fun itemClicked(item: Show) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_container)
          .navigate(MobileNavigationUtils.navigateToShowDetails(item))
      }

      // Returning true marks the long press as consumed.
      override fun itemLongClicked(item: Show): Boolean {
        showContextMenu(item)
        return true
      }
    }
    adapter = MostSearchedShowAdapter(viewLifecycleOwner, itemClick)
    swipeRefreshLayoutWithRecyclerView.adapter = adapter
    swipeRefreshLayoutWithRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy is the vertical scroll in pixels for one callback, so only a downward move of more
        // than 128 pixels hides the keyboard, and only when a view in this fragment has focus.
        if (dy > 128) {
          val focusView = requireView().findFocus()
          if (focusView != null) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusView.windowToken, 0)
          }
        }
      }
    })

    viewLifecycleOwner.lifecycleScope.launch {
      // Values are collected only while the view lifecycle is at least STARTED, and collection is
      // cancelled when the view is destroyed.
      searchViewModel.queryMediaParams.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { mediaParams ->
        val defaultParams = searchViewModel.defaultQueryMediaParams
        // Any parameters that differ from the defaults by equals count as an active search and
        // open the results screen; values equal to the defaults keep this list shown.
        if (mediaParams != defaultParams) {
          // Switch to search result fragment
          Navigation.findNavController(requireActivity(), R.id.nav_host_search_container)
            .navigate(SearchGraphDirections.actionOpenSearchResult())
        }
      }
    }

    // Observe if data change
    mostSearchedShowViewModel.mostSearchedShowList.observe(viewLifecycleOwner) { result ->
      adapter.submitList(result)
    }
  }
}
