package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.show.ShowAspectRatio

/**
 * A list of shows (R.layout.item_show), their images in the given aspect ratio.
 */
open class ShowListAdapter(
    private val showAspectRatio: ShowAspectRatio,
    private val itemListHandler: ItemListHandler<Show>
) : ListAdapter<Show, ShowViewHolder>(DiffUtils.SHOW_DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_show, parent, false)
        return ShowViewHolder(view, showAspectRatio, itemListHandler)
    }

    override fun onBindViewHolder(holder: ShowViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
