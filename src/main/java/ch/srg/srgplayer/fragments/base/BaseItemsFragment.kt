/*
 * Base list fragment that wires a SwipeRefreshLayoutWithRecyclerView to a view model and to an
 * item context menu. The view model's state and stateMessage drive the spinner, the list
 * visibility and the empty-list message. A swipe refreshes the main view model and then retries
 * the list. Context menu work is delegated to itemMenuHandler.
 */
package ch.srg.srgplayer.fragments.base

import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.fragments.menu_handler.ItemMenuHandler
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView

abstract class BaseItemsFragment : PlayFragment(), OnRefreshListener {

    lateinit var itemMenuHandler: ItemMenuHandler
    abstract val baseListViewModel: AutoRetryViewModel
    /**
     * Subclasses may override this, but the id must point to a SwipeRefreshLayoutWithRecyclerView
     * in their layout.
     */
    open val recyclerViewId = R.id.recycler_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before any view exists, so it outlives view
        // recreation.
        itemMenuHandler = ItemMenuHandler(mainViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerForContextMenu(swipeRefreshLayoutWithRecyclerView.recyclerView)
        baseListViewModel.state.observe(viewLifecycleOwner) { state ->
            setState(state)
        }
        baseListViewModel.stateMessage.observe(viewLifecycleOwner) { message -> setStateMessage(message) }
    }

    val swipeRefreshLayoutWithRecyclerView: SwipeRefreshLayoutWithRecyclerView
        get() = requireView().findViewById(recyclerViewId)

    override fun onDestroyView() {
        unregisterForContextMenu(swipeRefreshLayoutWithRecyclerView.recyclerView)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Set here and cleared in onPause, so swipes only trigger refreshes while the fragment is
        // resumed.
        swipeRefreshLayoutWithRecyclerView.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        swipeRefreshLayoutWithRecyclerView.setOnRefreshListener(null)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        return itemMenuHandler.onContextItemSelected(
                requireContext(),
                item,
                swipeRefreshLayoutWithRecyclerView.recyclerView
                        .getContextMenuInfo())
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // Uses the RecyclerView's own context info rather than the menuInfo argument.
        itemMenuHandler.onCreateContextMenu(menu, v, swipeRefreshLayoutWithRecyclerView.recyclerView.getContextMenuInfo())
    }

    protected fun <T> showContextMenu(item: T?) {
        itemMenuHandler.showContextMenu(swipeRefreshLayoutWithRecyclerView.recyclerView, ItemMenuHandler.ItemContextInfo(item))
    }

    protected open fun setState(state: PlayState?) {
        // For example, Loading shows the spinner over a visible list, and NoContentError stops the
        // spinner and hides the list. Null and every other state stop the spinner and show the
        // list.
        when (state) {
            PlayState.Loading -> {
                swipeRefreshLayoutWithRecyclerView.isRefreshing = true
                swipeRefreshLayoutWithRecyclerView.recyclerView.visibility = View.VISIBLE
            }
            PlayState.NoInternetError, PlayState.NoContentError -> {
                swipeRefreshLayoutWithRecyclerView.isRefreshing = false
                swipeRefreshLayoutWithRecyclerView.recyclerView.visibility = View.GONE
            }
            else -> {
                swipeRefreshLayoutWithRecyclerView.isRefreshing = false
                swipeRefreshLayoutWithRecyclerView.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    protected open fun setStateMessage(message: EmptyListView.Message?) {
        swipeRefreshLayoutWithRecyclerView.emptyListView.message = message
    }

    override fun onRefresh() {
        // Forces the main view model to refresh before the list view model retries its load.
        mainViewModel.forceRefresh()
        baseListViewModel.retry()
    }
}
