/*
 * Data binding adapters that show a live program's state: a remaining-time label, a background in
 * the channel's colors, a progress percentage and an accessibility description. Each adapter reads
 * the media's start and end Date and its currentTime, and uses the device clock when currentTime
 * or the whole media is null. The remaining-time text is built twice, once for the visible label
 * and once for the content description, with the same hour rounding and one-minute floor, so a
 * change to one should be mirrored in the other.
 */
package ch.srg.srgplayer.common.view.binding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.data.media.LiveMedia

@BindingAdapter(value = ["live_media"])
fun setLiveRemainingTime(textView: TextView, liveMedia: LiveMedia?) {
    // A null media or end time gives 0, which is never greater than the current time, so the else
    // branch hides the label.
    val endDate = liveMedia?.endTime?.time ?: 0
    val currentTime = liveMedia?.currentTime ?: System.currentTimeMillis()
    if (endDate > currentTime) {
        // Milliseconds become whole seconds, truncated; for example 5,430,000 ms left gives 5430
        // s, which is 1 hour and 30 minutes.
        val totalSeconds = ((endDate - currentTime) / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val sRemainingTime : String = if (hours > 0) {
            // rounded to the nearest hour
            val rounded = hours + minutes / 30
            // Continuing the example, 30 / 30 adds 1, so 1 h 30 shows as 2 hours while 1 h 29
            // stays 1; the same count also picks the plural form.
            textView.resources.getQuantityString(R.plurals.HOURS, rounded, rounded)
        } else {
            val minuteValue = if (minutes == 0) 1 else minutes // at least 1 min
            textView.resources.getQuantityString(R.plurals.MINUTES, minuteValue, minuteValue)
        }
        textView.text = textView.resources.getString(R.string.PLAYER_REMAINING_TIME, sRemainingTime)
        textView.visibility = View.VISIBLE
    } else {
        textView.text = null
        // INVISIBLE rather than GONE keeps the label's space in the layout when no time remains.
        textView.visibility = View.INVISIBLE
    }
}

@BindingAdapter(value = ["channelData", "isAtLiveEdge"])
fun setLiveChannelBackgroundColor(view: View, channelData: ChannelData?, isAtLiveEdge: Boolean?) {
    // Without channel data the view keeps its current background.
    if (channelData == null) return
    val cornerRadius = view.resources.getDimension(R.dimen.corner_radius)
    // A null isAtLiveEdge is treated like false.
    if (isAtLiveEdge != null && isAtLiveEdge) {
        // At the live edge the background is a horizontal gradient from the channel's color to its
        // second color, with the same corner radius as the plain shape.
        val showGradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(channelData.color, channelData.secondColor))
        showGradient.cornerRadius = cornerRadius
        view.background = showGradient
    } else {
        // RoundRectShape takes eight radii, an x and y pair for each corner, all equal here; the
        // null inset rectangle gives a filled shape painted with the single channel color.
        val showTimeBackground = ShapeDrawable(RoundRectShape(floatArrayOf(cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        ), null, null))
        showTimeBackground.paint.color = channelData.color
        view.background = showTimeBackground
    }
}

@BindingAdapter(value = ["now_and_next_progress"])
fun setLiveProgress(progressBar: ProgressBar, nowAndNextDisplayable: LiveMedia?) {
    // Missing start or end times become 0.
    val startTime = nowAndNextDisplayable?.startTime?.time ?: 0
    val endTime = nowAndNextDisplayable?.endTime?.time ?: 0
    val currentTime = nowAndNextDisplayable?.currentTime ?: System.currentTimeMillis()
    var progress = 100
    // A start time of 0 leaves progress at 100, as does an end that is not after the start.
    if (startTime > 0L) {
        val duration = endTime - startTime
        if (duration > 0) {
            // Example: start 10:00, end 11:00 and current 10:15 give 15 × 100 / 60 = 25; no
            // clamping is done here, so a current time before the start or after the end gives a
            // value below 0 or above 100.
            progress = ((currentTime - startTime) * 100 / duration).toInt()
        }
    }
    progressBar.progress = progress
}

@BindingAdapter(value = ["live_media"])
fun setLiveMediaContentDescription(view: View, liveMedia: LiveMedia?) {
    val builder = StringBuilder()
    // Append channel name
    liveMedia?.media?.let {
        // The media's title is followed by a space so the show title that comes next stays a
        // separate word.
        builder.append(it.title).append(" ")
    }
    // Append Show title
    liveMedia?.title?.let { builder.append(it) }

    // Append remaining time
    val endDate = liveMedia?.endTime?.time ?: 0
    val currentTime = liveMedia?.currentTime ?: System.currentTimeMillis()
    if (endDate > currentTime) {
        val totalSeconds = ((endDate - currentTime) / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val sRemainingTime : String = if (hours > 0) {
            // rounded to the nearest hour
            val rounded = hours + minutes / 30
            view.resources.getQuantityString(R.plurals.HOURS, rounded, rounded)
        } else {
            val minuteValue = if (minutes == 0) 1 else minutes // at least 1 min
            view.resources.getQuantityString(R.plurals.MINUTES, minuteValue, minuteValue)
        }
        // The remaining time is added only while the end lies in the future; otherwise the
        // description holds just the titles, or nothing when the media is null.
        builder.append(" ").append(view.resources.getString(R.string.PLAYER_REMAINING_TIME, sRemainingTime))
    }

    view.contentDescription = builder
}
