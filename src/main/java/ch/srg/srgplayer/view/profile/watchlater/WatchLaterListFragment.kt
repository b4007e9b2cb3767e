/*
 * Shows the watch-later list as a paged vertical media list in which a tap plays an item, a tap in
 * edit mode or a left swipe removes it, and a snackbar offers to undo the removal. The view model
 * supplies the paging data, edit mode, play state and the last deleted item. The fragment passes
 * the paging data to the adapter and sends the adapter's load states to the base class collector.
 * Each deletion the view model emits becomes a snackbar whose action hands the bookmark back to
 * the view model. The delete-mode menu is rebuilt on every state change, so it stays hidden while
 * there is no content.
 */
package ch.srg.srgplayer.view.profile.watchlater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.paging.EditableMediaPagedListAdapter
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.utils.SnackBarUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WatchLaterListFragment : BaseEditableItemsFragment() {
    internal val watchLaterViewModel: WatchLaterViewModel by viewModels()
    internal lateinit var adapter: EditableMediaPagedListAdapter

    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding

    /**
     * Hands the same watch-later view model to BaseEditableItemsFragment, so the edit-mode
     * handling in the base class and the adapter's handler share one edit state.
     */
    override val editableViewModel: EditableItemViewModel get() {
        return watchLaterViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)

        return binding.root;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is created again in each onCreateView, so unbinding here drops its ties to
        // the destroyed view hierarchy.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayoutWithRecyclerView.setHasFixedSize(true)
        swipeRefreshLayoutWithRecyclerView.layoutManager =
            RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(requireContext())
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(
            RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(
                requireContext()
            )
        )

        // Register swipe to remove
        val itemTouchHelper = RecyclerItemTouchHelper(
            0,
            ItemTouchHelper.LEFT,
        ) { viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int ->
            val bookmarkItem = adapter.snapshot()[viewHolder.absoluteAdapterPosition]
            // The paging snapshot holds null for rows that are not loaded yet, so swiping such a
            // row neither deletes nor tracks anything.
            if (bookmarkItem != null) {
                watchLaterViewModel.deleteFromWatchLater(bookmarkItem, true)
                tracker.trackWatchItLaterRemove(bookmarkItem.urn, Tracker.EventOrigin.swipe)
            }

        }

        val columnCount = resources.getInteger(R.integer.media_column)
        // Swipe removal is attached only when touch exploration is off and the layout has exactly
        // one media column. Otherwise items can be removed only by tapping them in edit mode.
        if (AppUtils.isTouchExplorationEnabled(requireContext()).not() && columnCount == 1) {
            ItemTouchHelper(itemTouchHelper).attachToRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)
        }


        adapter = EditableMediaPagedListAdapter(
            viewLifecycleOwner,
            object : EditableItemListHandler<Media> {
                override fun getLiveDataEditMode(): LiveData<Boolean> =
                    watchLaterViewModel.liveDataEditMode

                // The same tap either removes the item, in edit mode, or plays it. Both paths are
                // tracked with the button origin, unlike the swipe path.
                override fun itemClicked(item: Media, isInEditMode: Boolean) {
                    if (isInEditMode) {
                        watchLaterViewModel.deleteFromWatchLater(item, true)
                        tracker.trackWatchItLaterRemove(item.urn, Tracker.EventOrigin.button)
                    } else {
                        MobileNavigationUtils.playMedia(requireMainActivity(), item)
                        tracker.trackWatchItLaterOpen(item.urn, Tracker.EventOrigin.button)
                    }
                }

                override fun itemLongClicked(item: Media, isInEditMode: Boolean): Boolean {
                    return onItemLongClicked(item)
                }

            },
            false,
            R.string.ACCESSIBILITY_DELETE_ITEM_FROM_WATCH_LATER
        )

        swipeRefreshLayoutWithRecyclerView.adapter = adapter

        // Register to view model
        watchLaterViewModel.mediaList.observe(viewLifecycleOwner) { medias ->
            adapter.submitData(lifecycle, medias)
        }

        // flowWithLifecycle collects load states only while the view is at least STARTED, and
        // collectLatest cancels the handling of an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(collectLoadStates())
        }

        // Each value emitted for the last deleted media shows one undo snackbar.
        watchLaterViewModel.liveDataLastDeletedMedia.observe(viewLifecycleOwner) { undo ->
            undoDelete(undo)
        }

        setSupportActionBar(binding.appbarLayout.toolbar)
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            // The provider is bound to the view lifecycle at RESUMED, so the delete menu exists
            // only while this view is resumed.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The state is read from the view model when the menu is built, so the menu
                // reflects the latest play state and not a cached one.
                if (watchLaterViewModel.state.value == PlayState.NoContentError) {
                    return
                }

                menuInflater.inflate(R.menu.menu_delete_mode, menu)
            }

            // Returning false leaves every menu item unconsumed, so selection handling falls
            // through to other menu handlers.
            override fun onMenuItemSelected(item: MenuItem): Boolean {
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun getPageViewData(): LiveData<PageViewData>
        = watchLaterViewModel.pageViewData

    override fun setState(state: PlayState?) {
        // Invalidating makes onCreateMenu run again, so the delete menu appears or disappears to
        // match the new state.
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }

    /**
     * The snackbar message embeds the item's abbreviated title. The undo action passes the stored
     * bookmark, not the media, back to the view model to restore it.
     */
    private fun undoDelete(undo: WatchLaterViewModel.Undo) {
        SnackBarUtils.showMessage(
            requireActivity(),
            R.id.snackbar_coordinator,
            undo.media!!.title.abbreviateAndFormat(
                requireContext(),
                R.string.REMOVED_FROM_WATCH_LATER
            ),
            Snackbar.LENGTH_LONG,
            getString(R.string.UNDO),
            onActionClickListener = {
                watchLaterViewModel.undoWatchLater(undo.bookmark)
            }
        )
    }
}
