package ch.srg.srgplayer.common.utils.extension

import android.content.Context
import androidx.core.content.ContextCompat
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import android.text.format.DateUtils
import java.util.Date

/**
 * The badge of a media: "live" for a livestream, none for the others.
 */
fun SRGMediaMetadata.badgeInfo(context: Context): BadgeInfo? {
    return if (isLive) {
        BadgeInfo(context.getString(R.string.LIVE_PLAYER_INDICATOR), ContextCompat.getColor(context, R.color.srg_red_light))
    } else null
}

fun SRGMediaMetadata?.hasSubtitles(): Boolean = (this as? Media)?.subtitleList?.isNotEmpty() == true

fun SRGMediaMetadata?.hasMultiAudioTrack(): Boolean = ((this as? Media)?.audioTrackList?.size ?: 0) > 1

fun SRGMediaMetadata?.hasAudioDescription(): Boolean =
    (this as? Media)?.audioTrackList?.any { it.type == AUDIO_DESCRIPTION } == true

fun SRGMediaMetadata?.is360(): Boolean = (this as? Media)?.presentation == Presentation.VIDEO_360

/**
 * Published with a date still to come.
 */
val SRGMediaMetadata.isPublishedInAdvance: Boolean
    get() = date.after(Date())

/**
 * Milliseconds from [now] until [validTo], or null when the media has no end of availability.
 */
fun getRemainingTime(now: Date, validTo: Date?): Long? = validTo?.let { it.time - now.time }

/**
 * Percentage of the media played at [position] (milliseconds), from 0 to 100; 0 without a position.
 */
fun SRGMediaMetadata.getProgressPercentage(position: Long?): Int {
    if (position == null || duration <= 0) return 0
    return (position * 100 / duration).toInt().coerceIn(0, 100)
}

/**
 * The line under a media's title: its show (when [displayShowTitle]) and its date.
 */
fun SRGMediaMetadata.formatSubtitle(context: Context, displayShowTitle: Boolean = true): String {
    val showTitle = if (displayShowTitle) (this as? Media)?.show?.title else null
    val date = PlayDateFormatter.format(context, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME, date.time)
    return listOfNotNull(showTitle, date).joinToString(" · ")
}

fun SRGMediaMetadata.formatSubtitleContentDescription(context: Context, displayShowTitle: Boolean = true): String {
    return formatSubtitle(context, displayShowTitle).replace(" · ", ", ")
}

/**
 * The show's lead, or its description when the lead is not preferred or missing.
 */
fun Show.getPreferredLeadOrDescription(useLead: Boolean): String? {
    return if (useLead) lead ?: description else description ?: lead
}

/**
 * The text on one line, its blanks reduced to single spaces.
 */
fun String.compact(): String = trim().replace(Regex("\\s+"), " ")

/**
 * [this] falls between [startDate] (included) and [endDate] (excluded).
 */
fun Date.isInDate(startDate: Date, endDate: Date): Boolean = !before(startDate) && before(endDate)

private const val AUDIO_DESCRIPTION = "AUDIO_DESCRIPTION"

/**
 * Percentage of the programme elapsed at [date], from 0 to 100.
 */
fun Program.getProgressPercentage(date: Date): Int {
    val length = endTime.time - startTime.time
    if (length <= 0) return 0
    return ((date.time - startTime.time) * 100 / length).toInt().coerceIn(0, 100)
}
