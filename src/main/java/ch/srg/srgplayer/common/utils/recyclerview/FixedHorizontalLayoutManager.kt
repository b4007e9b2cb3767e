/*
 * Gives every child of a linear RecyclerView one fixed size along the scroll axis. The size is
 * held as a float in pixels, and each of the three layout-params factory overrides takes the
 * params built by LinearLayoutManager and passes them through spanLayoutSize. That method writes
 * the size into the width for horizontal orientation or into the height for vertical orientation.
 * setDimension only affects params that are generated after it is called.
 */
package ch.srg.srgplayer.common.utils.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixedHorizontalLayoutManager : LinearLayoutManager {
    // Dimension to use
    private var dimension = 0f

    constructor(context: Context, dimenRes: Int) : this(
        context,
        HORIZONTAL,
        false,
        dimenRes
    ) {
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean, dimenRes: Int) : super(
        context,
        orientation,
        reverseLayout
    ) {
        // getDimension returns a float pixel size. It is truncated to Int only when applied, so
        // 120.7 px gives 120.
        dimension = context.resources.getDimension(dimenRes)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        itemPercent: Float
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // The float is stored as given rather than read from a resource, and is later used as a
        // pixel size.
        dimension = itemPercent
    }

    fun setDimension(dimension: Float) {
        this.dimension = dimension
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val params = super.generateDefaultLayoutParams()
        return spanLayoutSize(params)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(c, attrs)
        return spanLayoutSize(params)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        return spanLayoutSize(params)
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return super.checkLayoutParams(lp)
    }

    private fun spanLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // The orientation is read when params are generated, so it follows whatever orientation
        // the manager has at that time.
        if (orientation == HORIZONTAL) {
            layoutParams.width = dimension.toInt()
        } else if (orientation == VERTICAL) {
            layoutParams.height = dimension.toInt()
        }
        return layoutParams
    }
}
