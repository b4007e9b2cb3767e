/*
 * Binds Media items into live list rows through ItemLiveBinding. Action events go to the given
 * handler. Null slots fall to PlaceholderListAdapter with the media placeholder layout. Item ids
 * are taken from the urn hash, and stable ids are turned on so RecyclerView tracks rows by media.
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
import ch.srg.srgplayer.databinding.ItemLiveBinding
import ch.srg.srgplayer.views.BindableViewHolder

class PacLiveListAdapter(private val mediaHandler: ItemListHandler<Media>) :
    PlaceholderListAdapter<Media>(DiffUtils.MEDIA_DIFF_CALLBACK, R.layout.item_media_placeholder) {

    init {
        // Needed for the urn-based getItemId to be used when matching rows after updates.
        setHasStableIds(true)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_live, parent, false)
        return LiveViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips null placeholder slots, whose holder would fail the cast to LiveViewHolder.
        getItem(position)?.run {
            val viewHolder: LiveViewHolder = holder as LiveViewHolder
            viewHolder.bind(getItem(position))
        }
    }

    override fun getItemId(position: Int): Long {
        // The id derives from the urn's hashCode; it uses the base id when the item or its urn is
        // null.
        return getItem(position)?.run {
            return (this as Media).urn?.run {
                (this.hashCode()).toLong()
            } ?: super.getItemId(position)
        } ?: return super.getItemId(position)
    }

    private inner class LiveViewHolder(itemView: View) : BindableViewHolder<Media>(itemView) {
        private val binding = ItemLiveBinding.bind(itemView)

        /**
         * executePendingBindings applies the new media and handler at once, so a recycled row does
         * not briefly show its previous item.
         */
        override  fun bind(media: Media) {
            with(binding) {
                actionHandler = mediaHandler
                this.media = media
                executePendingBindings()
            }
        }

    }
}
