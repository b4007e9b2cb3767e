package ch.srg.srgplayer.utils

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.app.MediaRouteButton
import ch.srg.srgplayer.common.data.channel.ChannelData
import com.google.android.material.appbar.AppBarLayout

/**
 * Paints the toolbar in the colours of a radio channel: its colour as background, its title colour
 * (with the given alpha, 0..255) for the title and the navigation icon.
 */
fun Toolbar.setChannelData(channelData: ChannelData, titleAlpha: Int = 255) {
    setBackgroundColor(channelData.color)
    val titleColor = ColorUtils.setAlphaComponent(channelData.titleColor, titleAlpha)
    setTitleTextColor(titleColor)
    setSubtitleTextColor(titleColor)
    navigationIcon?.let { icon ->
        val wrapped = DrawableCompat.wrap(icon.mutate())
        DrawableCompat.setTint(wrapped, titleColor)
        navigationIcon = wrapped
    }
    overflowIcon?.let { icon ->
        DrawableCompat.setTint(icon.mutate(), channelData.titleColor)
    }
}

/**
 * Gives the app bar the channel colour, so the status bar area under a collapsing toolbar matches.
 */
fun AppBarLayout.setChannelData(channelData: ChannelData) {
    background = ColorDrawable(channelData.color)
}

/**
 * The colour of the toolbar title, or null when the toolbar shows no title view yet.
 */
fun Toolbar.getTitleColor(): Int? {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is TextView && child.text == title) {
            return child.currentTextColor
        }
    }
    return null
}

/**
 * The cast button ignores the toolbar's theme colour: draw it through a colour filter of [color].
 */
fun MediaRouteButton.colorWorkaroundForCastIcon(color: Int) {
    val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}
