/*
 * Shows one section's media and show teasers as a list or grid, under a header bound to a show.
 * The fragment's own view model supplies the item list, the loading state and the show. A loader
 * view model shared across the section navigation graph supplies the title and media type, and its
 * section info response is copied into the fragment's view model. Clicks on items either play
 * media or open a show. The column count read in onCreate decides in onViewCreated between a
 * divided vertical list and a grid whose header rows span the full width.
 */
package ch.srg.srgplayer.view.section.show.teaser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.recyclerview.SpanItemDecoration
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.databinding.FragmentShowTeaserOverviewBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel

class ShowTeaserSectionOverviewFragment : BaseItemsFragment() {
    /**
     * Scoped to this fragment and also exposed as baseListViewModel, so the base class works
     * through the same instance.
     */
    private val viewModel: ShowTeaserSectionOverviewViewModel by viewModels()

    //We want to share the loader viewModel across fragments
    private val sectionOverviewLoaderViewModel: SectionOverviewLoaderViewModel by navGraphViewModels(R.id.section_overview_navigation)
    /**
     * Read from the media_column integer resource, so it can vary by configuration. A value of 1
     * or less selects the list layout, and anything higher selects the grid.
     */
    private var columnCount = 0

    private lateinit var binding: FragmentShowTeaserOverviewBinding
    private lateinit var adapter: ShowTeaserOverviewAdapter
    override val baseListViewModel: AutoRetryViewModel get() {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        columnCount = resources.getInteger(R.integer.media_column)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowTeaserOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Podcast images are used only when the shared loader reports audio and the user
        // preference is on. Any other media type always yields false.
        val isPodcast = sectionOverviewLoaderViewModel.mediaType == MediaType.AUDIO && userPreferences.isPodcastImageEnabled
        adapter = ShowTeaserOverviewAdapter(viewLifecycleOwner, isPodcast, object: ItemListHandler<ItemData> {
            override fun itemClicked(item: ItemData) {
                // Media items start playback and section-with-show items navigate to their show.
                // Any other item type is ignored.
                if (item is ItemData.MediaItemData) {
                    MobileNavigationUtils.playMedia(requireMainActivity(), item.media)
                } else if (item is ItemData.SectionWithShowItemData) {
                    MobileNavigationUtils.openShow(requireView(), item.show)
                }
            }

            override fun itemLongClicked(item: ItemData): Boolean {
                // Only media items open a context menu and consume the long press. Returning false
                // for any other item leaves the event unhandled.
                if (item is ItemData.MediaItemData) {
                    showContextMenu(item.media)
                    return true
                }
                return false
            }
        })
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)
        //We observe the media list
        viewModel.mediaListWithShowResult.distinctUntilChanged().observe(viewLifecycleOwner) { sidebarItemList ->
            adapter.submitList(sidebarItemList)
        }
        // Only the Loading state matters here, because it drives the swipe refresh spinner through
        // onStateChanged.
        viewModel.state.distinctUntilChanged().observe(viewLifecycleOwner) { state: PlayState ->
            onStateChanged(state)
        }
        viewModel.show.distinctUntilChanged().observe(viewLifecycleOwner) { show ->
            onShow(show)
        }
        sectionOverviewLoaderViewModel.sectionTitle.distinctUntilChanged().observe(
            viewLifecycleOwner
        ) { title: String -> setTitle(title) }
        // Null responses are skipped, so the fragment's view model keeps the last section info it
        // received instead of being cleared.
        sectionOverviewLoaderViewModel.sectionInfoResponse.observe(viewLifecycleOwner) { sectionInfoResponse: PlayResponse<Section>? ->
            if (sectionInfoResponse != null) {
                viewModel.sectionInfoResponse.value = sectionInfoResponse
            }
        }
        // The title is set once from the current value, which may still be null. Later changes
        // reach the toolbar through the sectionTitle observer and setTitle.
        setSupportActionBar(binding.toolbar)?.title = sectionOverviewLoaderViewModel.sectionTitle.value
        if (columnCount <= 1) {
            swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext(), columnCount, R.dimen.default_item_divider))
            swipeRefreshLayoutWithRecyclerView.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        } else {
            swipeRefreshLayoutWithRecyclerView.addItemDecoration(SpanItemDecoration(requireContext(), R.dimen.default_item_divider))
            // For example, with columnCount 3 a header row takes all 3 spans and every other item
            // takes 1, so teasers sit three per row beneath a full-width header.
            val layoutManager = GridLayoutManager(requireContext(), columnCount, RecyclerView.VERTICAL, false)
            layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItemViewType(position) == R.layout.item_show_teaser_header) {
                        columnCount
                    } else {
                        1
                    }
                }

            }
            swipeRefreshLayoutWithRecyclerView.setLayoutManager(layoutManager)
        }
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return viewModel.pageViewData
    }

    private fun onShow(show: Show?) {
        // executePendingBindings applies the show to the header at once rather than on the next
        // frame.
        binding.show = show
        binding.executePendingBindings()
    }

    private fun setTitle(title: String) {
        // We set the title on the collapsing toolbar if there is one.
        // Otherwise we set the title in the normal toolbar
        if (binding.collapsingToolbar != null) {
            // collapsingToolbar can be null in layouts without it, so the plain toolbar is the
            // fallback.
            binding.collapsingToolbar!!.title = title
        } else {
            binding.toolbar.title = title
        }
    }

    private fun onStateChanged(state: PlayState) {
        // The spinner is shown only while loading, and any other state hides it.
        swipeRefreshLayoutWithRecyclerView.setRefreshing(state == PlayState.Loading)
    }
}
