/*
 * Lists shows, where null entries stand in for rows still loading. PlaceholderListAdapter gives
 * those entries the placeholder type, and this class creates and binds the real show rows. Each
 * ShowViewHolder receives the aspect ratio and the click handler when it is created.
 */
package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.show.ShowAspectRatio

/**
 * A list of shows (R.layout.item_show), their images in the given aspect ratio; null items (a
 * section still loading) show the placeholder.
 */
open class ShowListAdapter(
    private val showAspectRatio: ShowAspectRatio,
    private val itemListHandler: ItemListHandler<Show>
) : PlaceholderListAdapter<Show>(DiffUtils.SHOW_DIFF_CALLBACK, R.layout.item_show_podcast_placeholder) {

    /**
     * This is reached only for view types other than the placeholder, so the holder returned is
     * always a ShowViewHolder.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_show, parent, false)
        return ShowViewHolder(view, showAspectRatio, itemListHandler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips placeholder holders, which have nothing to bind. A ShowViewHolder
        // sits at a position whose item was non-null when its view type was chosen.
        if (holder is ShowViewHolder) holder.bind(getItem(position))
    }
}
