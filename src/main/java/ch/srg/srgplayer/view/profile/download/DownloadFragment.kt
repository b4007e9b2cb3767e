/*
 * Shows the list of downloaded media, driven by a fragment-scoped DownloadViewModel. Once the view
 * exists, onViewCreated installs the toolbar and the edit-mode menu, attaches the adapter, then
 * starts observing the item list and a stream of media events. Each event is dispatched to a click
 * action, the inherited long-click handling, playback or analytics. Whenever the base class pushes
 * a new PlayState, the options menu is rebuilt so that it is hidden while the screen shows a
 * no-content error.
 */
package ch.srg.srgplayer.view.profile.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData

import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.view.profile.download.adapter.DownloadAdapter

class DownloadFragment : BaseEditableItemsFragment() {

    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding

    /**
     * The base class drives edit mode through this property, so returning the same instance keeps
     * selection and this screen's list in one view model.
     */
    override val editableViewModel: EditableItemViewModel
        get() = downloadViewModel

    /**
     * viewModels() scopes the instance to this fragment, so it outlives view recreation and is
     * created lazily on first access.
     */
    private val downloadViewModel: DownloadViewModel by viewModels()

    /**
     * Created once per fragment instance and reattached to each new view in setUpDownloadItemList.
     */
    private val downloadAdapter = DownloadAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments bundle was set; a bundle without the key yields
        // false.
        val args = DownloadFragmentArgs.fromBundle(requireArguments())
        // Runs in onCreate rather than onViewCreated, so the shortcut event is not sent again each
        // time the view is recreated.
        if (args.openFromShortcuts) {
            tracker.trackShortCutDownload()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other use of binding must come after this assignment, which is why the setup calls
        // live in onViewCreated.
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the observers start, so the first list emission already
        // has a list to fill.
        setupToolbar()
        setUpMenu()
        setUpDownloadItemList()
        observeDownloadItemList()
        observeMediaEvents()
    }

    private fun setupToolbar() {
        // Set the toolbar as the action bar
        val toolbar: Toolbar = binding.appbarLayout.toolbar
        setSupportActionBar(toolbar)
    }

    private fun setUpMenu() {
        // Bound to viewLifecycleOwner at RESUMED, so the provider is removed with the view and a
        // recreated view does not add a second copy.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Don't show up the menu if we are in error
                if (downloadViewModel.state.value == PlayState.NoContentError) {
                    return
                }
                menuInflater.inflate(R.menu.menu_delete_mode, menu)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                // Returning false leaves handling of the delete-mode items to other handlers.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setUpDownloadItemList() {
        // swipeRefreshLayoutWithRecyclerView is inherited from the base fragment.
        with(swipeRefreshLayoutWithRecyclerView) {
            layoutManager =
                RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(requireContext())
            addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(requireContext()))
            adapter = downloadAdapter
        }
    }

    private fun observeDownloadItemList() {
        downloadViewModel.downloadItems.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's list in full.
            downloadAdapter.submitList(it)
        }
    }

    private fun observeMediaEvents() {
        // Event types not matched here are ignored. The current edit mode is passed to the click
        // event's own action, and playback needs the download to be an SRGMediaMetadata.
        downloadViewModel.mediaDownloadState.observe(viewLifecycleOwner) { mediaDownloadState ->
            when (mediaDownloadState) {
                is OnMediaClick -> mediaDownloadState.performClickAction(
                    isEditMode
                )

                is OnMediaLongClick -> onItemLongClicked(mediaDownloadState.mediaDownload)
                is PlayMedia -> MobileNavigationUtils.playMedia(
                    requireMainActivity(),
                    mediaDownloadState.mediaDownload as SRGMediaMetadata
                )

                is TrackDeletedMedia -> tracker.trackDownloadRemove(
                    mediaDownloadState.mediaUrn,
                    Tracker.EventOrigin.button
                )

                is TrackPlayedMedia -> tracker.trackDownloadOpen(
                    mediaDownloadState.mediaUrn,
                    Tracker.EventOrigin.button
                )
            }
        }
    }

    /**
     * The base class reads this to report page views.
     */
    override fun getPageViewData(): LiveData<PageViewData> {
        return downloadViewModel.pageViewData
    }

    override fun onRefresh() {
        // There is nothing to reload, so a swipe only stops the spinner.
        swipeRefreshLayoutWithRecyclerView.isRefreshing = false
    }

    override fun setState(state: PlayState?) {
        // Refresh the menu
        requireActivity().invalidateOptionsMenu()
        // The menu is invalidated first, so the next menu creation re-evaluates the error check.
        super.setState(state)
    }
}
