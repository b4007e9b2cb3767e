/*
 * Shows a topic picker for the search filters. onCreate ties the dialog to the parent fragment's
 * shared search view model. On first creation only, it also seeds the dialog's own list view model
 * with the current topic URNs, a title and enabled search. onViewCreated loads each successful
 * topic aggregation as the full item list, and confirming writes the selected keys back to the
 * search view model as topic URNs.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations

class SearchFilterTopicListDialogFragment : SelectableListDialogFragment<TopicBucket>() {

    private lateinit var searchViewModel: SearchQueryParamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to requireParentFragment, so the dialog must be shown from a
        // child fragment manager; the filter state it reads and writes then belongs to that
        // parent.
        searchViewModel = ViewModelProvider(
            requireParentFragment()
        )[SearchQueryParamViewModel::class.java]

        val defaultViewModel = ViewModelProvider(this)[SearchFilterTopicListViewModel::class.java]
        // On re-creation the selection, title and search flag already live in the retained view
        // model, so seeding again would discard unconfirmed choices.
        if (savedInstanceState == null) {
            // The cast assumes the shared params currently hold MediaParams.
            defaultViewModel.setSelectedItemKeys((searchViewModel.mediaParams.value as SearchParams.MediaParams).topicUrns)
            defaultViewModel.setTitle(getString(R.string.SEARCH_FILTER_CATEGORY_PROMPT))
            defaultViewModel.setSearchEnabled(true)
        }

        // Both fields are assigned here because the base onCreateView binds them and would fail on
        // uninitialised lateinit properties.
        selectableViewModel = defaultViewModel

        adapter = SearchFilterTopicListAdapter(defaultViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Failed or empty responses are skipped, so the last loaded list stays on screen.
        searchViewModel.mediaAggregations.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess && response.bodyOrNull() != null) {
                setMediaAggregation(response.bodyOrNull()!!)
            }
        }
    }

    /**
     * Apply media aggregation
     *
     * @param aggregation Source
     */
    private fun setMediaAggregation(aggregation: MediaAggregations) {
        val source = aggregation.topicList
        selectableViewModel.setListAllItems(source)
    }

    /**
     * Sends back the same kind of keys that were seeded from topicUrns; the base class dismisses
     * the dialog right after this returns.
     */
    override fun onPositiveClick() {
        val selectedIds = selectableViewModel.selectedItemKeys
        searchViewModel.setTopicUrns(selectedIds)
    }
}
