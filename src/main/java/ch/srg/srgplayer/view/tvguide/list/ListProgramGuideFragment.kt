/*
 * Builds the list form of the TV guide inside TvGuideFragment. A horizontal channel selector
 * writes the picked urn into ListProgramGuideViewModel, which the day pages read by using this
 * fragment as their owner. A ViewPager2 holds one page per day between the header's minDate and
 * maxDate, opens on the guide's start date and reports each page change to the header view model.
 * When the parent is a TvGuideFragment, its tabs are tied to the pager by a TabLayoutMediator, and
 * that mediator is detached again when the view is destroyed.
 */
package ch.srg.srgplayer.view.tvguide.list

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.databinding.FragmentTvGuideListBinding
import ch.srg.srgplayer.databinding.ItemTvGuideListChannelSelectorBinding
import ch.srg.srgplayer.view.tvguide.TvGuideFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The TV guide as lists: the channels on top, one page of programmes per day below. The day tabs
 * are the ones of the TV guide screen.
 */
@AndroidEntryPoint
class ListProgramGuideFragment : Hilt_ListProgramGuideFragment() {

    private val listProgramGuideViewModel: ListProgramGuideViewModel by viewModels()
    /**
     * Both view models are scoped to the parent, so they are the instances that TvGuideFragment
     * and its other children share.
     */
    private val headerViewModel: ProgramGuideHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val tvGuideViewModel: TvGuideViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: FragmentTvGuideListBinding
    /**
     * The mediator is kept so onDestroyView can detach it. It stays null when the parent is not a
     * TvGuideFragment.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTvGuideListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val channelAdapter = ChannelSelectorAdapter()
        binding.channelList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.channelList.adapter = channelAdapter
        // A null channel list shows an empty selector.
        listProgramGuideViewModel.channels.observe(viewLifecycleOwner) { channels ->
            channelAdapter.channels = channels.orEmpty()
        }
        listProgramGuideViewModel.selectedChannelUrn.observe(viewLifecycleOwner) { urn ->
            channelAdapter.selectedChannelUrn = urn
        }

        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        // The start date and the date range are read once, when the view is created. The adapter
        // then maps positions to dates and dates to positions.
        val pageAdapter = TvGuidePageAdapter(this, tvGuideViewModel.startDate, headerViewModel.minDate, headerViewModel.maxDate)
        pager.adapter = pageAdapter
        // Passing false jumps straight to the start date without a scroll animation.
        pager.setCurrentItem(pageAdapter.getPosition(tvGuideViewModel.startDate), false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page change moves the header to that page's date.
                headerViewModel.selectDate(pageAdapter.getDate(position))
            }
        })
        (parentFragment as? TvGuideFragment)?.tabs?.let { tabs ->
            tabLayoutMediator = TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = DateUtils.formatDateTime(
                    requireContext(), pageAdapter.getDate(position).time,
                    DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                )
            }.also { it.attach() }
        }
    }

    override fun onDestroyView() {
        // The tabs belong to the parent and outlive this view. Detaching unhooks them from the
        // pager that is being destroyed.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    /**
     * The channels to choose from, the chosen one marked.
     */
    private inner class ChannelSelectorAdapter : RecyclerView.Adapter<ChannelSelectorAdapter.ViewHolder>() {

        /**
         * Replacing the list rebinds every row.
         */
        var channels: List<PlayChannel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * A change rebinds every row, so the mark moves from the old channel to the new one.
         */
        var selectedChannelUrn: String? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private val itemHandler = object : ItemListHandler<PlayChannel> {
            override fun itemClicked(item: PlayChannel) {
                // The choice goes to saved state, and the selectedChannelUrn observers then update
                // this adapter and every day page.
                listProgramGuideViewModel.selectChannel(item.urn)
            }

            // Long clicks are not consumed.
            override fun itemLongClicked(item: PlayChannel): Boolean = false
        }

        inner class ViewHolder(val binding: ItemTvGuideListChannelSelectorBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = channels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemTvGuideListChannelSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val channel = channels[position]
            holder.binding.channel = channel
            // Without a choice yet, the first channel is the one shown.
            holder.binding.channelSelected = channel.urn == (selectedChannelUrn ?: channels.firstOrNull()?.urn)
            holder.binding.itemHandler = itemHandler
            // Bindings are applied at once so the row shows its new values while it is being
            // bound.
            holder.binding.executePendingBindings()
        }
    }
}
