/*
 * Shows a song log in a RecyclerView, binding each row through ItemSongBinding to the shared
 * lifecycle owner, live view model and click handler. DiffUtil treats songs with the same title
 * and date as the same row, and it updates that row when the two songs are not equal.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.srgplayer.R
import ch.srg.srgplayer.databinding.ItemSongBinding
import ch.srg.srgplayer.views.BindableViewHolder

class SongLogAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val liveMetaDataViewModel: LiveMetaDataViewModel,
    private val clickHandler: SongClickHandler
) : ListAdapter<Song, SongLogAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Song>() {
    /**
     * TextUtils.equals treats two null titles as equal, so untitled songs are told apart only by
     * their date.
     */
    override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean {
        return TextUtils.equals(oldItem.title, newItem.title) && oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean {
        // Uses Song's equals, so any difference it detects redraws the row in place.
        return oldItem == newItem
    }

}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_song, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is skipped, leaving the holder showing whatever it last bound.
        if (item != null) {
            holder.bind(item)
        }
    }

    interface SongClickHandler {
        /**
         * On song click.
         *
         * @param song the song
         */
        fun onSongClick(song: Song)

        /**
         * On song long click.
         *
         * @param song the song
         * @return true if consumed
         */
        fun onSongLongClick(song: Song): Boolean
    }

    inner class ViewHolder(itemView: View) : BindableViewHolder<Song>(itemView) {
        private val binding: ItemSongBinding = ItemSongBinding.bind(itemView)

        override fun bind(item: Song) {
            binding.song = item
            binding.executePendingBindings()
        }

        /**
         * Runs after the binding initializer above, because Kotlin runs property initializers and
         * init blocks in declaration order.
         */
        init {
            binding.lifecycleOwner = lifecycleOwner
            binding.clickHandler = clickHandler
            binding.liveViewModel = liveMetaDataViewModel
        }
    }

}
