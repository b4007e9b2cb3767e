package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.util.AttributeSet

/**
 * The media image with its duration, progress, capabilities and blocking overlay: the view of
 * [MediaImageViewLegacy] under the name the download rows use.
 */
class MediaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MediaImageViewLegacy(context, attrs)
