package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * MotionLayout of the player overlay. A drag only moves the layout when it starts on the view
 * given by [touchableViewId] (the video or the mini player); other touches go to the children.
 */
class TouchableMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    var touchableViewId: Int = NO_ID
    private var touchStartedInside = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchStartedInside = isInTouchableView(event)
        }
        return touchStartedInside && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchStartedInside = isInTouchableView(event)
        }
        return if (touchStartedInside) super.onTouchEvent(event) else false
    }

    private fun isInTouchableView(event: MotionEvent): Boolean {
        if (touchableViewId == NO_ID) return true
        val view = findViewById<android.view.View>(touchableViewId) ?: return true
        val rect = android.graphics.Rect()
        view.getHitRect(rect)
        return rect.contains(event.x.toInt(), event.y.toInt())
    }
}
