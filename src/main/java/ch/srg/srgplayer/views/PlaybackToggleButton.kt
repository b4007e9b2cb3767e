package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * Play / pause button of the mini player. It shows the action a tap performs: pause while the
 * media plays and can be paused, stop while it plays and cannot be, play otherwise.
 */
class PlaybackToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    var isPlaying: Boolean = false
        set(value) {
            field = value
            updateIcon()
        }

    var canPause: Boolean = true
        set(value) {
            field = value
            updateIcon()
        }

    init {
        updateIcon()
    }

    private fun updateIcon() {
        if (isPlaying && canPause) {
            setImageResource(android.R.drawable.ic_media_pause)
        } else if (isPlaying) {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        } else {
            setImageResource(android.R.drawable.ic_media_play)
        }
    }
}
