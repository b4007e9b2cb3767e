package ch.srg.srgplayer.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The header block of a profile card (the login card's container), its children stacked vertically.
 */
class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
