/*
 * Shows Media items with MediaViewHolder in a layout chosen by the caller. Null items use the
 * media placeholder layout. The lifecycle owner, podcast-image flag and item handler are passed to
 * each holder when it is created. The show-title flag is set on the holder's binding at every
 * bind. Stable ids come from the urn hash.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils

@Suppress("ACCIDENTAL_OVERRIDE")
class PacMediaListAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val mediaLayoutRes: Int,
    private val itemHandler: ItemListHandler<Media>,
    private val displayShowTitle: Boolean = true,
    private val displayPodcastImage: Boolean,
) : PlaceholderListAdapter<Media>(DiffUtils.MEDIA_DIFF_CALLBACK, R.layout.item_media_placeholder) {

    init {
        // Lets RecyclerView use the urn-based ids below to follow items across list changes.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // A null item or a null urn falls back to the base id; otherwise the urn hash gives the
        // same id wherever the item moves.
        getItem(position)?.run {
            return (this as Media).urn?.run {
                (this.hashCode()).toLong()
            } ?: super.getItemId(position)
        } ?: return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Null means a placeholder slot; every real item shares the single caller-supplied layout.
        return when (getItem(position)){
            null -> R.layout.item_media_placeholder
            else ->mediaLayoutRes
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Ignores viewType and always inflates mediaLayoutRes, since it is the only
        // non-placeholder type getItemViewType returns.
        val itemView = LayoutInflater.from(parent.context).inflate(mediaLayoutRes, parent, false)
        return MediaViewHolder(
            itemView,
            lifecycleOwner = lifecycleOwner,
            usePodcastImage = displayPodcastImage,
            itemHandler = itemHandler
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.run {
            // The cast holds because only non-null items reach here, and those are given
            // mediaLayoutRes and so a MediaViewHolder.
            with(holder as MediaViewHolder) {
                // Data binding variable id of the show title flag
                binding?.setVariable(10, displayShowTitle)
                bind(getItem(position))
            }
        }
    }
}
