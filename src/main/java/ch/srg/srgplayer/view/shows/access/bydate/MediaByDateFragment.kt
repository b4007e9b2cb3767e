/*
 * Shows a paged list of media for one day, with the day picked in a child calendar fragment. In
 * onCreateView the date argument is parsed and written into the calendar's date selector. In
 * onViewCreated each date the calendar selects is passed to the view model, whose paged list fills
 * the adapter. The adapter's load states are then mapped back into the view model's list state.
 * Build instances through createInstance, since onCreateView calls requireArguments and reads the
 * date from them.
 */
package ch.srg.srgplayer.view.shows.access.bydate

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.paging.MediaPageListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentMediaByDateBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MediaByDateFragment : BaseItemsFragment() {
    private val mediaByDateViewModel: MediaByDateViewModel by viewModels()

    override val baseListViewModel: AutoRetryViewModel
        get() = mediaByDateViewModel

    private lateinit var binding: FragmentMediaByDateBinding
    /**
     * Looked up by id in the child fragment manager. When it is absent, the date argument is never
     * applied and no date selection reaches the view model.
     */
    private var calendarFragment: MediaByDateCalendarFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMediaByDateBinding.inflate(inflater, container, false)

        calendarFragment =
            childFragmentManager.findFragmentById(R.id.fragment_calendar) as MediaByDateCalendarFragment?

        // Get the date to display, and update the view model
        val dateAsString = requireArguments().getString(ARG_DATE)
        calendarFragment?.let { calendarFragment ->
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Stays null when parsing fails, so a malformed argument falls back to the current
            // day.
            var date: Date? = null
            try {
                date = sdf.parse(dateAsString)
            } catch (e: ParseException) {
                Log.e("MediaByDate", "Can't parse date $dateAsString", e)
            }
            val currentDate = GregorianCalendar()
            // The calendar takes a GregorianCalendar, so the parsed Date, or now, is wrapped in
            // one.
            currentDate.time = date ?: Date()
            // This is set while the view is being created, before onViewCreated starts observing
            // the calendar's selected date.
            calendarFragment.dateSelectorViewModel.currentDate = currentDate
        }

        return binding.root
    }

    /**
     * Assigned in onViewCreated. The click handlers and the load-state collector below all go
     * through this instance.
     */
    lateinit var adapter: MediaPageListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayoutWithRecyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager =
            RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(
                requireContext()
            )
        )
        val usePodcastImage = mediaByDateViewModel.usePodcastImage
        adapter = MediaPageListAdapter(
            viewLifecycleOwner, object : ItemListHandler<Media> {
                override fun itemClicked(item: Media) {
                    // playMedia takes SRGMediaMetadata, so the clicked Media is cast to it.
                    MobileNavigationUtils.playMedia(requireMainActivity(), item as SRGMediaMetadata)
                }

                override fun itemLongClicked(item: Media): Boolean {
                    showContextMenu(item)
                    // Returning true reports the long click as consumed.
                    return true
                }
            },
            usePodcastImage = usePodcastImage
        )
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)

        val pagedMediaList = mediaByDateViewModel.pagedMediaList

        // Each emitted PagingData replaces what the adapter shows, tied to the fragment lifecycle.
        pagedMediaList.observe(viewLifecycleOwner) {
            adapter.submitData(lifecycle, it)
        }

        // If selectedDate is null, nothing is observed and the view model keeps its current date.
        calendarFragment?.let { calendarFragment ->
            calendarFragment.selectedDate?.observe(viewLifecycleOwner) { date ->
                mediaByDateViewModel.date = date
            }
        }

        // Setup the PagingListState
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle only collects while the view lifecycle is active. collectLatest
            // cancels work on an older state when a newer one arrives. The item count lets
            // getPagingListState tell an empty result from a filled one.
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { loadStates ->
                    mediaByDateViewModel.state.value =
                        PagingUtils.getPagingListState(loadStates, adapter.itemCount)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's hold on the destroyed view hierarchy.
        binding.unbind()
    }

    fun scrollToTop() {
        // Acts on the recycler view inside the swipe-refresh wrapper that holds the adapter.
        swipeRefreshLayoutWithRecyclerView.recyclerView.scrollToPosition(0)
    }

    companion object {

        const val TAG = "MediaByDateFragment"
        const val ARG_RADIO_CHANNEL_ID = "ARG_RADIO_CHANNEL_ID"
        const val ARG_DATE = "ARG_DATE"

        /**
         * Creates a new instance of this fragment.
         * @param date Show date in "yyyy-MM-dd" format
         * @param radioChannelId Radio channel Id, may be `null`
         *
         * @return A new instance of fragment MediaByDateFragment.
         */
        @JvmStatic
        fun createInstance(date: String, radioChannelId: String?): MediaByDateFragment {
            val args = Bundle().apply {
                // A null channel id is stored as a null entry.
                putString(ARG_RADIO_CHANNEL_ID, radioChannelId)
                putString(ARG_DATE, date)
            }

            val fragment = MediaByDateFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
