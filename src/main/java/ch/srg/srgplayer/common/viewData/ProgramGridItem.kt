package ch.srg.srgplayer.common.viewData

import androidx.annotation.DrawableRes
import ch.srg.srgplayer.common.model.PlayProgram
import java.util.Date

/**
 * A programme in the TV guide grid, laid out from [startTime] to [endTime] (its own times, cut to
 * the grid's day), shown against the time now like a [ProgramViewData].
 */
data class ProgramGridItem(val program: PlayProgram, val startTime: Date, val endTime: Date) {

    private val viewData = ProgramViewData(program)

    @DrawableRes
    fun getPlayableIcon(now: Date?): Int = viewData.getPlayableIcon(now)

    fun showProgress(now: Date?): Boolean = viewData.showProgress(now)

    fun getProgressPercentage(now: Date?): Int = viewData.getProgressPercentage(now)
}
