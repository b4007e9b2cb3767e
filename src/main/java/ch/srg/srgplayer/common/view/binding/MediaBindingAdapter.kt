/*
 * Data binding adapters and helpers that fill media views: a tinted badge, capability indicators
 * filtered by user preferences, the contents of an item view, a duration label, a date and
 * availability line, accessibility text and a download mark. Some adapters delegate: setMediaBadge
 * hands its computed badge to setBadgeInfo, and setMediaDurationMn hides its view whenever
 * getMediaDurationLabel returns null or empty. Live media get no duration label and hide the date
 * line.
 */
package ch.srg.srgplayer.common.view.binding

import android.content.Context
import android.text.TextUtils
import android.app.DownloadManager
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.DurationFormatter
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.common.utils.extension.BadgeInfo
import ch.srg.srgplayer.common.utils.extension.badgeInfo
import ch.srg.srgplayer.common.utils.extension.getRemainingTime
import ch.srg.srgplayer.common.utils.extension.hasAudioDescription
import ch.srg.srgplayer.common.utils.extension.hasMultiAudioTrack
import ch.srg.srgplayer.common.utils.extension.hasSubtitles
import ch.srg.srgplayer.common.utils.extension.is360
import ch.srg.srgplayer.common.utils.extension.isPublishedInAdvance
import ch.srg.srgplayer.common.utils.msToDays
import ch.srg.srgplayer.common.utils.msToMinutes
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView
import ch.srg.srgplayer.common.view.media.MediaItemView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter(value = ["mediaBadge"])
fun TextView.setMediaBadge(displayableMedia: SRGMediaMetadata?) {
    // A null media yields a null badge, which hides the view.
    val badgeInfo = displayableMedia?.badgeInfo(context)
    setBadgeInfo(badgeInfo)
}

fun TextView.setBadgeInfo(badgeInfo: BadgeInfo?) {
    val textView = this
    if (badgeInfo == null) {
        textView.visibility = View.GONE
        return
    }
    textView.text = badgeInfo.text
    textView.visibility = View.VISIBLE
    // The view's existing background is tinted with the badge color; a view without a background
    // only gets its text and visibility changed.
    val mDrawable = textView.background
    if (mDrawable != null) {
        mDrawable.setTint(badgeInfo.color)
        textView.background = mDrawable
    }
}

@BindingAdapter(value = ["media"])
fun setMediaCapabilities(capabilitiesView: MediaCapabilitiesView, input: Media?) {
    // The one-attribute form passes ignoreUserPref false, so the user's subtitle and audio
    // description preferences apply.
    setMediaCapabilities(capabilitiesView, input, false)
}

@BindingAdapter(value = ["media", "ignoreUserPref"])
fun setMediaCapabilities(capabilitiesView: MediaCapabilitiesView, media: Media?, ignoreUserPref: Boolean) {
    val context = capabilitiesView.context
    // User preferences come from the application object reached through the view's context.
    val application = BasePlayApplication.get(context)
    val userPreferences = application.userPreferences

    capabilitiesView.setYouthProtection(media?.youthProtectionColor)
    // The subtitle indicator shows only when the media has subtitles and either preferences are
    // ignored or the user chose to see subtitles; the audio description indicator follows the same
    // rule, while the bicanal indicator depends on the media alone.
    capabilitiesView.setIndicatorSt((ignoreUserPref || userPreferences.isUserShowSubtitles)
            && (media?.hasSubtitles() ?: false))
    capabilitiesView.setIndicatorBicanal(media?.hasMultiAudioTrack() ?: false)
    capabilitiesView.setIndicatorAd((ignoreUserPref || userPreferences.isUserShowAudioDescription)
            && (media?.hasAudioDescription() ?: false))
    capabilitiesView.setIndicator360(media.is360())
}

@BindingAdapter(value = ["media","displayShowTitle"])
fun setMediaToMediaItemView(view: MediaItemView, input: Media?, displayShowTitle: Boolean?) {
    // Default is true === null
    view.displayShowTitle = displayShowTitle ?: true
    view.setMedia(input)
}

