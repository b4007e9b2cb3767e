/*
 * Shows the user's history as a paged list and lets the user remove entries one at a time or all
 * at once. The view model's mediaList is submitted to an EditableMediaPagedListAdapter, and the
 * adapter's load states are written back as the view model's state. That state decides whether the
 * options menu offers deletion. Single removals ask the view model to keep undo data, and its
 * undoActionData drives a snackbar whose action restores the entry. The binding, adapter,
 * observers and menu provider are all tied to the view's lifecycle, so they are rebuilt for each
 * new view.
 */
package ch.srg.srgplayer.view.profile.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.paging.EditableMediaPagedListAdapter
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.utils.SnackBarUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The medias the user played, with their progress. A tap plays a media again; in edit mode, or by
 * a swipe to the left, it is removed from the history, with an undo. The menu also clears the
 * whole history.
 */
class UserHistoryFragment : BaseEditableItemsFragment() {

    /**
     * Scoped to this fragment, so it survives view recreation for as long as the fragment lives.
     */
    private val userHistoryViewModel: UserHistoryViewModel by viewModels()
    private lateinit var adapter: EditableMediaPagedListAdapter
    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding

    override val editableViewModel: EditableItemViewModel
        get() = userHistoryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases the binding of the destroyed view; a new binding is inflated in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayoutWithRecyclerView.setHasFixedSize(true)
        swipeRefreshLayoutWithRecyclerView.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(requireContext())
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(requireContext()))

        // Left swipes only, with no drag directions. snapshot().getOrNull gives null for a
        // position that is not loaded or is out of range, for example when the list changed during
        // the swipe, and then nothing is removed.
        val swipeController = RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT) { viewHolder: RecyclerView.ViewHolder, _: Int, _: Int ->
            adapter.snapshot().getOrNull(viewHolder.absoluteAdapterPosition)?.let { media ->
                userHistoryViewModel.deleteFromHistory(media, true)
            }
        }
        // Swiping is offered only when touch exploration is off and the layout shows one column.
        // Otherwise entries are removed through edit mode.
        if (!AppUtils.isTouchExplorationEnabled(requireContext()) && resources.getInteger(R.integer.media_column) == 1) {
            ItemTouchHelper(swipeController).attachToRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)
        }

        adapter = EditableMediaPagedListAdapter(viewLifecycleOwner, object : EditableItemListHandler<Media> {
            override fun getLiveDataEditMode(): LiveData<Boolean> = userHistoryViewModel.liveDataEditMode

            // In edit mode a tap removes the entry with undo, the same as a swipe. Otherwise it
            // plays the media through the main activity.
            override fun itemClicked(item: Media, isInEditMode: Boolean) {
                if (isInEditMode) {
                    userHistoryViewModel.deleteFromHistory(item, true)
                } else {
                    MobileNavigationUtils.playMedia(requireMainActivity(), item)
                }
            }

            // Long clicks are handed to the inherited onItemLongClicked.
            override fun itemLongClicked(item: Media, isInEditMode: Boolean): Boolean {
                return onItemLongClicked(item)
            }
        }, false)
        swipeRefreshLayoutWithRecyclerView.adapter = adapter

        // Submitted with the view lifecycle, so paging for this list stops with the view.
        userHistoryViewModel.mediaList.observe(viewLifecycleOwner) { medias ->
            adapter.submitData(viewLifecycleOwner.lifecycle, medias)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED, and
            // collectLatest keeps only the newest load states. The state written here is what
            // onCreateMenu checks.
            adapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { loadStates ->
                userHistoryViewModel.state.value = PagingUtils.getPagingListState(loadStates, adapter.itemCount)
            }
        }
        // An undo without a media shows nothing. The snackbar action hands the same undo object
        // back, so the view model can restore the removed entry.
        userHistoryViewModel.undoActionData.observe(viewLifecycleOwner) { undo ->
            val media = undo?.media ?: return@observe
            SnackBarUtils.showMessage(
                requireActivity(),
                R.id.snackbar_coordinator,
                media.title,
                Snackbar.LENGTH_LONG,
                getString(R.string.UNDO)
            ) { userHistoryViewModel.undoDelete(undo) }
        }

        // The menu provider is added with the view lifecycle and RESUMED. Its items exist only
        // while the view is resumed, and the provider is removed when the view is destroyed.
        setSupportActionBar(binding.appbarLayout.toolbar)
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // No delete actions are offered while the history is empty (NoContentError). The
                // menu is built once and then reused, so setState invalidates it to make this
                // check run again when the state changes.
                if (userHistoryViewModel.state.value == PlayState.NoContentError) return
                menuInflater.inflate(R.menu.menu_delete_mode, menu)
                menu.add(Menu.NONE, MENU_DELETE_ALL, Menu.NONE, R.string.DELETE_ALL_HISTORY)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the delete-all item is handled here; returning false leaves any other item
                // unconsumed.
                if (menuItem.itemId != MENU_DELETE_ALL) return false
                // Nothing is deleted until the user confirms; cancel just closes the dialog.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.DELETE_ALL_HISTORY_CONFIRM)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ -> userHistoryViewModel.deleteAll() }
                    .show()
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return userHistoryViewModel.pageViewData
    }

    /**
     * Invalidates first, so the menu is rebuilt. onCreateMenu reads the state from the view model,
     * not from this argument.
     */
    override fun setState(state: PlayState?) {
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }

    companion object {
        /**
         * Menu.FIRST is 1, so the id is 11. It is used both to add the item and to recognise it
         * when selected.
         */
        private const val MENU_DELETE_ALL = Menu.FIRST + 10
    }
}
