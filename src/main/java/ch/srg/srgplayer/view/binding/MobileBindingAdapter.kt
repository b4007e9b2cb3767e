package ch.srg.srgplayer.view.binding

import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel
import ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter
import ch.srg.srgplayer.views.PlaybackToggleButton
import com.airbnb.lottie.LottieAnimationView
import java.util.Date

/**
 * Binding adapters of the app's own layouts (player overlay, live programme and song lists).
 */

@BindingAdapter("progressInfo")
fun setProgressInfo(progressBar: ProgressBar, progressInfo: PlayerOverlayViewModel.ProgressInfo?) {
    if (progressInfo == null || progressInfo.duration <= 0) {
        progressBar.visibility = View.INVISIBLE
        return
    }
    progressBar.visibility = View.VISIBLE
    progressBar.max = 100
    progressBar.progress = progressInfo.percent
}

@BindingAdapter("canPause")
fun setCanPause(button: PlaybackToggleButton, canPause: Boolean) {
    button.canPause = canPause
}

@BindingAdapter("playbackState")
fun setPlaybackState(button: PlaybackToggleButton, playerState: PlayerOverlayViewModel.PlayerState?) {
    button.isPlaying = playerState == PlayerOverlayViewModel.PlayerState.PLAYING
        || playerState == PlayerOverlayViewModel.PlayerState.LOADING
    button.isEnabled = playerState != null && playerState != PlayerOverlayViewModel.PlayerState.IDLE
}

/**
 * The sound wave of the current programme or song: shown on the current item only, moving while
 * the player plays.
 */
@BindingAdapter("isPlaying", "isCurrent")
fun setLottieIsPlaying(animationView: LottieAnimationView, isPlaying: Boolean, isCurrent: Boolean) {
    animationView.visibility = if (isCurrent) View.VISIBLE else View.GONE
    if (isCurrent && isPlaying) {
        animationView.playAnimation()
    } else {
        animationView.pauseAnimation()
    }
}

/**
 * A programme can be clicked (to seek to it) only in a seekable stream and when it started
 * before the end of the player's time window.
 */
@BindingAdapter("program", "endPlayerTime", "isSeekable", "handler")
fun setProgramClick(
    view: View,
    program: Program?,
    endPlayerTime: Date?,
    isSeekable: Boolean?,
    handler: ProgramListAdapter.ProgramClickHandler?
) {
    val clickable = program != null && handler != null && isSeekable == true &&
        endPlayerTime != null && program.startTime.before(endPlayerTime)
    if (clickable) {
        view.setOnClickListener { handler!!.onProgramClick(program!!) }
    } else {
        view.setOnClickListener(null)
    }
    setClickableForeground(view, clickable)
}

/**
 * The start time of a programme; a programme not yet reachable is shown dimmed.
 */
@BindingAdapter("program", "startsBeforeEnd")
fun setProgramItemTime(textView: TextView, program: Program?, startsBeforeEnd: Boolean) {
    textView.text = program?.let { DateFormat.getTimeFormat(textView.context).format(it.startTime) }
    textView.alpha = if (startsBeforeEnd) 1f else DISABLED_ALPHA
}

/**
 * A clickable row gets the ripple of the theme; one that is not is dimmed and not clickable.
 */
@BindingAdapter("clickableBackground")
fun setupClickableBackground(view: View, clickable: Boolean) {
    view.alpha = if (clickable) 1f else DISABLED_ALPHA
    setClickableForeground(view, clickable)
}

private fun setClickableForeground(view: View, clickable: Boolean) {
    view.isClickable = clickable
    if (clickable) {
        val outValue = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        view.foreground = if (outValue.resourceId != 0) view.context.getDrawable(outValue.resourceId) else null
    } else {
        view.foreground = null
    }
}

private const val DISABLED_ALPHA = 0.5f
