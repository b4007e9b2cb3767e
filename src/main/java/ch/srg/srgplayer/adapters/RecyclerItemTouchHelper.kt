/*
 * Adapts ItemTouchHelper's swipe callbacks for rows that are SweepableViewHolder: selection,
 * drawing and clearing are routed through the default UI util to the foreground view only. The row
 * behind that view stays in place, and other holders get ItemTouchHelper's whole-row behaviour.
 * Selection, both draw passes and clearView must all target the same view, or the foreground and
 * what it covers drift apart. A finished swipe is handed to the constructor's lambda.
 */
package ch.srg.srgplayer.adapters

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-delete: the foreground of a [SweepableViewHolder] follows the finger and [onSwiped]
 * is called with the holder, the direction and the adapter position once the row is swiped away.
 */
class RecyclerItemTouchHelper<VH : RecyclerView.ViewHolder>(
    dragDirs: Int,
    swipeDirs: Int,
    private val onSwiped: (VH, Int, Int) -> Unit
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    /**
     * Returning true accepts every move without touching the adapter's data.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The cast to VH is unchecked because of type erasure. bindingAdapterPosition can be
        // RecyclerView.NO_POSITION (-1) if the holder was unbound before the swipe finished.
        onSwiped(viewHolder as VH, direction, viewHolder.bindingAdapterPosition)
    }

    /**
     * When the interaction ends this is called with a null holder, which is not a
     * SweepableViewHolder and so goes to super.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder is SweepableViewHolder) {
            getDefaultUIUtil().onSelected(viewHolder.getForegroundView())
        } else {
            super.onSelectedChanged(viewHolder, actionState)
        }
    }

    override fun onChildDrawOver(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        if (viewHolder is SweepableViewHolder) {
            // This is kept in line with onChildDraw so both draw passes use the same foreground
            // view.
            getDefaultUIUtil().onDrawOver(c, recyclerView, viewHolder.getForegroundView(), dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SweepableViewHolder) {
            // The default clearView resets the foreground's translation after a swipe or a cancel,
            // so a recycled holder starts back in place.
            getDefaultUIUtil().clearView(viewHolder.getForegroundView())
        } else {
            super.clearView(recyclerView, viewHolder)
        }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        if (viewHolder is SweepableViewHolder) {
            // The default onDraw translates only the foreground by dX and dY. For example, a 120
            // px swipe to the right moves that view 120 px and leaves the background uncovered.
            getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.getForegroundView(), dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }
}
