package ch.srg.srgplayer.common.viewData

import androidx.annotation.DrawableRes
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.model.PlayProgram
import java.util.Date

/**
 * A programme of the TV guide list, shown against the time [now] (null while unknown): a play icon
 * once it has started and has a media, and its progress while on air.
 */
data class ProgramViewData(val program: PlayProgram) {

    @DrawableRes
    fun getPlayableIcon(now: Date?): Int {
        return if (now != null && program.mediaUrn != null && !now.before(program.startTime)) R.drawable.ic_program_playable else 0
    }

    fun showProgress(now: Date?): Boolean = now != null && program.isInDate(now)

    fun getProgressPercentage(now: Date?): Int = if (now != null) program.getProgressPercentage(now) else 0
}
