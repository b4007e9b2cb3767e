package ch.srg.srgplayer.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A long text cut to a few lines, ending with an ellipsis (e.g. a show description, whose full
 * text opens on click).
 */
class EllipsizedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // A layout's own android:maxLines wins.
        if (maxLines == Int.MAX_VALUE) {
            maxLines = DEFAULT_MAX_LINES
        }
        ellipsize = TextUtils.TruncateAt.END
    }

    companion object {
        private const val DEFAULT_MAX_LINES = 3
    }
}
