package ch.srg.srgplayer.view.search.most

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A list shown under the search field (most searched shows, search results). It reads the search
 * made from the search screen that hosts it, and hides the keyboard when the list is scrolled.
 */
@AndroidEntryPoint
abstract class BaseSearchedResultFragment : Hilt_BaseSearchedResultFragment() {

    /**
     * The search of the search screen: the parent of this list's navigation host.
     */
    protected val searchQueryParamViewModel: SearchQueryParamViewModel
        get() = ViewModelProvider(requireParentFragment().requireParentFragment())[SearchQueryParamViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayoutWithRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }
        })
    }

    private fun hideKeyboard() {
        val focusView = view?.rootView?.findFocus() ?: return
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(focusView.windowToken, 0)
    }

    override fun getPageViewData(): LiveData<out PageViewData?> {
        return MutableLiveData(
            PageViewData(
                getString(R.string.SEARCH_TITLE),
                getString(R.string.type_navigationpage),
                arrayOf(getString(R.string.level_root), getString(R.string.level_search))
            )
        )
    }
}
