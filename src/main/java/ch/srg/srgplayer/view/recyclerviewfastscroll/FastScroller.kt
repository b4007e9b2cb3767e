/*
 * A vertical fast-scroll bar placed beside a RecyclerView, with a narrow handle and a title bubble
 * laid out side by side. A touch or drag anywhere on the bar turns the finger's height into a
 * proportion of the list. The bar then moves the handle and bubble to that point and scrolls the
 * list to the matching item. While the handle is selected, the list's own scroll events are
 * ignored so they do not fight the finger. Nothing is scrolled until setRecyclerView has been
 * called.
 */
package ch.srg.srgplayer.view.recyclerviewfastscroll

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.databinding.FastscrollDefaultBubbleBinding

/**
 * A handle beside a list: dragging it scrolls the list to the same proportion of its items, and
 * while it is held a bubble shows the section title of the item reached (when the adapter is a
 * [SectionTitleProvider]). Scrolling the list moves the handle along.
 */
class FastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val bubble = FastscrollDefaultBubbleBinding.inflate(LayoutInflater.from(context), this, false).root
    private val handle = View(context)
    private var recyclerView: RecyclerView? = null

    /**
     * Example: a scroll range of 2000 px with 500 px visible leaves 1500 px of travel, so an
     * offset of 750 puts the handle at 0.5. A list that fits on screen gives a range of 0 and
     * keeps the handle at the top.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!handle.isSelected) {
                val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                setHandlePosition(if (range > 0) recyclerView.computeVerticalScrollOffset().toFloat() / range else 0f)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        // Lets children, such as the bubble moved by translation, draw outside their own bounds.
        clipChildren = false
        bubble.visibility = INVISIBLE
        addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.TOP })
        val handleSize = resources.getDimensionPixelSize(R.dimen.icon_size)
        handle.background = ContextCompat.getDrawable(context, R.drawable.fastscroll_handle)
        // The handle is a third of the icon size wide and twice the icon size tall.
        addView(handle, LayoutParams(handleSize / 3, handleSize * 2))
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        // Detaches from the previous list, so only one list moves the handle.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                handle.isSelected = true
                // The touch height is clamped, so a drag above or below the bar pins to the first
                // or last item.
                val proportion = (event.y / height).coerceIn(0f, 1f)
                setHandlePosition(proportion)
                scrollTo(proportion)
                return true
            }
            // Releasing hides the bubble and lets list scrolling drive the handle again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handle.isSelected = false
                bubble.visibility = INVISIBLE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun scrollTo(proportion: Float) {
        val list = recyclerView ?: return
        val adapter = list.adapter ?: return
        if (adapter.itemCount == 0) return
        // Example: with 11 items, a proportion of 0.5 gives position 5 and 1.0 gives 10, the last
        // item. The product is truncated toward the first item.
        val position = (proportion * (adapter.itemCount - 1)).toInt()
        list.scrollToPosition(position)
        val title = (adapter as? SectionTitleProvider)?.getSectionTitle(position)
        bubble.text = title
        // With no title, because the adapter is not a SectionTitleProvider or the title is empty,
        // the bubble stays hidden.
        bubble.visibility = if (title.isNullOrEmpty()) INVISIBLE else VISIBLE
    }

    private fun setHandlePosition(proportion: Float) {
        // Scaled by the height left over after the handle, so at 1.0 the handle's bottom meets the
        // bar's bottom. The bubble moves by the same amount.
        val y = proportion * (height - handle.height)
        handle.translationY = y
        bubble.translationY = y
    }
}
