package ch.srg.srgplayer.utils

import android.content.Context
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.recyclerview.EmptyItemDecoration

/**
 * Layout managers and spacing decorations shared by the lists of the app. Vertical lists are
 * grids, so a list of one column and a grid of several behave alike.
 */
object RecyclerViewLayoutManagerUtils {

    @JvmStatic
    @JvmOverloads
    fun buildVerticalLayoutManager(context: Context, columnCount: Int = 1): GridLayoutManager {
        return GridLayoutManager(context, columnCount, RecyclerView.VERTICAL, false)
    }

    /**
     * A vertical grid with as many columns as media items fit (R.integer.media_column).
     */
    @JvmStatic
    fun buildVerticalMediaLayoutManager(context: Context): GridLayoutManager {
        return buildVerticalLayoutManager(context, context.resources.getInteger(R.integer.media_column))
    }

    @JvmStatic
    @JvmOverloads
    fun buildVerticalItemDivider(
        context: Context,
        columnCount: Int = 1,
        @DimenRes dividerDimenRes: Int = R.dimen.default_item_divider
    ): RecyclerView.ItemDecoration {
        return if (columnCount > 1) {
            EmptyItemDecoration(context, dividerDimenRes, EmptyItemDecoration.GRID_VERTICAL, columnCount)
        } else {
            EmptyItemDecoration(context, dividerDimenRes, EmptyItemDecoration.LIST_VERTICAL)
        }
    }

    @JvmStatic
    fun buildVerticalMediaItemDivider(context: Context): RecyclerView.ItemDecoration {
        return buildVerticalItemDivider(context, context.resources.getInteger(R.integer.media_column))
    }

    @JvmStatic
    @JvmOverloads
    fun buildHorizontalItemDivider(
        context: Context,
        @DimenRes dividerDimenRes: Int = R.dimen.default_item_divider
    ): RecyclerView.ItemDecoration {
        return EmptyItemDecoration(context, dividerDimenRes, EmptyItemDecoration.LIST_HORIZONTAL)
    }
}
