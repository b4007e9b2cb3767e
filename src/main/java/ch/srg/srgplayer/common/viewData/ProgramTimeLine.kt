package ch.srg.srgplayer.common.viewData

import java.util.Date

/**
 * A mark of the TV guide grid's time line: the time [date] labelled over the slot [startTime]–[endTime].
 */
data class ProgramTimeLine(val date: Date, val startTime: Date, val endTime: Date)
