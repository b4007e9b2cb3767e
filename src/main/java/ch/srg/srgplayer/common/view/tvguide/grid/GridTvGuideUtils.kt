package ch.srg.srgplayer.common.view.tvguide.grid

import java.util.concurrent.TimeUnit

/**
 * The scale of the TV guide grid: [MINUTE_WIDTH_DP] per minute of programme, in pixels of the
 * screen's [density] (set by the grid from its resources).
 */
object GridTvGuideUtils {

    const val MINUTE_WIDTH_DP = 4f

    var density: Float = 1f

    fun convertTimeToPixel(durationMs: Long): Float {
        return durationMs.toFloat() / TimeUnit.MINUTES.toMillis(1) * MINUTE_WIDTH_DP * density
    }
}
