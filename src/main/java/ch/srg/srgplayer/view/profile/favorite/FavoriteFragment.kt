/*
 * Lists the user's favorite shows, removes a show when its row is swiped left or tapped in edit
 * mode, shows an undo snackbar after a removal, and toggles show subscriptions. Row events go from
 * the adapter's FavoriteItemHandler to FavoriteViewModel, whose list, last removed show and page
 * view data come back through LiveData observed with the view lifecycle. When notifications are
 * off, a subscription toggle is parked in showSubscriptionInProgress and applied once
 * mainViewModel's notification flow emits true. The delete-mode menu is offered only while the
 * view model state is not NoContentError.
 */
package ch.srg.srgplayer.view.profile.favorite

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
import androidx.recyclerview.widget.ItemTouchHelper

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavoriteFragment : BaseEditableItemsFragment() {

    companion object {
        const val TAG = "FavoriteFragment"
    }

    /**
     * Scoped to this fragment. It is also handed to the base class through editableViewModel, so
     * edit mode and the list share one instance.
     */
    private val favoriteViewModel by viewModels<FavoriteViewModel>()

    private lateinit var adapter: FavoriteAdapter
    /**
     * Kept so that a newer removal or onPause can dismiss the snackbar that is still showing.
     */
    private var snackBarUndo: Snackbar? = null
    override val editableViewModel: EditableItemViewModel
        get() = favoriteViewModel

    private lateinit var swipeController: RecyclerItemTouchHelper<FavoriteAdapter.ViewHolder>
    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding

    /**
     * The show whose toggle waits for notification permission. Only the latest tapped show is
     * kept, and it is cleared once applied.
     */
    private var showSubscriptionInProgress: Show? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only in onCreate, so the shortcut is tracked once per fragment instance rather than
        // each time the view is recreated.
        if (FavoriteFragmentArgs.fromBundle(requireArguments()).openFromShortcuts) {
            tracker.trackShortCutFavorites()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is inflated again in every onCreateView, so each view gets its own binding,
        // which is unbound here.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayoutWithRecyclerView.recyclerView.setHasFixedSize(true)
        swipeRefreshLayoutWithRecyclerView.layoutManager =
            RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext())
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(
            RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                requireContext(),
                dividerDimenRes = R.dimen.show_divider
            )
        )

        // Swiping a row to the left removes the show from the favorites
        swipeController =
            RecyclerItemTouchHelper(
                0,
                ItemTouchHelper.LEFT
            ) { viewHolder, _, _ ->
                (viewHolder as FavoriteAdapter.ViewHolder)
                    .binding
                    .show
                    ?.let {
                        // Only the swipe path asks for undo. The edit-mode tap below passes false,
                        // and rows whose binding holds no show are ignored.
                        favoriteViewModel.deleteFromFavorite(it, withUndo = true)
                        tracker.trackFavoriteRemove(it.urn, Tracker.EventOrigin.swipe)
                    }
            }

        // Swipe-to-remove is attached only when touch exploration is off. Users with that
        // accessibility mode on remove shows through edit mode instead.
        if (!AppUtils.isTouchExplorationEnabled(requireContext())) {
            val itemTouchHelper = ItemTouchHelper(swipeController)
            itemTouchHelper.attachToRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)
        }
        adapter = FavoriteAdapter(
            viewLifecycleOwner,
            favoriteViewModel.usePodcastImage,
            object : FavoriteItemHandler {
                override fun onSubscriptionToggleClick(show: Show) {
                    if (favoriteViewModel.isNotificationEnabled.get()) {
                        // Runs the toggle on the IO dispatcher when notifications are already
                        // enabled.
                        MainScope().launch(Dispatchers.IO) { show.onSubscriptionToggleBlock(this@FavoriteFragment) }
                    } else {
                        // Ask for the notification permission first, the toggle is applied once it is granted
                        requireMainActivity().requestPostNotification()
                        showSubscriptionInProgress = show
                    }
                }

                // The same tap either deletes the show (no undo) or opens it, depending on whether
                // edit mode is on.
                override fun itemClicked(item: Show, inEditMode: Boolean) {
                    if (inEditMode) {
                        favoriteViewModel.deleteFromFavorite(item, withUndo = false)
                        tracker.trackFavoriteRemove(item.urn, Tracker.EventOrigin.button)
                    } else {
                        MobileNavigationUtils.openShow(swipeRefreshLayoutWithRecyclerView, item)
                        tracker.trackFavoriteOpen(item.urn, Tracker.EventOrigin.button)
                    }
                }

                override fun itemLongClicked(item: Show, inEditMode: Boolean): Boolean {
                    return onItemLongClicked(item)
                }

                override fun getLiveDataEditMode(): LiveData<Boolean> {
                    return editableViewModel.liveDataEditMode
                }
            }
        )

        // flowWithLifecycle stops collection while the view is below STARTED. collectLatest
        // cancels a previous handler if a new value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.flowNotificationEnabled
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { isEnabled ->
                    if (isEnabled) {
                        // The field is read and cleared before the toggle runs, so a repeated true
                        // emission cannot toggle the same show twice.
                        val pendingShow = showSubscriptionInProgress
                        showSubscriptionInProgress = null
                        pendingShow?.onSubscriptionToggleBlock(this@FavoriteFragment)
                    }
                }
        }

        favoriteViewModel.liveDataShowList.observe(viewLifecycleOwner) {
            // Null emissions leave the current list in place.
            it?.let { adapter.submitList(it) }
        }

        favoriteViewModel.liveDataLastRemovedShow.observe(viewLifecycleOwner) { undo ->
            undo ?: return@observe
            // Dismissing first keeps at most one undo snackbar on screen. For example, two quick
            // swipes leave only the second removal undoable.
            snackBarUndo?.dismiss()
            snackBarUndo = null
            // The undo action passes the removed favorite entity back to the view model, which
            // restores it.
            snackBarUndo = SnackBarUtils.showMessage(
                requireActivity(),
                R.id.snackbar_coordinator,
                undo.show!!.title.abbreviateAndFormat(
                    requireContext(),
                    R.string.REMOVED_FROM_FAVORITE
                ),
                duration = Snackbar.LENGTH_LONG,
                actionLabel = getString(R.string.UNDO),
                onActionClickListener = {
                    favoriteViewModel.undoFavorite(undo.favoriteEntity)
                }
            )
        }

        setSupportActionBar(binding.appbarLayout.toolbar)
        swipeRefreshLayoutWithRecyclerView.adapter = adapter
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            // The provider is tied to viewLifecycleOwner with RESUMED, so the menu exists only
            // while the view is resumed and is removed with the view.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // With no favorites there is nothing to edit, so no delete menu is inflated.
                if (favoriteViewModel.state.value == PlayState.NoContentError) {
                    return
                }
                menuInflater.inflate(R.menu.menu_delete_mode, menu)
            }

            // Returning false leaves menu item handling to other callbacks.
            override fun onMenuItemSelected(menuItem: MenuItem) = false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onPause() {
        super.onPause()
        // The undo offer ends when the fragment leaves the foreground. The reference is dropped so
        // onPause never dismisses a stale snackbar.
        snackBarUndo?.dismiss()
        snackBarUndo = null
    }

    /**
     * Supplies the view model's page view data for the base class's page tracking.
     */
    override fun getPageViewData(): LiveData<PageViewData> {
        return favoriteViewModel.pageViewData
    }

    override fun setState(state: PlayState?) {
        // Invalidating the menu makes onCreateMenu check favoriteViewModel.state again, so the
        // delete menu appears or disappears as content comes and goes.
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }
}
