package ch.srg.srgplayer.common.view.show

import androidx.annotation.DimenRes
import ch.srg.srgplayer.common.R

/**
 * The shape a show image is shown in. [attrValue] is the int the layouts bind
 * (ShowItemView.setShowAspectRatioImage), [cellWidth] the width resource of a cell in a
 * horizontal list.
 */
enum class ShowAspectRatio(val attrValue: Int, @DimenRes val cellWidth: Int, val dimensionRatio: String) {
    SIXTEEN_TO_NINE(0, R.dimen.show_item_width, "16:9"),
    PODCAST(1, R.dimen.podcast_item_width, "1:1"),
    POSTER(2, R.dimen.poster_item_width, "2:3");

    companion object {
        /**
         * The ratio bound as [attrValue]; an unknown value gives 16:9.
         */
        @JvmStatic
        fun fromAttrValue(attrValue: Int): ShowAspectRatio =
            values().firstOrNull { it.attrValue == attrValue } ?: SIXTEEN_TO_NINE
    }
}
