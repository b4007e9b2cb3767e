/*
 * Data binding adapters that turn program, channel and media models into view state: an image with
 * a progress value, duration and attribute labels, season and episode labels, a live badge, time
 * ranges, a progress bar, item widths and accessibility descriptions. The binding framework calls
 * each adapter when its attribute values change, and each adapter writes straight into the view it
 * is given, with no state kept between calls. Several text adapters join optional parts with the
 * localized time separator and hide the view when the result is blank. The live checks compare the
 * program's start and end times against a supplied date or the current time.
 */
package ch.srg.srgplayer.common.view.binding

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.DurationFormatter
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.common.utils.msToMinutes
import ch.srg.srgplayer.common.utils.extension.BadgeInfo
import ch.srg.srgplayer.common.utils.extension.badgeInfo
import ch.srg.srgplayer.common.utils.extension.getProgressPercentage
import ch.srg.srgplayer.common.utils.extension.isInDate
import ch.srg.srgplayer.common.view.media.MediaImageViewLegacy

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This adapter needs all four attributes to be bound, and it sets the image, the progress and the
 * blocking reason together.
 */
@BindingAdapter("program", "media", "nowDate", "progress")
fun setProgramDescriptionImage(
    mediaImageView: MediaImageViewLegacy,
    inputProgram: PlayProgram?,
    inputMedia: Media?,
    nowDate: Date?,
    inputPosition: Long?
) {
    // A null program returns early, so the image view keeps whatever it last displayed.
    val program = inputProgram ?: return
    val position = inputPosition
    val media = inputMedia
    val now = nowDate
    // Progress is chosen in order: if now falls within the program's slot, the slot's elapsed
    // percentage is used; otherwise the media's percentage at the given position is used; if
    // neither applies, the value is 0.
    val mediaProgress = when {
        now != null && program.isInDate(now) -> {
            program.getProgressPercentage(now)
        }
        media != null && position != null -> {
            media.getProgressPercentage(position)
        }
        else -> 0
    }

    mediaImageView.setImageUrl(program.imageUrl?.decorated(size = ImageSize.MEDIUM))
    mediaImageView.setMediaProgress(mediaProgress)
    // A null media passes a null blocking reason.
    mediaImageView.setBlockingReason(inputMedia?.blockReason?.name, true)
}

/**
 * Builds a line of up to three parts, "duration", "country year" and "genre", joined by the
 * separator, and skips any part that is missing.
 */
@BindingAdapter("program_duration_and_attributes")
fun setProgramDurationAndAttributes(textView: TextView, program: PlayProgram?) {
    val text = StringBuilder()
    val separator = textView.context.getString(R.string.TIME_SEPARATOR)
    getProgramDurationLabel(textView.context, program)?.let { text.append(it) }
    if (program?.productionYear != null || program?.productionCountry != null) {
        // The separator is added only after existing text, so a program without a duration does
        // not start with a separator.
        if (!text.isBlank()) text.append(separator)
        // Country comes before year, separated by a space, and a missing value is simply dropped,
        // for example "CH" alone when there is no year.
        text.append(listOfNotNull(program?.productionCountry, program?.productionYear).joinToString(" "))
    }
    if (program?.genre != null) {
        if (!text.isBlank()) {
            text.append(separator)
        }
        text.append(program.genre)
    }
    textView.text = text.toString()
    // Visibility is decided after the text is set, so an empty result hides the view.
    textView.visibility = if (textView.text.isNotBlank()) View.VISIBLE else View.GONE
}

@BindingAdapter("program_season_and_episode")
fun setProgramSeasonAndEpisode(textView: TextView, program: PlayProgram?) {
    val text = java.lang.StringBuilder()
    // A season or episode number of zero or less counts as absent.
    if (program?.seasonNumber != null && program.seasonNumber!! > 0) {
        text.append(textView.resources.getString(R.string.SEASON_NB, program.seasonNumber))
    }
    if (program?.episodeNumber != null && program.episodeNumber!! > 0) {
        if (!text.isBlank()) {
            text.append(textView.context.getString(R.string.TIME_SEPARATOR))
        }
        text.append(textView.resources.getString(R.string.EPISODE_NB, program.episodeNumber))
    }
    textView.text = text.toString()
    textView.visibility = if (textView.text.isNotBlank()) View.VISIBLE else View.GONE
}

/**
 * Get the program duration label if available
 * @param context the context used to retrieve formatted times strings
 * @param program the program to build duration time for
 * @return the program duration time label if available or null
 */
