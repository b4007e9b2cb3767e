/*
 * Pages a ViewPager2 by one day per page from minDate to maxDate and creates a
 * ProgramGuidePageFragment for each page's date. Positions are day offsets from minDate, and
 * startDate anchors the mapping. getPosition and getDate convert between dates and positions
 * around that anchor.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ch.srg.srgplayer.common.utils.msToDays
import ch.srg.srgplayer.common.utils.extension.toCal
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class TvGuidePageAdapter(
    fragment: Fragment,
    private val startDate: Date,
    private val minDate: Date,
    private val maxDate: Date
) : FragmentStateAdapter(fragment) {

    private val centralDateCalendar = startDate.toCal()

    /**
     * The +1 makes the range inclusive, so equal min and max dates give one page.
     */
    override fun getItemCount(): Int = (maxDate.time - minDate.time).msToDays().toInt() + 1

    private fun startPosition() = (startDate.time - minDate.time).msToDays().toInt()

    fun getPosition(date: Date): Int {
        return if (date == startDate) {
            startPosition()
        } else {
            val zone = centralDateCalendar.timeZone
            // Adds each instant's zone offset so that a daylight saving change between the two
            // dates does not leave 23 hours, which DAYS.convert would truncate to one day too few.
            val localDiff = date.time - centralDateCalendar.timeInMillis +
                zone.getOffset(date.time) - zone.getOffset(centralDateCalendar.timeInMillis)
            val days = TimeUnit.DAYS.convert(localDiff, TimeUnit.MILLISECONDS).toInt() + startPosition()

            // Dates outside the range are clamped to the first or last page.
            days.coerceAtLeast(0).coerceAtMost(itemCount - 1)
        }
    }

    fun getDate(position: Int): Date = if (position == startPosition()) {
        centralDateCalendar
    } else {
        Calendar.getInstance().apply {
            time = centralDateCalendar.time
            // Steps by calendar days from startDate and keeps its time of day.
            add(Calendar.DAY_OF_YEAR, position - startPosition())
        }
    }.time

    override fun createFragment(position: Int): Fragment = ProgramGuidePageFragment.instantiate(getDate(position))
}
