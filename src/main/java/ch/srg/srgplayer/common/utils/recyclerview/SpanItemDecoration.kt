package ch.srg.srgplayer.common.utils.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the cells of a vertical grid whose items may span several columns (e.g. headers
 * across the whole row): each cell gives up its share of the space between columns, and every
 * row but the last has the space below it. Other layout managers get the space below each item.
 */
class SpanItemDecoration(context: Context, @DimenRes innerSpaceDimen: Int) : RecyclerView.ItemDecoration() {

    private val innerSpacePx: Int = context.resources.getDimensionPixelSize(innerSpaceDimen)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || itemCount == 0) {
            return
        }
        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) {
            outRect.set(0, 0, 0, if (position == itemCount - 1) 0 else innerSpacePx)
            return
        }
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        val spanIndex = lookup.getSpanIndex(position, spanCount)
        val spanSize = lookup.getSpanSize(position)
        // Example with 3 columns and 12 px: left/right are 0/8, 4/4, 8/0; a full-row item gets 0/0.
        val left = spanIndex * innerSpacePx / spanCount
        val right = innerSpacePx - (spanIndex + spanSize) * innerSpacePx / spanCount
        val lastRow = lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(itemCount - 1, spanCount)
        outRect.set(left, 0, right, if (lastRow) 0 else innerSpacePx)
    }
}
