package ch.srg.srgplayer.common.utils

import android.content.Context
import android.text.format.DateUtils
import java.util.Locale

/**
 * Formats dates the way the app shows them; [flags] are those of DateUtils (e.g. FORMAT_SHOW_TIME
 * or FORMAT_SHOW_WEEKDAY).
 */
class PlayDateFormatter(private val context: Context, private val flags: Int) {

    fun format(timeMs: Long): String = format(context, flags, timeMs)

    companion object {
        /**
         * The locale of the app's dates and times.
         */
        @JvmField
        val LOCALE: Locale = Locale.getDefault()

        @JvmStatic
        fun format(context: Context, flags: Int, timeMs: Long): String {
            return DateUtils.formatDateTime(context, timeMs, flags)
        }
    }
}
