/*
 * Serves the radio channels to a spinner. The list is read once from ChannelDataRepository at
 * construction, and getView inflates or rebinds a row per channel with its name, title colour and
 * background colour. getPosition maps a channel id back to a row.
 */
package ch.srg.srgplayer.view.shows.access

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.databinding.ItemRadioChannelSelectorBinding
import javax.inject.Inject

/**
 * The radio channels of the channel spinner (R.layout.item_radio_channel_selector), each in its
 * title colour.
 */
class RadioChannelAdapter @Inject constructor(channelDataRepository: ChannelDataRepository) : BaseAdapter() {

    /**
     * Read once; the adapter never re-reads it and never calls notifyDataSetChanged.
     */
    private val channels: List<ChannelData> = channelDataRepository.listRadioChannel

    override fun getCount(): Int = channels.size

    override fun getItem(position: Int): ChannelData = channels[position]

    override fun getItemId(position: Int): Long = channels[position].channelId.hashCode().toLong()

    /**
     * The position of the channel [channelId], 0 when it is not one of the channels.
     */
    fun getPosition(channelId: String?): Int {
        // indexOfFirst gives -1 when no channel matches, including for a null id, and
        // coerceAtLeast turns that into 0, the first channel.
        return channels.indexOfFirst { it.channelId == channelId }.coerceAtLeast(0)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            ItemRadioChannelSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            // A recycled row is rebound, so convertView must come from this layout.
            ItemRadioChannelSelectorBinding.bind(convertView)
        }
        val channel = getItem(position)
        binding.channelName.text = channel.name
        binding.channelName.setTextColor(channel.titleColor)
        binding.root.setBackgroundColor(channel.color)
        return binding.root
    }
}
