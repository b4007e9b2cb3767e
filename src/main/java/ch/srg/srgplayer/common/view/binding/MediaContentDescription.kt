package ch.srg.srgplayer.common.view.binding

import android.content.Context
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.utils.DurationFormatter
import ch.srg.srgplayer.common.utils.extension.formatSubtitleContentDescription
import ch.srg.srgplayer.common.utils.msToMinutes

/**
 * What a screen reader says of a media: its title, its show and date, and its duration (none for
 * a livestream).
 */
fun getMediaContentDescription(context: Context, media: Media?): String {
    if (media == null) return ""
    val duration = if (media.isLive || media.duration <= 0) null else DurationFormatter.formatDurationMn(context, media.duration.msToMinutes().toInt(), 1)
    return listOfNotNull(media.title, media.formatSubtitleContentDescription(context), duration)
        .filter { it.isNotBlank() }
        .joinToString(", ")
}
