package ch.srg.srgplayer.common.view.topic

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * The band behind a topic's header, in the topic's two colours. Without colours it shows nothing.
 */
class TopicColorGradient @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * @param colors the topic's colours (first, second), or null.
     * @param alpha the opacity of both colours, 0 to 255.
     */
    fun setTopicColors(colors: IntArray?, alpha: Int) {
        background = colors?.let {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, it.map { color -> ColorUtils.setAlphaComponent(color, alpha) }.toIntArray())
        }
    }
}
