/*
 * Lays out one day of the programme guide on a horizontal time scale: a channel column, a row of
 * programme and gap cells for the picked channel, a time line above that row, and a marker at the
 * time now. Cell widths come from GridTvGuideUtils, whose density this fragment sets before
 * inflating, so pixel offsets and times convert both ways. Channels, the picked channel and the
 * row arrive as flows from GridTvGuideViewModel, while the clock and the picked programme live in
 * TvGuideViewModel, shared with the parent fragment. The row and the time line scroll together,
 * and the marker is placed again on every scroll of the row and on every clock tick.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.databinding.FragmentGridTvGuideBinding
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridChannelBinding
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridGapsBinding
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridProgramBinding
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridTimeBinding
import ch.srg.srgplayer.common.viewData.ProgramGap
import ch.srg.srgplayer.common.viewData.ProgramGridItem
import ch.srg.srgplayer.common.viewData.ProgramTimeLine
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The TV guide of a day on large screens: the channels in a column, the programmes of the channel
 * picked beside it along the day's time line, with a mark at the time now. A tap on a programme
 * shows its details.
 */
@AndroidEntryPoint
class GridTvGuideFragment : Hilt_GridTvGuideFragment() {

    private val gridTvGuideViewModel: GridTvGuideViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the details shown there observe the same picked programme
     * and clock; this fragment must be hosted in another fragment.
     */
    private val tvGuideViewModel: TvGuideViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var binding: FragmentGridTvGuideBinding
    /**
     * Breaks the feedback loop: while one list scrolls the other, the other's listener must not
     * scroll back.
     */
    private var syncingScroll = false
    private lateinit var programAdapter: ProgramRowAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before inflation and binding, since bound cell widths and toPixel read this shared
        // density.
        GridTvGuideUtils.density = resources.displayMetrics.density
        binding = FragmentGridTvGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's bindings observe the view models' LiveData while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.gridViewModel = gridTvGuideViewModel

        val channelAdapter = ChannelAdapter()
        binding.channelList.layoutManager = LinearLayoutManager(requireContext())
        binding.channelList.adapter = channelAdapter

        val timelineAdapter = TimelineAdapter(gridTvGuideViewModel.timeline)
        binding.timelineList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.timelineList.adapter = timelineAdapter

        programAdapter = ProgramRowAdapter()
        binding.programsGrid.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.programsGrid.adapter = programAdapter