@BindingAdapter(value = ["label"])
fun setLabelToMediaItemView(view: MediaItemView, label: String?) {
    view.setLabel(label)
}

@BindingAdapter(value = ["media_duration"])
fun TextView.setMediaDurationMn(media: Media?) {
    val textView = this
    val context = textView.context
    val text = getMediaDurationLabel(context, media)
    // An empty or null label hides the view. A non-empty label makes the view visible.
    if (TextUtils.isEmpty(text)) {
        textView.visibility = View.GONE
    } else {
        textView.text = text
        textView.visibility = View.VISIBLE
    }
}

fun getMediaDurationLabel(context: Context, media: SRGMediaMetadata?): String? {
    // A null media, a duration of zero or less, or a live media give no label; any other duration
    // in milliseconds is turned into an Int through msToMinutes before formatting.
    return if (media == null || media.duration <= 0 || media.isLive) {
        null
    } else DurationFormatter.formatDurationMn(context, media.duration.msToMinutes().toInt(), 1)
}

@BindingAdapter(value = ["media_time_and_remaining_time"])
fun setMediaTimeAndRemainingTime(textView: TextView, mediaMetadata: SRGMediaMetadata?) {
    // Live media hide the line, while a null media still shows the view with empty text.
    if (mediaMetadata != null && mediaMetadata.isLive) {
        textView.visibility = View.GONE
        return
    }

    // The pattern is the localized DATE_FORMAT followed by " · HH:mm", formatted in
    // PlayDateFormatter.LOCALE.
    val dateFormatter = SimpleDateFormat(textView.context.getString(R.string.DATE_FORMAT) + " · HH:mm", PlayDateFormatter.LOCALE)
    val str = StringBuilder()

    if (mediaMetadata != null) {
        // Media published in advance show the IN_ADVANCE text in place of their date.
        if (mediaMetadata.isPublishedInAdvance) {
            str.append(textView.context.getString(R.string.IN_ADVANCE))
        } else {
            str.append(dateFormatter.format(mediaMetadata.date.time))
        }

        // Add the availability end date when more than 3 days remain
        val remainingTime = getRemainingTime(Date(), mediaMetadata.validTo)
        // A null remaining time counts as 0, and exactly 3 days is not enough; the end date is
        // added only above 3.
        if ((remainingTime?: 0L).msToDays() > 3) {
            // Day, month and year in this fixed pattern use the default locale, unlike the date
            // formatter above.
            val availableFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            str.append(textView.context.getString(R.string.TIME_SEPARATOR))
            // validTo is reached here only after a remaining time above 3 days has come back from
            // getRemainingTime for it.
            val asString = textView.context.getString(R.string.AVAILABLE_UNTIL, availableFormatter.format(mediaMetadata.validTo!!.time))
            str.append(asString)
        }
    }

    textView.text = str.toString()
    textView.visibility = View.VISIBLE
}

@BindingAdapter(value = ["accessibility_media"])
fun setMediaContentDescription(view: View, media: Media?) {
    val context = view.context
    // The text comes from getMediaContentDescription, which the PAC media adapter also uses.
    view.contentDescription = getMediaContentDescription(context, media)
}

/**
 * The download mark before a media's subtitle: done, in progress, or possible when the media has a
 * podcast file and no download yet.
 */
fun TextView.setDownloadingStateOrDownloadPossible(downloadState: Int?, media: Media?) {
    // Branches are tried in order: a successful status gives the downloaded icon, any other status
    // the downloading icon, no status with a non-empty HD or SD podcast URL the download icon, and
    // otherwise null is passed.
    setDrawableLeft(when {
        downloadState == DownloadManager.STATUS_SUCCESSFUL -> R.drawable.ic_downloaded
        downloadState != null -> R.drawable.ic_downloading
        media != null && (!media.podcastHdUrl.isNullOrEmpty() || !media.podcastSdUrl.isNullOrEmpty()) -> R.drawable.ic_menu_download
        else -> null
    })
}
