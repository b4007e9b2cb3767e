package ch.srg.srgplayer.view.shows.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.paging.MediaPageListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.BottomSheetDialogShowDescriptionBinding
import ch.srg.srgplayer.databinding.FragmentShowDetailBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A show: its header (image, title, description, favourite and new-episode notification buttons)
 * in the app bar, above its episodes. A tap on the description opens it whole in a bottom sheet.
 */
class ShowDetailFragment : BaseItemsFragment() {

    private val showDetailViewModel: ShowDetailViewModel by viewModels()

    override val baseListViewModel: AutoRetryViewModel
        get() = showDetailViewModel

    private lateinit var binding: FragmentShowDetailBinding
    private lateinit var episodesAdapter: MediaPageListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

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
        swipeRefreshLayoutWithRecyclerView.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext(), columnCount)
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(requireContext()))
        swipeRefreshLayoutWithRecyclerView.adapter = episodesAdapter

        showDetailViewModel.show.observe(viewLifecycleOwner) { show ->
            toolbar.title = show?.title
            bindHeader()
        }
        showDetailViewModel.isFavorite.observe(viewLifecycleOwner) { bindHeader() }
        showDetailViewModel.isSubscribed.observe(viewLifecycleOwner) { bindHeader() }
        showDetailViewModel.episodes.observe(viewLifecycleOwner) { episodes ->
            episodesAdapter.submitData(viewLifecycleOwner.lifecycle, episodes)
        }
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
            requireMainActivity().requestPostNotification()
        }
    }

    private fun showDescription(show: Show) {
        val description = show.description ?: show.lead
        if (description.isNullOrBlank()) return
        val dialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetDialogShowDescriptionBinding.inflate(layoutInflater)
        binding.showDescription.text = description
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun bindHeader() {
        val header = binding.showHeader
        val show = showDetailViewModel.show.value
        header.show = show
        header.showDescription.text = show?.description ?: show?.lead
        header.buttonToggleFavorite.isChecked = showDetailViewModel.isFavorite.value == true
        header.buttonToggleSubscribe.isVisible = show != null && showDetailViewModel.isSubscriptionAvailable
        header.buttonToggleSubscribe.isChecked = showDetailViewModel.isSubscribed.value == true
        if (show != null) {
            header.buttonToggleFavorite.setOnClickListener { onFavoriteClicked(show) }
            header.buttonToggleSubscribe.setOnClickListener { onSubscribeClicked() }
            header.showDescription.setOnClickListener { showDescription(show) }
        }
        header.executePendingBindings()
    }
}
