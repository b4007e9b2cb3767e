/*
 * Turns minute, hour and day counts and time ranges into localized text from string and plural
 * resources. Each count is raised to a floor first, so a value below the floor shows as the floor;
 * nothing is kept between calls.
 */
package ch.srg.srgplayer.common.utils

import android.content.Context
import ch.srg.srgplayer.common.R
import java.util.Date

object DurationFormatter {

    /**
     * With the default floor of 1, both 0 and negative minutes show as the plural text for 1.
     */
    fun formatDurationMinutes(context: Context, minutes: Int, minMinutes: Int = 1): String {
        val formattedTotalMinutes = kotlin.math.max(minutes, minMinutes)
        return context.resources.getQuantityString(R.plurals.MINUTES, formattedTotalMinutes, formattedTotalMinutes)
    }

    /**
     * Same floor as formatDurationMinutes, but uses a single short-form string instead of a
     * plural.
     */
    fun formatDurationMn(context: Context, minutes: Int, minMinutes: Int = 1): String {
        val formattedTotalMinutes = kotlin.math.max(minutes, minMinutes)
        return context.resources.getString(R.string.DURATION_MINUTES_SHORT, formattedTotalMinutes)
    }

    /**
     * With the default floor of 0, negative hours show as 0 hours; formatDurationDays applies the
     * same rule to days.
     */
    fun formatDurationHours(context: Context, hours: Int, minHour: Int = 0): String {
        val formattedTotalHours = kotlin.math.max(hours, minHour)
        return context.resources.getQuantityString(R.plurals.HOURS, formattedTotalHours, formattedTotalHours)
    }

    fun formatDurationDays(context: Context, days: Int, minDays: Int = 0): String {
        val formattedTotalDays = kotlin.math.max(days, minDays)
        return context.resources.getQuantityString(R.plurals.DAYS, formattedTotalDays, formattedTotalDays)
    }

    /**
     * Both ends go through one formatter so start and end share one format before being placed
     * into the range string.
     */
    fun formatFromToTime(context: Context, from: Date, to: Date): String {
        val formatter = PlayDateFormatter(context, 9)
        val startTime: String = formatter.format(from.time)
        val endTime: String = formatter.format(to.time)
        return context.getString(R.string.TIME_RANGE, startTime, endTime)
    }
}
