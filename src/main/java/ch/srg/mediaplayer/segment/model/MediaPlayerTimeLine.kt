package ch.srg.mediaplayer.segment.model

/**
 * The player window: its wall-clock start, duration and default (live edge) position in ms. The
 * defaults stand for "no media": every value unknown.
 */
data class MediaPlayerTimeLine(
    val startTimeMs: Long = TIME_UNSET,
    val durationMs: Long = TIME_UNSET,
    val defaultPositionMs: Long = 0,
    val isDynamicWindow: Boolean = false,
    val isSeekable: Boolean = false,
) {
    /**
     * Wall-clock time in ms of a window position; the position itself when the start is unknown.
     */
    fun getTime(position: Long): Long = if (startTimeMs == TIME_UNSET) position else startTimeMs + position

    /**
     * Window position of a wall-clock time in ms; the time itself when the start is unknown.
     */
    fun getPosition(time: Long): Long = if (startTimeMs == TIME_UNSET) time else time - startTimeMs

    /**
     * A live window position within [LIVE_EDGE_TOLERANCE_MS] of the default (live edge) position,
     * or after it.
     */
    fun isAtLivePosition(position: Long): Boolean = isDynamicWindow && position >= defaultPositionMs - LIVE_EDGE_TOLERANCE_MS

    companion object {
        const val TIME_UNSET = -9223372036854775807L
        const val LIVE_EDGE_TOLERANCE_MS = 10_000L
    }
}
