package ch.srg.srgplayer.common.view.tvguide.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.databinding.FragmentGridTvGuideBinding
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridChannelBinding
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.view.tvguide.list.TvGuideProgramListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The TV guide of a day on large screens: the channels in a column, the programmes of the channel
 * picked in a grid beside it. A tap on a programme shows its details.
 */
@AndroidEntryPoint
class GridTvGuideFragment : Hilt_GridTvGuideFragment() {

    private val gridTvGuideViewModel: GridTvGuideViewModel by viewModels()
    private val tvGuideViewModel: TvGuideViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var binding: FragmentGridTvGuideBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        GridTvGuideUtils.density = resources.displayMetrics.density
        binding = FragmentGridTvGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.gridViewModel = gridTvGuideViewModel
        binding.timelineList.isVisible = false

        val channelAdapter = ChannelAdapter()
        binding.channelList.layoutManager = LinearLayoutManager(requireContext())
        binding.channelList.adapter = channelAdapter

        val programAdapter = TvGuideProgramListAdapter(viewLifecycleOwner, tvGuideViewModel, object : ProgramClickHandler {
            override fun onProgramClick(program: PlayProgram) {
                tvGuideViewModel.selectProgram(program)
            }
        })
        binding.programsGrid.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.media_grid_column))
        binding.programsGrid.adapter = programAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            gridTvGuideViewModel.channels.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { channelAdapter.channels = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            gridTvGuideViewModel.selectedChannel.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { channelAdapter.selectedChannelUrn = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            gridTvGuideViewModel.programs.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { programAdapter.submitList(it) }
        }
    }

    private inner class ChannelAdapter : RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {

        var channels: List<PlayChannel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var selectedChannelUrn: String? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private val itemHandler = object : ItemListHandler<PlayChannel> {
            override fun itemClicked(item: PlayChannel) {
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
            holder.binding.executePendingBindings()
        }
    }
}
