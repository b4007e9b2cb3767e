/*
 * Shows a show's header and its episodes in one grid. A ConcatAdapter puts HeaderAdapter's single
 * row before the paged MediaPageListAdapter, and a span lookup makes that row full width. Changes
 * to the show, its favourite state or its subscription state only make the header rebind, reading
 * current values from ShowDetailViewModel. Episode pages are submitted as they arrive, and their
 * load states go back to the view model. Header buttons toggle favourite or subscription, and the
 * favourite change is tracked.
 */
package ch.srg.srgplayer.view.shows.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.paging.MediaPageListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.BottomSheetDialogShowDescriptionBinding
import ch.srg.srgplayer.databinding.ShowHeaderBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A show: its header (image, title, description, favourite and new-episode notification buttons)
 * above its episodes. A tap on the description opens it whole in a bottom sheet.
 */
class ShowDetailFragment : BaseItemsFragment() {

    private val showDetailViewModel: ShowDetailViewModel by viewModels()

    /**
     * Gives BaseItemsFragment the same instance as its list view model.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = showDetailViewModel

    /**
     * Set in onViewCreated; they are not valid before it.
     */
    private lateinit var episodesAdapter: MediaPageListAdapter
    private lateinit var headerAdapter: HeaderAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_show_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        headerAdapter = HeaderAdapter()
        // A tap plays the media through the main activity; a long press opens the context menu and
        // consumes the event.
        episodesAdapter = MediaPageListAdapter(viewLifecycleOwner, object : ItemListHandler<Media> {
            override fun itemClicked(item: Media) {
                MobileNavigationUtils.playMedia(requireMainActivity(), item)
            }

            override fun itemLongClicked(item: Media): Boolean {
                showContextMenu(item)
                return true
            }
        }, displayShowTitle = false, usePodcastImage = false)

        val columnCount = resources.getInteger(R.integer.media_column)
        val layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext(), columnCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Position 0 is the header, the only row HeaderAdapter adds before the episodes. With
            // 2 columns, for example, the header spans both and each episode takes one, so
            // episodes sit two per row.
            override fun getSpanSize(position: Int): Int = if (position == 0) columnCount else 1
        }
        swipeRefreshLayoutWithRecyclerView.layoutManager = layoutManager
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(requireContext()))
        // The header adapter must stay first, or the span lookup widens an episode instead.
        swipeRefreshLayoutWithRecyclerView.adapter = ConcatAdapter(headerAdapter, episodesAdapter)

        showDetailViewModel.show.observe(viewLifecycleOwner) { show ->
            toolbar.title = show?.title
            // Header data is read at bind time, so any change only needs the single header row
            // rebound.
            headerAdapter.notifyItemChanged(0)
        }
        showDetailViewModel.isFavorite.observe(viewLifecycleOwner) { headerAdapter.notifyItemChanged(0) }
        showDetailViewModel.isSubscribed.observe(viewLifecycleOwner) { headerAdapter.notifyItemChanged(0) }
        // Each new PagingData replaces the previous one, tied to the view's lifecycle.
        showDetailViewModel.episodes.observe(viewLifecycleOwner) { episodes ->
            episodesAdapter.submitData(viewLifecycleOwner.lifecycle, episodes)
        }
        // Collected in the view's scope, so it stops when the view is destroyed; itemCount counts
        // only episodes, not the header.
        viewLifecycleOwner.lifecycleScope.launch {
            episodesAdapter.loadStateFlow.collectLatest { loadStates ->
                showDetailViewModel.onLoadStates(loadStates, episodesAdapter.itemCount)
            }
        }
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return showDetailViewModel.pageViewData
    }

    private fun onFavoriteClicked(show: Show) {
        // Read before the toggle, so the tracked event matches the action: a show that was a
        // favourite reports a removal.
        val wasFavorite = showDetailViewModel.isFavorite.value == true
        showDetailViewModel.toggleFavorite()
        if (wasFavorite) {
            tracker.trackFavoriteRemove(show.urn, Tracker.EventOrigin.button)
        } else {
            tracker.trackFavoriteAdd(show.urn, Tracker.EventOrigin.button)
        }
    }

    /**
     * New-episode notifications need the notification permission: without it, it is asked for
     * first.
     */
    private fun onSubscribeClicked() {
        if (showDetailViewModel.notificationEnabled.get()) {
            showDetailViewModel.toggleSubscription()
        } else {
            // Only asks for the permission; this click does not toggle the subscription.
            requireMainActivity().requestPostNotification()
        }
    }

    private fun showDescription(show: Show) {
        val description = show.description ?: show.lead
        // Falls back to the lead; with neither, or only blanks, no sheet opens.
        if (description.isNullOrBlank()) return
        val dialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetDialogShowDescriptionBinding.inflate(layoutInflater)
        binding.showDescription.text = description
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * The show header, the first row of the list.
     */
    private inner class HeaderAdapter : RecyclerView.Adapter<HeaderAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ShowHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = 1

        override fun getItemViewType(position: Int): Int = R.layout.show_header

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ShowHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.binding
            // Read at bind time. Before the show loads it is null, so the subscribe button stays
            // hidden and no click listeners are set.
            val show = showDetailViewModel.show.value
            binding.show = show
            // Lets the binding's LiveData expressions follow the view's lifecycle.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.showDescription.text = show?.description ?: show?.lead
            binding.buttonToggleFavorite.isChecked = showDetailViewModel.isFavorite.value == true
            binding.buttonToggleSubscribe.isVisible = show != null && showDetailViewModel.isSubscriptionAvailable
            binding.buttonToggleSubscribe.isChecked = showDetailViewModel.isSubscribed.value == true
            if (show != null) {
                // The listeners capture the show as it was at this bind; the next rebind after a
                // change sets new ones.
                binding.buttonToggleFavorite.setOnClickListener { onFavoriteClicked(show) }
                binding.buttonToggleSubscribe.setOnClickListener { onSubscribeClicked() }
                binding.showDescription.setOnClickListener { showDescription(show) }
            }
            // Applies the bindings now, before RecyclerView measures the row.
            binding.executePendingBindings()
        }
    }
}
