/*
 * Data binding adapters that write times into TextViews, load a channel's logo with a placeholder,
 * and show or hide a youth protection label.
 */
package ch.srg.srgplayer.common.view.binding

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.utils.PlayDateFormatter

@BindingAdapter("dateTime")
fun formatDateTime(textView: TextView, timeMs: Long) {
    // Shows only the time of day, by passing the FORMAT_SHOW_TIME flag to the app's date
    // formatter.
    textView.text = PlayDateFormatter.format(textView.context, DateUtils.FORMAT_SHOW_TIME, timeMs)
}

@BindingAdapter("dateDaysAndTime")
fun formatDateDaysAndTime(textView: TextView, timeMs: Long) {
    // Relative text with minute resolution, such as five minutes ago; for times more than a week
    // away the platform gives an absolute date instead, followed by the time.
    textView.text = DateUtils.getRelativeDateTimeString(textView.context, timeMs, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0)
}

/**
 * The channel's logo, or the placeholder of a channel without one.
 */
@BindingAdapter("channelImage")
fun setChannelImageOrPlaceholder(imageView: ImageView, channel: PlayChannel?) {
    // A null channel or logo url makes the placeholder show as Glide's fallback.
    loadImageCropCenter(imageView, channel?.imageUrl, ImageSize.SMALL, R.drawable.ic_tab_audio)
}

/**
 * The youth protection label: hidden without protection, else its coloured mark and text.
 */
@BindingAdapter("youthProtection")
fun setYouthProtectionLabel(textView: TextView, type: YouthProtectionColor?) {
    if (type == null) {
        textView.visibility = View.GONE
        return
    }
    // Made visible again because a recycled view may have been hidden by an earlier null.
    textView.visibility = View.VISIBLE
    when (type) {
        YouthProtectionColor.RED -> {
            textView.setText(R.string.YOUTH_PROTECTION_RED)
            textView.setDrawableLeft(R.drawable.ic_youth_protection_red)
        }
        YouthProtectionColor.YELLOW -> {
            textView.setText(R.string.YOUTH_PROTECTION_YELLOW)
            textView.setDrawableLeft(R.drawable.ic_youth_protection_yellow)
        }
    }
}