        // The time line follows the programmes when they scroll, and the other way round.
        followScroll(binding.programsGrid, binding.timelineList)
        // Both directions are needed so dragging either list moves the other.
        followScroll(binding.timelineList, binding.programsGrid)
        // The marker's position depends on the time at the row's left edge, so it moves with each
        // scroll of the row.
        binding.programsGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                placeNowIndicator()
            }
        })
        // Each clock tick, about once a minute, moves the marker.
        tvGuideViewModel.nowClock.observe(viewLifecycleOwner) { placeNowIndicator() }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and resumes with the latest value.
            gridTvGuideViewModel.channels.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { channelAdapter.channels = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            gridTvGuideViewModel.selectedChannel.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { channelAdapter.selectedChannelUrn = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            gridTvGuideViewModel.programs.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { cells ->
                // The first programmes open at the time now (when in the grid's day); another
                // channel's programmes open at the time shown.
                val now = tvGuideViewModel.nowClock.value ?: Date()
                // The left-edge time must be read before the new cells replace the old ones.
                // Without cells, now is used only inside [dayStart, dayEnd); a grid for an earlier
                // day opens at midnight.
                val time = when {
                    programAdapter.cells.isNotEmpty() -> shownTime()
                    now.before(gridTvGuideViewModel.dayStart) || !now.before(gridTvGuideViewModel.dayEnd) -> gridTvGuideViewModel.dayStart
                    else -> now
                }
                // The adapter is notified before scrolling, so the positions scrollToTime computes
                // refer to the new row.
                programAdapter.cells = cells
                scrollToTime(time)
            }
        }
    }

    /**
     * Shows the time [time] at the start of the programmes and of the time line.
     */
    private fun scrollToTime(time: Date) {
        val cells = programAdapter.cells
        // The first cell still running at time; the negative offset shifts it left by its part
        // already past. At density 2, a cell starting at 20:00 and a time of 20:15 give 15 × 4 × 2
        // = 120 px hidden.
        val index = cells.indexOfFirst { it.endTime.after(time) }
        if (index >= 0) {
            (binding.programsGrid.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(index, -toPixel(time.time - cells[index].startTime.time))
        }
        val timeline = gridTvGuideViewModel.timeline
        // The time line follows the same rule on its 30-minute slots, so both lists show the same
        // time at their left edge. A time at or past the last end matches no cell and leaves that
        // list where it is.
        val slot = timeline.indexOfFirst { it.endTime.after(time) }
        if (slot >= 0) {
            (binding.timelineList.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(slot, -toPixel(time.time - timeline[slot].startTime.time))
        }
    }

    /**
     * The time shown at the start of the programmes (the start of the day while nothing is shown).
     */
    private fun shownTime(): Date {
        val layoutManager = binding.programsGrid.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        // With nothing laid out, no view is found for the position and the day's start is
        // returned.
        val child = layoutManager.findViewByPosition(position) ?: return gridTvGuideViewModel.dayStart
        // Pixels of the first visible cell already scrolled past the padding.
        val hidden = binding.programsGrid.paddingLeft - child.left
        // Turns those pixels back into milliseconds through the pixel width of one minute: 120 px
        // at 8 px a minute adds 15 minutes to the cell's start.
        return Date(programAdapter.cells[position].startTime.time + hidden * TimeUnit.MINUTES.toMillis(1) / toPixel(TimeUnit.MINUTES.toMillis(1)))
    }

    /**
     * The now indicator stands at the time now on the programmes, hidden when that time is not shown.
     */
    private fun placeNowIndicator() {
        val now = tvGuideViewModel.nowClock.value ?: Date()
        // The marker's x: the row's content start plus the width of the time from the left edge to
        // now; now 10 minutes past the left-edge time at 8 px a minute lands 80 px in.
        val position = binding.programsGrid.left + binding.programsGrid.paddingLeft + toPixel(now.time - shownTime().time)
        val inDay = !now.before(gridTvGuideViewModel.dayStart) && now.before(gridTvGuideViewModel.dayEnd)
        // Shown only when now lies in the grid's day and its x falls within the row's horizontal
        // bounds.
        binding.nowIndicator.isVisible = inDay && position >= binding.programsGrid.left && position < binding.programsGrid.right
        binding.nowIndicator.translationX = position.toFloat()
    }

    /**
     * toInt truncates, so a fraction of a pixel is dropped.
     */
    private fun toPixel(durationMs: Long): Int = GridTvGuideUtils.convertTimeToPixel(durationMs).toInt()

    /**
     * Row cells are either ProgramGridItem or ProgramGap; any other type fails the cast.
     */
    private val Any.startTime: Date
        get() = if (this is ProgramGridItem) startTime else (this as ProgramGap).startTime

    private val Any.endTime: Date
        get() = if (this is ProgramGridItem) endTime else (this as ProgramGap).endTime

    /**
     * Scrolls [follower] by what [source] scrolls, unless [source] is itself following.
     */
    private fun followScroll(source: RecyclerView, follower: RecyclerView) {
        source.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A dx of 0 leaves nothing to mirror.
                if (syncingScroll || dx == 0) return
                syncingScroll = true
                // scrollBy calls the follower's own listener at once, and that listener returns
                // early while the flag is set.
                follower.scrollBy(dx, 0)
                syncingScroll = false
            }
        })
    }

    /**
     * Keeps the list it was given and never notifies a change, since the view model builds one
     * time line for its day.
     */
    private class TimelineAdapter(private val timeline: List<ProgramTimeLine>) : RecyclerView.Adapter<TimelineAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemTvGuideGridTimeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = timeline.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemTvGuideGridTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.timeline = timeline[position]
            holder.binding.executePendingBindings()
        }
    }

    /**
     * The row of the channel picked: its programmes and the gaps between them, each as wide as
     * its time.
     */
    private inner class ProgramRowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Mixed ProgramGridItem and ProgramGap cells; each new list rebinds the whole row.
         */
        var cells: List<Any> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private val itemHandler = object : ItemListHandler<ProgramGridItem> {
            override fun itemClicked(item: ProgramGridItem) {
                // A tap only sets the picked programme in the shared view model; the details
                // follow from its LiveData.
                tvGuideViewModel.selectProgram(item.program)
            }

            override fun itemLongClicked(item: ProgramGridItem): Boolean = false
        }

        inner class ProgramViewHolder(val binding: ItemTvGuideGridProgramBinding) : RecyclerView.ViewHolder(binding.root)

        inner class GapViewHolder(val binding: ItemTvGuideGridGapsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = cells.size

        /**
         * The view type follows the cell's class, so onBindViewHolder casts each cell to the kind
         * its holder was made for.
         */
        override fun getItemViewType(position: Int): Int = if (cells[position] is ProgramGridItem) TYPE_PROGRAM else TYPE_GAP

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_PROGRAM) {
                ProgramViewHolder(ItemTvGuideGridProgramBinding.inflate(inflater, parent, false)).apply {
                    // Program cells observe the shared view model's LiveData, so they get the
                    // view's lifecycle, set once per holder since both stay the same.
                    binding.lifecycleOwner = viewLifecycleOwner
                    binding.tvGuideViewModel = tvGuideViewModel
                    binding.itemHandler = itemHandler
                }
            } else {
                GapViewHolder(ItemTvGuideGridGapsBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ProgramViewHolder -> {
                    holder.binding.programItem = cells[position] as ProgramGridItem
                    holder.binding.executePendingBindings()
                }
                is GapViewHolder -> {
                    holder.binding.gaps = cells[position] as ProgramGap
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    private inner class ChannelAdapter : RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {

        var channels: List<PlayChannel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Null until the user picks a channel; binding then marks the first channel, as the view
         * model's row does.
         */
        var selectedChannelUrn: String? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private val itemHandler = object : ItemListHandler<PlayChannel> {
            override fun itemClicked(item: PlayChannel) {
                // Changing the channel makes the view model compute programs again; the collector
                // then opens the new row at the time shown.
                gridTvGuideViewModel.selectChannel(item.urn)
            }

            override fun itemLongClicked(item: PlayChannel): Boolean = false
        }

        inner class ViewHolder(val binding: ItemTvGuideGridChannelBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = channels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemTvGuideGridChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val channel = channels[position]
            holder.binding.channel = channel
            holder.binding.channelSelected = channel.urn == (selectedChannelUrn ?: channels.firstOrNull()?.urn)
            holder.binding.itemHandler = itemHandler
            // The cell's layout binds no click: the whole cell picks the channel.
            holder.itemView.setOnClickListener { itemHandler.itemClicked(channel) }
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        private const val TYPE_PROGRAM = 0
        private const val TYPE_GAP = 1
    }
}
