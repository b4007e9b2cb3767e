/*
 * Binds Media items into live channel rows through ItemLiveChannelBinding, with the given handler
 * for actions. PlaceholderListAdapter receives the channel placeholder layout for its null slots.
 * Stable ids come from each item's urn, so RecyclerView can keep a row tied to its channel across
 * list updates.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.ItemLiveChannelBinding
import ch.srg.srgplayer.views.BindableViewHolder

class PacLiveAudioChannelAdapter(private val mediaHandler: ItemListHandler<Media>) :
    PlaceholderListAdapter<Media>(DiffUtils.MEDIA_DIFF_CALLBACK,R.layout.item_live_audio_channel_placeholder) {

    init {
        // Stable ids let RecyclerView use getItemId below to track rows by channel rather than by
        // position.
        setHasStableIds(true)
    }


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_live_channel, parent, false)
        return LiveAudioChannelItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are placeholder slots whose holder is not a LiveAudioChannelItemViewHolder,
        // so they are skipped before the cast.
        getItem(position)?.run {
            val viewHolder: LiveAudioChannelItemViewHolder = holder as LiveAudioChannelItemViewHolder
            viewHolder.bind(getItem(position))
        }
    }

    override fun getItemId(position: Int): Long {
        getItem(position)?.run {
            // The same urn always yields the same id wherever the item moves; a null item or null
            // urn falls back to the base id.
            return (this as Media).urn?.run {
                (this.hashCode()).toLong()
            } ?: super.getItemId(position)
        } ?: return super.getItemId(position)
    }


    private inner class LiveAudioChannelItemViewHolder(itemView: View) : BindableViewHolder<Media>(itemView) {
        private val binding = ItemLiveChannelBinding.bind(itemView)

        override fun bind(media: Media) {
            with(binding) {
                actionHandler = mediaHandler
                this.media = media
                executePendingBindings()
            }
        }
    }
}
