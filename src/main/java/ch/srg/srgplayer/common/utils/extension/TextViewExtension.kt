package ch.srg.srgplayer.common.utils.extension

import android.widget.TextView

/**
 * True when the laid out text does not show in full: more lines than [TextView.getMaxLines], or
 * a line cut with an ellipsis. False before the first layout.
 */
fun TextView.isEllipsized(): Boolean {
    val layout = layout ?: return false
    return layout.lineCount > maxLines || (0 until layout.lineCount).any { layout.getEllipsisCount(it) > 0 }
}
