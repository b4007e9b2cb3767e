/*
 * Shows an A-to-Z grid of shows with a fast-scroll bar, fed by ShowAtoZViewModel. onCreateView
 * inflates the binding, and onViewCreated sets up the inherited recycler (layout, dividers,
 * adapter), links the fast scroller, then observes the view model's show list and submits each
 * emission to the adapter. Taps open the show, long presses open a context menu, and
 * pull-to-refresh forces the view model to reload.
 */
package ch.srg.srgplayer.view.shows.access.az

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentShowListBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils

class ShowAtoZFragment : BaseItemsFragment() {
    // Use by viewModels from ktx pattern, getting the ShowAtoZViewModel
    private val showAtoZViewModel: ShowAtoZViewModel by viewModels()

    // Adapter to display the shows sorted from A to Z
    private lateinit var adapter: ShowAzAdapter

    private lateinit var binding: FragmentShowListBinding

    /**
     * Hands this screen's view model to BaseItemsFragment through its AutoRetryViewModel property.
     */
    override val baseListViewModel: AutoRetryViewModel get() {
        return showAtoZViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowListBinding.inflate(inflater, container, false)
        // The built-in scrollbar is hidden because the fast-scroll bar attached in onViewCreated
        // shows the position instead.
        binding.recyclerView.recyclerView.isVerticalScrollBarEnabled = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the binding can still be released once the view is gone.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayoutWithRecyclerView.setHasFixedSize(true)
        // Read from resources so the column count can differ by configuration; the divider below
        // uses the same count so it lines up with the grid.
        val columnNumber = resources.getInteger(R.integer.show_column)
        swipeRefreshLayoutWithRecyclerView.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext(), columnNumber)
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext(), columnNumber, R.dimen.show_divider))

        // Must run before the adapter is attached and before the observer below, since both read
        // the lateinit adapter field.
        createAdapter()
        swipeRefreshLayoutWithRecyclerView.adapter = adapter

        // The fast scroller drives the inner RecyclerView; ShowAzAdapter provides its section
        // letters.
        binding.fastscroll.setRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)

        // Tied to viewLifecycleOwner so the observer goes away with the view, and a recreated view
        // does not gain a second one.
        showAtoZViewModel.listShow.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onRefresh() {
        showAtoZViewModel.forceRefresh()
    }

    private fun createAdapter() {
        adapter = ShowAzAdapter(object : ItemListHandler<Show> {
            override fun itemClicked(item: Show) {
                MobileNavigationUtils.openShow(binding.root, item)
            }

            override fun itemLongClicked(item: Show): Boolean {
                // Returning true consumes the long press, so it does not also count as a click.
                showContextMenu(item)
                return true
            }
        })
    }

    fun scrollToTop() {
        // Jumps straight to the first item with no smooth-scroll animation.
        swipeRefreshLayoutWithRecyclerView.recyclerView.scrollToPosition(0)
    }

    companion object {
        const val TAG = "ShowAtoZFragment"

        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         *
         * @param mediaType the media type of the shows
         * @param radioChannelId the radio channel id, if any
         * @return A new instance of fragment ShowAtoZFragment.
         */
        @JvmStatic
        fun createInstance(mediaType: MediaType, radioChannelId: String?): ShowAtoZFragment {
            val bundle = Bundle()
            // Stored as the enum name, so the reader must turn it back with MediaType.valueOf;
            // radioChannelId may be null.
            bundle.putString("mediaType", mediaType.name)
            bundle.putString("radioChannelId", radioChannelId)
            val fragment = ShowAtoZFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
