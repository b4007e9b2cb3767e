package ch.srg.srgplayer.common.utils.extension

import androidx.annotation.ColorInt

/**
 * A badge over a media or programme: its text and background colour.
 */
data class BadgeInfo(val text: String, @get:ColorInt val color: Int)
