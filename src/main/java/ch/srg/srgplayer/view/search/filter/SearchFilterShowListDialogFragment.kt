/*
 * Dialog for choosing which shows narrow a media search. It shares SearchQueryParamViewModel with
 * its parent fragment. On first creation it copies the parent's current show URNs into its own
 * selection view model. It then fills the list from the parent's media aggregations as they
 * arrive, and on confirmation writes the chosen URNs back to the parent. When the dialog is
 * recreated, the initial copy is skipped, so the selection the user is making is kept.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel

class SearchFilterShowListDialogFragment : SelectableListDialogFragment<ShowBucket>() {
    private lateinit var searchViewModel: SearchQueryParamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentFragment = requireParentFragment()
        // Scoped to the parent fragment, so this dialog reads and writes the same query params
        // instance the parent observes.
        searchViewModel = ViewModelProvider(parentFragment)[SearchQueryParamViewModel::class.java]

        val selectViewModel =
            ViewModelProvider(this)[SearchFilterShowListViewModel::class.java]

        if (savedInstanceState == null) {
            // Requires the parent's current params to be SearchParams.MediaParams; the cast fails
            // otherwise.
            selectViewModel.setSelectedItemKeys(
                (searchViewModel.mediaParams.value as SearchParams.MediaParams).showUrns
            )
            selectViewModel.setTitle(getString(R.string.SHOWS_LABEL))
            selectViewModel.setSearchEnabled(true)
        }

        // Both are set in onCreate, before onViewCreated, so the aggregation observer below can
        // already use them.
        this.selectableViewModel = selectViewModel
        adapter = SearchFilterShowListAdapter(selectViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a successful response with a body replaces the list; failures and empty bodies
        // leave the current items in place.
        searchViewModel.mediaAggregations.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess && response.bodyOrNull() != null) {
                val aggregations = response.bodyOrNull()
                setMediaAggregation(aggregations!!)
            }
        }
    }

    private fun setMediaAggregation(aggregations: MediaAggregations) {
        selectableViewModel.setListAllItems(aggregations.showList)
    }

    override fun onPositiveClick() {
        // The selection reaches the parent's query params only here.
        val list = selectableViewModel.selectedItemKeys
        searchViewModel.setShowUrns(list)
    }
}