private fun getProgramDurationLabel(context: Context, program: PlayProgram?): String? {
    if (program == null) return null
    // The duration in milliseconds comes from subtracting the start time from the end time, so a
    // 45-minute slot gives 2,700,000 ms, which becomes 45 minutes.
    val programDuration = program.endTime.time - program.startTime.time
    // A zero or negative duration, such as an end time that is not after the start, gives no
    // label.
    if (programDuration > 0) {
        return DurationFormatter.formatDurationMinutes(context, programDuration.msToMinutes().toInt(), 1)
    }
    return null
}

/**
 * When the metadata is a Media, it supplies its own badge; any other metadata type or null falls
 * back to the program's live badge, and a null badge is passed on when both are absent.
 */
@BindingAdapter("programBadge", "mediaBadge")
fun setProgramBadge(textView: TextView, programBadge: PlayProgram?, displayableMedia: SRGMediaMetadata?) {
    val context = textView.context
    val badge =
        if (displayableMedia is Media) displayableMedia.badgeInfo(context) else programBadge?.badgeInfo(context)
    textView.setBadgeInfo(badge)
}

private fun PlayProgram.badgeInfo(context: Context): BadgeInfo? {
    // The current time is read once, at bind time, so the live badge does not change until the
    // view is bound again.
    val now = Date()
    return if (now.isInDate(startTime, endTime)) {
        BadgeInfo(context.getString(R.string.LIVE_PLAYER_INDICATOR), ContextCompat.getColor(context, R.color.srg_red_light))
    } else {
        return null
    }
}

@BindingAdapter("program_time")
fun setProgramTime(textView: TextView, program: Program?) {
    // The text is cleared before the null check, so a reused view does not keep the previous
    // program's time.
    textView.text = null
    program ?: return
    textView.text = DurationFormatter.formatFromToTime(textView.context, program.startTime, program.endTime)
}

@BindingAdapter("program_from_to")
fun setPlayProgramTime(textView: TextView, program: PlayProgram?) {
    textView.text = null
    program ?: return
    textView.text = DurationFormatter.formatFromToTime(textView.context, program.startTime, program.endTime)
}

@BindingAdapter("programDetailsTime")
fun setProgramDetailsTime(textView: TextView, program: PlayProgram?) {
    // Unlike the from/to adapters, a null program leaves the existing text unchanged.
    program ?: return
    // Times use a 24-hour HH:mm format in the default locale, giving text such as "20:00 - 21:30 ·
    // " followed by the formatted start date.
    val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val df = PlayDateFormatter(textView.context, 7)
    textView.text = simpleDateFormat.format(program.startTime) +
        " - " +
        simpleDateFormat.format(program.endTime) +
        " · " +
        df.format(program.startTime.time)
}

@BindingAdapter("program", "date")
fun setProgramProgress(progressBar: ProgressBar, program: Program?, date: Date?) {
    // A missing date or program hides the bar.
    if (date == null || program == null) {
        progressBar.visibility = View.GONE
        return
    }

    // The bar is shown only while the date lies inside the program's slot.
    if (date.isInDate(startDate = program.startTime, endDate = program.endTime)) {
        // The maximum is 100 because the progress is a percentage.
        progressBar.max = 100
        val progress = program.getProgressPercentage(date)
        progressBar.progress = progress
        progressBar.visibility = View.VISIBLE
    } else {
        progressBar.visibility = View.GONE
    }
}

@BindingAdapter("program_width")
fun setProgramItemLayoutWidth(view: View, width: Number) {
    // The view must already have layout params, and reassigning them triggers a new layout pass.
    val params = view.layoutParams
    // The width is in pixels and is truncated by toInt, so 120.7 becomes 120.
    params.width = width.toInt()
    view.layoutParams = params
}

@BindingAdapter("timelineTime")
fun setProgramTimelineTime(textView: TextView, date: Date) {
    val df = PlayDateFormatter(textView.context, 9)
    textView.text = df.format(date.time)
}

@BindingAdapter("program_content_description", "channel_content_description")
fun setProgramContentDescription(view: View, program: Program?, channel: Channel?) {
    // A program takes precedence over a channel; if both are null, the existing description is
    // left unchanged.
    if (program != null) {
        val df = PlayDateFormatter(view.context, 9)
        val startDate = df.format(program.startTime.time)
        val endDate = df.format(program.endTime.time)
        view.contentDescription = view.resources.getString(
            R.string.PROGRAM_CONTENT_DESCRIPTION,
            program.title,
            startDate,
            endDate
        )
    } else if (channel != null) {
        view.contentDescription = channel.title
    }
}

@BindingAdapter("channel_text")
fun setChannelTextIfPlaceholder(textView: TextView, channel: PlayChannel?) {
    channel?.let {
        // The title is shown only as a fallback when the channel has no image URL, and a null
        // channel changes nothing.
        textView.visibility = if (channel.imageUrl != null) View.GONE else View.VISIBLE
        textView.text = channel.title
    }
}
