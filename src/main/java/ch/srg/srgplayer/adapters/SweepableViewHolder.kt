package ch.srg.srgplayer.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that can be swiped away: only its foreground view moves, uncovering what lies behind it.
 */
abstract class SweepableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun getForegroundView(): View
}
