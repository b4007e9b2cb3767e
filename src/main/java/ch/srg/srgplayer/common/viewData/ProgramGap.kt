package ch.srg.srgplayer.common.viewData

import java.util.Date

/**
 * A time without programme in a channel's row of the TV guide grid.
 */
data class ProgramGap(val startTime: Date, val endTime: Date)
