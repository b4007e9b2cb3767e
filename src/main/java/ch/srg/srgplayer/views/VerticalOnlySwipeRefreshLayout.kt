/*
 * Records where each gesture starts and stops intercepting it once it turns out to be horizontal,
 * so that child views receive the whole sideways drag.
 */
package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves horizontal gestures to its children (e.g. horizontal lists).
 */
class VerticalOnlySwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var horizontalDrag = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                horizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (horizontalDrag) return false
                val dx = abs(event.x - startX)
                val dy = abs(event.y - startY)
                // A drag counts as horizontal when it moves more than the touch slop sideways and
                // more sideways than down. With a slop of 16, dx 20 and dy 5 counts, but dx 20 and
                // dy 30 does not. The flag then holds until the next ACTION_DOWN.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
