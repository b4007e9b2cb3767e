/*
 * Shows a mixed list of Show and Media items, typed as Any, using the caller's show and media
 * layouts as view types. getItemViewType picks the layout from each item's runtime class,
 * onCreateItemViewHolder turns that layout into the matching holder, and onBindViewHolder casts
 * the item back by holder type. usePodcastImage switches the placeholder layout, the show aspect
 * ratio and the media image style together.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.show.ShowAspectRatio

class PacMediaWithShowListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val showLayoutId: Int,
    private val mediaLayoutId: Int,
    private val showItemHandler: ItemListHandler<Show>,
    private val mediaItemHandler: ItemListHandler<Media>,
    private val usePodcastImage: Boolean
) :
    PlaceholderListAdapter<Any>(
        DiffUtils.MEDIA_WITH_SHOW_DIF_CALLBACK,
        if (usePodcastImage) R.layout.item_media_podcast_placeholder else R.layout.item_media_placeholder
    ) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        // Both view types are layout ids, so the inflated view already matches the holder chosen
        // here.
        return when (viewType) {
            showLayoutId -> {
                ShowViewHolder(
                    itemView,
                    showAspectRatio = if (usePodcastImage) ShowAspectRatio.PODCAST else ShowAspectRatio.SIXTEEN_TO_NINE,
                    showItemHandler
                )
            }

            mediaLayoutId -> {
                MediaViewHolder(
                    itemView, lifecycleOwner, usePodcastImage, mediaItemHandler
                )
            }

            else -> {
                // Any layout id other than the show and media ids is rejected here.
                throw IllegalArgumentException("Unknown view type = $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types, such as placeholders, are left unbound; each cast relies on
        // getItemViewType having paired the item class with its holder.
        when (holder) {
            is MediaViewHolder -> holder.bind(getItem(position) as Media)
            is ShowViewHolder -> holder.bind(getItem(position) as Show)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null is neither Show nor Media, so placeholder slots and any other item types go to the
        // base view type.
        return when (getItem(position)) {
            is Show -> showLayoutId
            is Media -> mediaLayoutId
            else -> super.getItemViewType(position)
        }
    }
}
