/*
 * Drives a search screen in which typed text reaches a fragment-scoped view model after a short
 * debounce, and a toolbar item opens a filter dialog. onViewCreated sets up the SearchView and
 * toolbar, then collects the view model's media params while the view is at least started. Each
 * emission invalidates the menu, so onPrepareMenu picks the filled or empty filter icon again.
 * Focus on the search field is cleared on submit, before the filter dialog opens, and on pause
 * unless the activity is changing configuration.
 */
package ch.srg.srgplayer.view.search

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.databinding.FragmentSearchBinding
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment
import kotlinx.coroutines.launch

class SearchFragment : PlayFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSearchBinding

    /**
     * Scoped to this fragment, so query and filter state survive configuration changes but not
     * leaving the screen.
     */
    private val searchViewModel: SearchQueryParamViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle; missing keys fall back
        // to the defaults in fromBundle.
        val args = SearchFragmentArgs.fromBundle(requireArguments())
        // onCreate runs again when the fragment is recreated, so the shortcut event is tracked on
        // each creation with this flag.
        if (args.openFromShortcuts) {
            tracker.trackShortCutSearch()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSearchView(binding.searchView)
        setupToolbar()

        // Refresh the filter icon whenever the search parameters change
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.mediaParams
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { _: SearchParams.MediaParams ->
                    requireActivity().invalidateMenu()
                }
        }

        // Setup settings

        requireActivity().addMenuProvider(object : MenuProvider {
            // The provider is bound to viewLifecycleOwner at RESUMED, so its item appears only
            // while resumed and is removed with the view.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_activity_search, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                val settings = menu.findItem(R.id.search_settings)
                // With filtering disabled by config the item is hidden and the icon choice is
                // skipped.
                if (playSRGConfig.isNoFilterSearch) {
                    settings.isVisible = false
                } else {
                    // The empty icon means default params; any change to the params shows the
                    // filled icon.
                    if (searchViewModel.isDefaultMediaParams()) {
                        settings.setIcon(R.drawable.ic_search_filter)
                    } else {
                        settings.setIcon(R.drawable.ic_search_filter_full)
                    }
                }
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                if (item.itemId == R.id.search_settings) {
                    openSetting()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onResume() {
        super.onResume()
        // With non-default filters the field stays unfocused on return, so the focus listener does
        // not raise the keyboard.
        if (!searchViewModel.isDefaultMediaParams()) {
            binding.searchView.clearFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        // Focus is kept only across configuration changes such as rotation.
        if (!requireActivity().isChangingConfigurations) {
            binding.searchView.clearFocus()
        }
    }

    private fun openSetting() {
        binding.searchView.clearFocus()
        // The tag lets the child fragment manager find the shown dialog later.
        SearchFilterDialogFragment.newInstance()
            .show(childFragmentManager, Companion.SETTINGS_FRAGMENT_TAG)
    }

    private val queryTextListener: SearchView.OnQueryTextListener =
        object : SearchView.OnQueryTextListener {
            // One handler per listener, so each new change can cancel the previous pending query.
            private val handler: Handler = Handler(Looper.getMainLooper())
            override fun onQueryTextSubmit(s: String): Boolean {
                Log.d(TAG, "onQueryTextSubmit: $s")
                searchViewModel.setQueryWord(s)
                binding.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(s: String): Boolean {
                Log.d(TAG, "onQueryTextChange: $s")
                // Empty text is applied after 1 ms and other text after 300 ms. For example,
                // typing "a" then "b" within 300 ms cancels the post for "a", so only "ab" reaches
                // the view model, 300 ms after the last key.
                setQueryWordsDelayed(s, if (TextUtils.isEmpty(s)) 1 else QUERY_DELAY_MS.toLong())
                return true
            }

            private fun setQueryWordsDelayed(s: String, delay: Long) {
                // Passing null removes every pending callback on this handler, leaving at most one
                // queued query.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    Log.d(TAG, "setQueryWordsDelayed: $s")
                    searchViewModel.setQueryWord(s)
                }, delay)
            }
        }

    private fun initSearchView(searchView: SearchView) {
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.setIconifiedByDefault(false)
        // Together with setIconifiedByDefault(false), this keeps the field expanded instead of
        // showing only an icon.
        searchView.isIconified = false
        searchView.setQueryRefinementEnabled(true)
        searchView.setOnQueryTextListener(queryTextListener)
        searchView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchView.inputType = InputType.TYPE_TEXT_VARIATION_FILTER or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Returning false lets SearchView apply its default close handling.
        searchView.setOnCloseListener { false }
        // Gaining focus shows the soft keyboard on the focused inner view.
        searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) showKeyBoard(view.findFocus())
        }
    }

    private fun showKeyBoard(view: View) {
        // The nullable cast means a missing input service leaves the keyboard hidden without
        // failing.
        val imm = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, 0)
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        val actionBar = setSupportActionBar(toolbar)
        // The action bar may be null, so title and logo settings are applied only when one exists.
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayUseLogoEnabled(false)
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        // Title, page type and a two-level hierarchy, root then search, describe this screen.
        val viewData = PageViewData(
            getString(R.string.title_home),
            getString(R.string.type_navigationpage),
            arrayOf(getString(R.string.level_root),
            getString(R.string.level_search))
        )
        // Each call returns a new LiveData that already holds the fixed value.
        return MutableLiveData(viewData)
    }

    companion object {
        private const val TAG = "SearchActivity"
        private const val SETTINGS_FRAGMENT_TAG = "SETTINGS_FRAGMENT_TAG"

        /**
         * In milliseconds; converted to Long when posted.
         */
        private const val QUERY_DELAY_MS = 300
    }
}
