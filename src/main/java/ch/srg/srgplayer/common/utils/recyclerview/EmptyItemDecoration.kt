package ch.srg.srgplayer.common.utils.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IntDef
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Add space in the inner borders of a recycler view.
 *
 * @param context Context to use (can be the application one)
 * @param innerSpaceDp The dimension resource of the space size
 * @param orientation one of [LIST_HORIZONTAL], [LIST_VERTICAL], [GRID_HORIZONTAL] or [GRID_VERTICAL]
 * @param spanCount Span count (number of columns or rows, depending on the orientation), used only if orientation is [GRID_HORIZONTAL] or [GRID_VERTICAL].
 *
 */
class EmptyItemDecoration @JvmOverloads constructor(
    context: Context, @DimenRes innerSpaceDp: Int,
    @Orientation private val orientation: Int = LIST_VERTICAL,
    // Number of columns (or rows, depending on the orientation)
    private val spanCount: Int = 1
) : ItemDecoration() {

    @IntDef(LIST_HORIZONTAL, LIST_VERTICAL, GRID_HORIZONTAL, GRID_VERTICAL)
    annotation class Orientation

    // Inner space in px
    private val innerSpacePx: Int = context.resources.getDimensionPixelSize(innerSpaceDp)

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val parentCount = parent.adapter?.itemCount ?: 0
        // Views being removed have no adapter position; those views, and every view of an empty
        // adapter, get no offsets from this decoration.
        if (parentCount == 0 || position == RecyclerView.NO_POSITION) {
            return
        }
        when (orientation) {
            LIST_HORIZONTAL -> {
                val lastItem = position == parentCount - 1
                // Rect set(left, top, right, bottom): only the right edge gets space, and never
                // after the last item.
                outRect[0, 0, if (lastItem) 0 else innerSpacePx] = 0
            }
            LIST_VERTICAL -> {
                val lastItem = position == parentCount - 1
                // Only the bottom edge gets space, and never below the last item.
                outRect[0, 0, 0] = if (lastItem) 0 else innerSpacePx
            }
            GRID_VERTICAL -> {
                // Layout with row first
                checkItemSpanSize(parent, position)
                // spanCount must be at least 1, or the division and modulo below throw. Example: 7
                // items in 3 columns give 3 rows; position 4 is row 1, column 1.
                val columnCount = spanCount
                val rowCount = ceil(parentCount.toDouble() / columnCount).toInt()
                val rowIndex = position / columnCount
                val columnIndex = position % columnCount
                computeGridSpace(outRect, columnIndex, rowIndex, columnCount, rowCount)
            }
            GRID_HORIZONTAL -> {
                // Layout with column first
                checkItemSpanSize(parent, position)
                val rowCount = spanCount
                // Positions fill each column top to bottom. Example: 7 items in 2 rows give 4
                // columns; position 5 is row 1, column 2.
                val columnCount = ceil(parentCount.toDouble() / rowCount).toInt()
                val rowIndex = position % rowCount
                val columnIndex = position / rowCount
                computeGridSpace(outRect, columnIndex, rowIndex, columnCount, rowCount)
            }
            else -> {
                // Thrown when items are laid out, not by the constructor.
                throw IllegalArgumentException("invalid orientation")
            }
        }
    }

    /**
     * The index math assumes each position takes exactly one cell. Only GridLayoutManager is
     * checked, and a null lookup counts as span 1.
     */
    private fun checkItemSpanSize(parent: RecyclerView, position: Int) {
        // If the item span size is != 1, throw an exception, this decorator only handles size 1 items
        if (parent.layoutManager is GridLayoutManager) {
            val spanSizeLookup = (parent.layoutManager as GridLayoutManager).spanSizeLookup
            val spanSize = spanSizeLookup?.getSpanSize(position) ?: 1
            if (spanSize != 1) {
                throw IllegalArgumentException("invalid span size for position $position, expected 1")
            }
        }
    }

    private fun computeGridSpace(
        outRect: Rect,
        columnIndex: Int,
        rowIndex: Int,
        columnsCount: Int,
        rowsCount: Int
    ) {
        computeGridSpace(outRect, columnIndex, rowIndex, columnsCount, rowsCount, innerSpacePx)
    }

    companion object {
        // Divide and apply space on the horizontal axis of a list
        const val LIST_HORIZONTAL = 0

        // Divide and apply space on the vertical axis of a list
        const val LIST_VERTICAL = 1
        const val GRID_HORIZONTAL = 2
        const val GRID_VERTICAL = 3

        fun computeGridSpace(
            outRect: Rect, columnIndex: Int, rowIndex: Int,
            columnsCount: Int, rowsCount: Int, innerSpacePx: Int
        ) {
            // On each axis a cell gives up (count - 1) / count of the space, split so adjacent
            // edges add up to innerSpacePx and cells stay the same size. Example with 3 columns
            // and 12 px: left/right are 0/8, 4/4, 8/0. Rounding can leave a gap 1 px off.
            outRect.set(
                (columnIndex / columnsCount.toFloat() * innerSpacePx).roundToInt(),
                (rowIndex / rowsCount.toFloat() * innerSpacePx).roundToInt(),
                ((columnsCount - columnIndex - 1) / columnsCount.toFloat() * innerSpacePx).roundToInt(),
                ((rowsCount - rowIndex - 1) / rowsCount.toFloat() * innerSpacePx).roundToInt()
            )
        }
    }
}
