/*
 * Base of the "see all" screens that page a section's items in a grid. The section is loaded by
 * the loader view model shared across the overview graph. Its response is copied into the
 * subclass's view model, whose paged list then loads and is submitted to the adapter. The
 * adapter's load states feed onLoadStates, and the state the view model derives is pushed back
 * into the adapter. The toolbar title follows the loader's section title, and clicks and long
 * clicks are routed by the kind of item.
 */
package ch.srg.srgplayer.view.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.databinding.FragmentListWithAppbarBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils

/**
 * A "see all" screen listing the items of a section in a grid of [columnCount] columns; the
 * section description, when there is one, heads the list over the whole width. A media is played,
 * a show or a topic opened.
 */
abstract class BaseItemsSectionOverviewFragment : BaseItemsFragment() {

    /**
     * Supplied by each subclass; it receives the section response and provides the paged list, the
     * state and the page view data.
     */
    abstract val viewModel: BaseItemsSectionOverviewViewModel

    override val baseListViewModel: AutoRetryViewModel
        get() = viewModel

    /**
     * Held by the overview graph's back stack entry, so every screen of the graph sees the same
     * instance while the graph stays on the back stack.
     */
    protected val sectionOverviewLoaderViewModel: SectionOverviewLoaderViewModel by navGraphViewModels(R.id.section_overview_navigation)

    /**
     * Set in onCreateView and onViewCreated; reading either before those calls throws.
     */
    private lateinit var binding: FragmentListWithAppbarBinding
    private lateinit var adapter: BaseItemsSectionOverviewAdapter

    /**
     * The number of columns of the grid, from the resources.
     */
    protected abstract val columnCount: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListWithAppbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.appbarLayout.toolbar
        // The app bar's toolbar becomes the activity's action bar; its title is filled in when the
        // loader's section title arrives.
        setSupportActionBar(toolbar)
        sectionOverviewLoaderViewModel.sectionTitle.observe(viewLifecycleOwner) { title -> toolbar.title = title }

        // Podcast images are used only for an audio section with the user preference on. The value
        // is read once per view, so a preference change shows up only when the view is created
        // again.
        val usePodcastImage = sectionOverviewLoaderViewModel.mediaType == MediaType.AUDIO && userPreferences.isPodcastImageEnabled
        adapter = BaseItemsSectionOverviewAdapter(viewLifecycleOwner, usePodcastImage, object : ItemListHandler<ItemData> {
            override fun itemClicked(item: ItemData) {
                // Other item kinds ignore the click.
                when (item) {
                    is ItemData.MediaItemData -> MobileNavigationUtils.playMedia(requireMainActivity(), item.media)
                    is ItemData.ShowItemData -> MobileNavigationUtils.openShow(requireView(), item.show)
                    is ItemData.SectionWithShowItemData -> MobileNavigationUtils.openShow(requireView(), item.show)
                    is ItemData.TopicItemData -> Navigation.findNavController(requireView())
                        .navigate(MainNavigationDirections.openTopic(item.topic.urn))
                    else -> Unit
                }
            }

            override fun itemLongClicked(item: ItemData): Boolean {
                // Returns true only when a context menu was opened for a media or a show; any
                // other kind returns false, reporting the long click as not handled.
                when (item) {
                    is ItemData.MediaItemData -> showContextMenu(item.media)
                    is ItemData.ShowItemData -> showContextMenu(item.show)
                    else -> return false
                }
                return true
            }
        })

        // Read once, so that the span lookup and the divider use the same count and the resources
        // are not read for each position.
        val columns = columnCount
        val layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext(), columns)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The description row takes all the spans and every other item takes one. With 3
                // columns, the description fills the first row and the items follow 3 to a row.
                return if (adapter.getItemViewType(position) == R.layout.item_section_description) columns else 1
            }
        }
        swipeRefreshLayoutWithRecyclerView.layoutManager = layoutManager
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext(), columns))
        swipeRefreshLayoutWithRecyclerView.adapter = adapter

        // The item count passed along is the adapter's count at the moment the load states change.
        adapter.addLoadStateListener { loadStates ->
            viewModel.onLoadStates(loadStates, adapter.itemCount)
        }
        viewModel.state.observe(viewLifecycleOwner) { adapter.setState(it) }
        // This lifecycle-aware overload does not suspend; each new PagingData replaces the
        // previous one in the adapter.
        viewModel.pagedList.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
        // The section is loaded once for the whole overview graph.
        sectionOverviewLoaderViewModel.sectionInfoResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && viewModel.sectionInfoResponse.value != response) {
                // Only a different response is set. Setting the same one again would restart the
                // view model's switchMap and reload the pages, which is what retry does on
                // purpose.
                viewModel.sectionInfoResponse.value = response
            }
        }
    }

    /**
     * Built by the view model when a section response with a body arrives.
     */
    override fun getPageViewData(): LiveData<PageViewData> {
        return viewModel.pageViewData
    }
}
