/*
 * Shows the watch-later media list, lets the user remove items by swiping or by tapping in edit
 * mode, and offers an undo snackbar after each removal. The view model's LiveData drives the
 * fragment: the media list feeds the adapter, each non-null last-deleted event opens an undo
 * snackbar, and state changes rebuild the options menu. The binding is created in onCreateView and
 * unbound in onDestroyView, and everything that observes is tied to viewLifecycleOwner.
 */
package ch.srg.srgplayer.view.section.watchlater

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
import androidx.recyclerview.widget.ItemTouchHelper
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.EditableMediaListAdapter
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.viewholder.EditableMediaViewHolder
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.utils.SnackBarUtils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilteredWatchLaterFragment : Hilt_FilteredWatchLaterFragment() {

    private lateinit var swipeController: RecyclerItemTouchHelper<*>
    private lateinit var adapter: EditableMediaListAdapter
    /**
     * Holds at most one undo snackbar. It is replaced on each new deletion and cleared on pause.
     */
    private var snackBarUndo: Snackbar? = null

    private val watchLaterViewModel: FilteredWatchLaterViewModel by viewModels()

    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding

    /**
     * Hands the base class this same view model instance under the EditableItemViewModel type.
     */
    override val editableViewModel: EditableItemViewModel get() {
        return watchLaterViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lateinit binding stays set after unbinding and is reassigned on the next
        // onCreateView.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayoutWithRecyclerView.recyclerView.setHasFixedSize(true)

        // Used here only to decide whether swipe-to-delete is attached.
        val columnCount = resources.getInteger(R.integer.media_column)

        swipeRefreshLayoutWithRecyclerView.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(requireContext()))
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(requireContext()))

        // Drag directions are 0 and only a left swipe counts. Rows whose binding has no media are
        // ignored. The removal is tracked with the swipe origin so analytics can tell it apart
        // from button removals.
        swipeController = RecyclerItemTouchHelper<EditableMediaViewHolder>(0, ItemTouchHelper.LEFT) { viewHolder, _, _ ->
            val media = viewHolder.binding.media
            if (media != null) {
                watchLaterViewModel.deleteFromWatchLater(media, true)
                tracker.trackWatchItLaterRemove(media.urn, Tracker.EventOrigin.swipe)
            }
        }

        // Swipe-to-delete only in single-column layout and without touch exploration
        if (!AppUtils.isTouchExplorationEnabled(requireContext()) && columnCount == 1) {
            ItemTouchHelper(swipeController).attachToRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)
        }
        val usePodcastImage = watchLaterViewModel.usePodcastImage

        // A click in edit mode removes the item, and outside edit mode it plays the item. Both
        // paths are tracked with the button origin.
        adapter = EditableMediaListAdapter(viewLifecycleOwner, object : EditableItemListHandler<Media> {
            override fun itemClicked(item: Media, inEditMode: Boolean) {
                if (inEditMode) {
                    watchLaterViewModel.deleteFromWatchLater(item, true)
                    tracker.trackWatchItLaterRemove(item.urn, Tracker.EventOrigin.button)
                } else {
                    MobileNavigationUtils.playMedia(requireMainActivity(), item)
                    tracker.trackWatchItLaterOpen(item.urn, Tracker.EventOrigin.button)
                }
            }

            override fun itemLongClicked(item: Media, inEditMode: Boolean): Boolean {
                // Long clicks go to the base class's onItemLongClicked, which returns whether the
                // click was consumed.
                return onItemLongClicked(item)
            }

            override fun getLiveDataEditMode(): LiveData<Boolean> {
                return watchLaterViewModel.liveDataEditMode
            }
        }, usePodcastImage)

        // A null result submits a null list, which empties the adapter.
        watchLaterViewModel.watchLaterMediaList.observe(viewLifecycleOwner) { result ->
            adapter.submitList(result?.list)
        }

        // A null value is skipped. Any earlier snackbar is dismissed first, so only the latest
        // deletion can be undone from the UI. The media!! throws if the event carries no media.
        watchLaterViewModel.liveDataLastDeletedMedia.observe(viewLifecycleOwner) { undo ->
            if (undo == null) return@observe
            snackBarUndo?.dismiss()
            snackBarUndo = null
            val media = undo.media!!
            val title = media.title
            snackBarUndo = SnackBarUtils.showMessage(
                requireActivity(),
                R.id.snackbar_coordinator,
                title.abbreviateAndFormat(requireContext(), R.string.REMOVED_FROM_WATCH_LATER),
                Snackbar.LENGTH_LONG,
                getString(R.string.UNDO)
            ) {
                // Restores from the bookmark captured in this event, not from the current list.
                watchLaterViewModel.undoWatchLater(
                    undo.bookmark
                )
            }
        }
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter);
        setSupportActionBar(binding.appbarLayout.toolbar)
        val menuHost: MenuHost = requireActivity() as MenuHost
        // Tying the provider to viewLifecycleOwner with RESUMED adds the menu only while the
        // fragment is resumed. When the state is NoContentError, no delete-mode menu is inflated.
        // Returning false leaves item selections for other handlers.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                if (watchLaterViewModel.state.value == PlayState.NoContentError) return;
                menuInflater.inflate(R.menu.menu_delete_mode, menu)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause so the undo action is not left on screen after the fragment leaves
        // the foreground.
        snackBarUndo?.dismiss()
        snackBarUndo = null
    }

    override fun getPageViewData(): LiveData<PageViewData?> {
        return watchLaterViewModel.pageViewData
    }

    override fun setState(state: PlayState?) {
        // Forces onCreateMenu to run again, so the delete-mode menu follows the NoContentError
        // check for the new state.
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }

    companion object {
        /**
         * Tag string for identifying this fragment.
         */
        const val TAG = "FilteredWatchLater"
    }
}
