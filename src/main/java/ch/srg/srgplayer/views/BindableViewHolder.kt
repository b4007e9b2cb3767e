package ch.srg.srgplayer.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that knows how to show one item of type [T].
 */
abstract class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
}
