/*
 * Paging adapter that shows Media items in a layout the caller chooses, with the adaptive media
 * list item as the default. Each holder receives the lifecycle owner, podcast flag and item
 * handler when it is created. On bind, the show title flag is set in the binding before the item,
 * so both are drawn in the same pass.
 */
package ch.srg.srgplayer.adapters.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils

class MediaPageListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listHandler: ItemListHandler<Media>,
    private val displayShowTitle: Boolean = true,
    private val usePodcastImage: Boolean,
    @LayoutRes private val mediaIdResLayout: Int = R.layout.item_media_list_adaptive
) : PagingDataAdapter<Media, RecyclerView.ViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item, such as a placeholder, leaves the holder untouched, so it keeps whatever it
        // showed before.
        item?.run {
            (holder as MediaViewHolder).run {
                // Data binding variable id of the show title flag
                binding?.setVariable(10, displayShowTitle)
                bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any layout passed here must be a data binding layout, because MediaViewHolder fails at
        // creation otherwise.
        val view = LayoutInflater.from(parent.context)
            .inflate(mediaIdResLayout, parent, false)
        return MediaViewHolder(
            itemView = view,
            lifecycleOwner = lifecycleOwner,
            usePodcastImage = usePodcastImage,
            itemHandler = listHandler
        )
    }
}
