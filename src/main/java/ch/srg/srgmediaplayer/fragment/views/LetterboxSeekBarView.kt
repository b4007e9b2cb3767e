/*
 * Shows a media seek bar with a time hint bubble, an optional preview thumbnail, a duration label
 * and a buffered range, all driven by a MediaPlayerTimeLine. Callers set timeLine, position,
 * bufferingPercent and slimMode, and each real change runs update(), which turns milliseconds into
 * whole-second SeekBar progress and refreshes hints, duration and buffering. User input arrives
 * from touch callbacks, a key listener on the seek bar and an accessibility delegate. All of these
 * go through setUserSeeking, which changes isUserSeeking and reports start, end or cancel to
 * OnSeekChangedListener. Key and accessibility seeks end only after keyDelay, through keyHandler.
 */
package ch.srg.srgmediaplayer.fragment.views

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.srgmediaplayer.fragment.R
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter
import ch.srg.srgmediaplayer.fragment.utils.TextViewUtils
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The view is its own SeekBar listener, so progress and touch callbacks from the inner seek bar
 * reach the overrides below.
 */
open class LetterboxSeekBarView : ConstraintLayout, SeekBar.OnSeekBarChangeListener {

    companion object {
        private const val TAG = "LetterboxSeekbarView"
        /**
         * Default for keyDelay, in milliseconds: after a key release or an accessibility scroll,
         * seeking stays active this long before onUserSeekEnd is reported.
         */
        private const val KEY_DELAY = 500L
    }

    // Views
    private val durationView by lazy { findViewById<TextView>(R.id.player_control_time_right) }
    /**
     * Each view is looked up on first use, which only works once the constructor has inflated
     * player_seekbar_view into this layout.
     */
    private val progressBar by lazy { findViewById<SeekBar>(R.id.time_seek_bar) }
    private val hintTimeView by lazy { findViewById<TextView>(R.id.player_control_hour_hint) }
    private val hintContainer by lazy { findViewById<View>(R.id.player_control_hint_container) }
    private val thumbnailImage by lazy { findViewById<ImageView>(R.id.player_control_thumbnail_image) }

    // User configuration
    var previewProvider: PreviewProvider? = null
        set(value) {
            field = value
            // The thumbnail size is set once, when a provider is assigned; assigning null leaves
            // the last size in place.
            value?.let { updateThumbnailAspectRatio(value.getThumbnailAspectRatio().toFloat()) }
        }

    var slimMode: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                update()
            }
        }
    var bufferingPercent: Int = 0
        set(value) {
            if (value != field) {
                // Values are clamped to 0..100, so 150 is stored as 100 and -5 as 0; the change
                // check compares the unclamped value.
                field = max(min(100, value), 0)
                updateBuffering()
            }
        }
    var timeLine: MediaPlayerTimeLine = MediaPlayerTimeLine()
        set(value) {
            if (value != field) {
                field = value
                update()
            }
        }
    /**
     * Milliseconds. The initial value equals the duration value that update() treats as having
     * nothing to show.
     */
    var position: Long = -9223372036854775807L
        set(value) {
            if (value != field) {
                field = value
                update()
            }
        }
    /**
     * Zero or less schedules no end, so a key-started seek then lasts until focus is lost or
     * another call ends it.
     */
    var keyDelay: Long = KEY_DELAY

    var onSeekChangedListener: OnSeekChangedListener? = null

    // Internal state
    private val timeFormatter = DateFormatter(context, 9)
    private val accessibilityTimeFormatter by lazy { DateFormatter(context, 16) }
    private val accessibilityDurationFormatter by lazy { DateFormatter(context, 14) }

    /**
     * Changed by startSeeking and stopSeeking, and also overwritten by onProgressChanged with its
     * fromUser flag, which sends no listener callback.
     */
    var isUserSeeking = false
        private set
    /**
     * Index of the last thumbnail that loaded; -1 means none, so any non-negative index triggers a
     * load.
     */
    private var currentThumbnailIndex = -1

    /**
     * Set through the setOnKeyListener override; handleKeyEvent gives it the first chance at every
     * key reaching the seek bar.
     */
    private var userKeyListener: OnKeyListener? = null

    // Create an handler to receive key events (up) in order to reset seek state
    private val keyHandler = Handler()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflation must come before the wiring below, because the lazy views resolve against the
     * inflated children; update() then draws the initial timeLine and position.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.player_seekbar_view, this)
        progressBar.accessibilityDelegate = SeekbarAccessibilityDelegate()
        progressBar.setOnSeekBarChangeListener(this)
        // The return value tells the SeekBar whether the key was consumed; false lets the SeekBar
        // apply its own step.
        progressBar.setOnKeyListener { _, keyCode, event ->
            handleKeyEvent(keyCode, event!!)
        }
        progressBar.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && isUserSeeking) {
                // Losing focus mid-seek cancels, so the listener gets onUserCancelSeeking rather
                // than an end position.
                setUserSeeking(false, true)
            }
        }
        update()
    }

    override fun setOnKeyListener(l: OnKeyListener?) {
        // The listener is not registered on this layout; it only sees keys that arrive at the seek
        // bar, through handleKeyEvent.
        userKeyListener = l
    }

    /**
     * Key down on a seek key starts a session; repeated downs from a held key keep one session,
     * because setUserSeeking ignores an unchanged state. On key up, rewind and fast-forward move
     * progress here and are consumed, while the other seek keys return false so the SeekBar moves
     * itself. Every seek key up then schedules the end. For example, with keyProgressIncrement 30
     * and progress 100, a rewind release leaves progress at 70.
     */
    private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        // A key handled by the user listener is not handled here
        if (userKeyListener?.onKey(progressBar, keyCode, event) == true) {
            return true
        }
        var result = false
        val seekKey = isKeyCodeForSeekIncrement(keyCode)
        // key down event -> start seeking
        if (seekKey && event.action == KeyEvent.ACTION_DOWN) {
            // Stops an end scheduled by an earlier release from closing a session that is starting
            // again.
            keyHandler.removeCallbacksAndMessages(null)
            setUserSeeking(true, false)
        }
        // key up event -> move seeking bar and then end seeking
        if (seekKey && event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
            ) {
                // forward events to seek bar to change position
                var progressIncrement = progressBar.keyProgressIncrement
                if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                    progressIncrement = -progressIncrement
                }
                progressBar.incrementProgressBy(progressIncrement)
                // event consumed
                result = true
            }

            scheduleKeySeekEnd()
        }

        return result
    }

    /**
     * Only a change of state acts: a second start or stop does nothing, and isCanceled matters
     * only when stopping.
     */
    fun setUserSeeking(isSeeking: Boolean, isCanceled: Boolean = false) {
        if (isUserSeeking != isSeeking && isSeeking) {
            startSeeking()
        } else if (isUserSeeking != isSeeking && !isSeeking) {
            stopSeeking(isCanceled)
        }
    }

    /**
     * When the delay ends, the stop is posted again through the view's own handler; getHandler is
     * null while detached, and then no end is reported.
     */
    private fun scheduleKeySeekEnd() {
        if (keyDelay > 0) {
            keyHandler.postDelayed({
                // Execute sync between seek monitor
                handler?.post { setUserSeeking(false, false) }
            }, keyDelay)
        }
    }

    private fun startSeeking() {
        isUserSeeking = true
        onSeekChangedListener?.onUserSeekStart()
        // An assertive live region makes hint text changes be announced while seeking; stopSeeking
        // sets it back to none.
        hintTimeView.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE
    }

    private fun stopSeeking(isCanceled: Boolean) {
        hintTimeView.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
        isUserSeeking = false
        if (isCanceled) {
            onSeekChangedListener?.onUserCancelSeeking()
        } else {
            // The end time comes from the seek bar progress, so progress 95 reports 95000 ms.
            onSeekChangedListener?.onUserSeekEnd(getPositionFromProgress(progressBar.progress))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Update hour hint position
        val child = hintContainer
        // The hint is placed again on every layout pass, over the current thumb position.
        adjustHintViewPositionAndVisibility(child)
    }

    // Update player view

    private fun update() {
        // A timeline with this duration leaves nothing to show, so every control is hidden.
        if (timeLine.durationMs == -9223372036854775807L) {
            clearView()
            return
        }

        // Show progress bar
        progressBar.visibility = View.VISIBLE
        // The hint follows the progress bar's visibility unless slim mode hides it.
        hintContainer.visibility = if (slimMode) View.GONE else progressBar.visibility

        // Slide bar
        val max = getProgressFromPosition(timeLine.durationMs)
        if (progressBar.max != max) {
            // Note: we must reset increment step because SeekBar increment is limited by max :(
            progressBar.keyProgressIncrement = 0
            progressBar.max = max
            // For example, a new max of 1800 seconds gives an increment of 30.
            progressBar.keyProgressIncrement = getOptimalProgressBarIncrement(progressBar.max)
        }
        // Progress is in whole seconds, since getProgressFromPosition divides by 1000.
        val progress = getProgressFromPosition(position)
        progressBar.progress = progress

        // Hour hint, thumbnail and binding
        if (hintContainer.visibility == View.VISIBLE) {
            // Hints are refreshed only while shown, so slim mode never formats them.
            updateHints(progress)
        }

        // Timings
        updateDuration()

        // Update buffering
        updateBuffering()
    }

    /**
     * mediaLength is in progress units, that is seconds. Examples: 60 gives max(5, 3) = 5; 400
     * gives 20; 1800 gives 30; 7200 gives 108.
     */
    private fun getOptimalProgressBarIncrement(mediaLength: Int): Int {
        return if (mediaLength < 600 /*10'*/) {
            max(5, (0.05f * mediaLength).roundToInt())
        } else if (mediaLength < 3600 /*60'*/) {
            30
        } else {
            (0.015f * mediaLength).roundToInt()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Changes made by update() come in with fromUser false and clear isUserSeeking directly,
        // with no stop callback.
        isUserSeeking = fromUser
        if (fromUser) {
            updateHints(progress)
            onSeekChangedListener?.onUserIsSeeking(getPositionFromProgress(progress))
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        setUserSeeking(true, false)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        setUserSeeking(false, false)
    }

    /**
     * Times are in milliseconds at whole-second resolution; onUserCancelSeeking has an empty
     * default, so implementers may leave it out.
     */
    interface OnSeekChangedListener {
        fun onUserSeekStart()
        fun onUserIsSeeking(time: Long)
        fun onUserSeekEnd(time: Long)
        fun onUserCancelSeeking() {}
    }

    /**
     * Max is reset to 1000 with zero progress and buffering; update() puts in the real max once a
     * duration exists.
     */
    private fun clearView() {
        // Hide all control.
        durationView.visibility = View.GONE
        hintContainer.visibility = View.GONE
        progressBar.visibility = View.GONE

        // Reset progress
        progressBar.progress = 0
        progressBar.max = 1000
        progressBar.secondaryProgress = 0
    }

    // Update duration

    private fun updateDuration() {
        // Only on-demand timelines show a total duration; live and DVR windows hide the label.
        durationView.visibility = if (isOnDemand()) View.VISIBLE else View.GONE
        if (isOnDemand()) {
            TextViewUtils.setTextIfNotEqual(durationView, stringForTimeInMs(timeLine.durationMs))
            TextViewUtils.setContentDescriptionIfNotEqual(durationView, accessibilityDurationFormatter.format(timeLine.durationMs))
        }
    }

    // Update hints

    private fun updateHints(progress: Int) {
        if (!slimMode) {
            val progressPosition = getPositionFromProgress(progress)

            var textHintValue: String
            var textHintValueAccessibility: String
            var hourHintBackgroundColor = R.color.srg_grey_23
            var drawable = 0

            if (isLiveDvr() || isLiveOnly()) {
                // isUserSeeking forces the clock form, so dragging to the live edge still shows a
                // time rather than the live indicator.
                if (isUserSeeking || !timeLine.isAtLivePosition(progressPosition)) {
                    val liveTime = timeLine.getTime(progressPosition)
                    textHintValue = timeFormatter.format(liveTime)
                    textHintValueAccessibility = accessibilityTimeFormatter.format(liveTime)
                    drawable = R.drawable.ic_horloge
                } else {
                    textHintValue = context.getString(R.string.LIVE_PLAYER_INDICATOR)
                    textHintValueAccessibility =
                        context.getString(R.string.ACCESSIBILITY_LIVE_PLAYER_INDICATOR)
                    hourHintBackgroundColor = R.color.srg_red_light
                }
            } else {
                textHintValue = stringForTimeInMs(progressPosition)
                textHintValueAccessibility = accessibilityDurationFormatter.format(progressPosition)
            }

            TextViewUtils.setTextIfNotEqual(hintTimeView, textHintValue)
            TextViewUtils.setContentDescriptionIfNotEqual(hintTimeView, textHintValueAccessibility)
            hintTimeView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
            // SRC_ATOP keeps the background's shape and paints the chosen colour over it; each
            // call replaces the previous filter.
            hintContainer.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    context,
                    hourHintBackgroundColor
                ), BlendModeCompat.SRC_ATOP
            )

            // Thumbnail
            thumbnailImage.visibility = if (isUserSeeking && previewProvider != null) View.VISIBLE else View.GONE
            if (isUserSeeking && previewProvider != null && hintContainer.visibility == View.VISIBLE) {
                previewProvider?.let { previewProvider ->
                    val thumbIndex = previewProvider.getThumbnailIndex(progressPosition)
                    // Negative indices are never requested. A bitmap is fetched only when the index changes,
                    // and the index is stored only on success, so a failed load is tried again on
                    // the next move.
                    if (thumbIndex >= 0 && thumbIndex != currentThumbnailIndex) {
                        val thumbnail = previewProvider.getPreview(thumbIndex)
                        if (thumbnail != null) {
                            currentThumbnailIndex = thumbIndex
                        }
                        thumbnailImage.visibility = if (thumbnail != null) View.VISIBLE else View.GONE
                        thumbnailImage.setImageBitmap(thumbnail)
                    }
                }
            }
        }
    }

    /**
     * A ratio above 1 fixes the width: 16/9 with a fixed width of 160 gives a height of 90.
     * Otherwise the height is fixed: 9/16 with a fixed height of 160 gives a width of 90. A ratio
     * of exactly 1 takes the height branch.
     */
    private fun updateThumbnailAspectRatio(aspectRatio: Float) {
        val layoutParams = thumbnailImage.layoutParams as LayoutParams
        if (aspectRatio > 1) {
            // Width fixed
            val fixedSize = resources.getDimension(R.dimen.thumbnail_fixed_width)
            layoutParams.width = fixedSize.toInt()
            layoutParams.height = (fixedSize / aspectRatio).toInt()
        } else {
            // Height fixed
            val fixedSize = resources.getDimension(R.dimen.thumbnail_fixed_height)
            layoutParams.width = (aspectRatio * fixedSize).toInt()
            layoutParams.height = fixedSize.toInt()
        }
    }

    // Hint view positioning

    private fun adjustHintViewPositionAndVisibility(hintView: View) {
        // The hint is centred over the thumb and then clamped inside the view. With a view width
        // of 1000, a hint width of 200 and the thumb at 950, minX is 850 and x is clamped to 800.
        // Before measuring, either width is zero and nothing moves.
        val position = getHourHintBaseX()
        val viewWidthOver2 = hintView.width / 2.toFloat()
        val widthAll = width
        if (viewWidthOver2 == 0f || widthAll == 0) {
            return
        }
        val minX = max(0f, position - viewWidthOver2)
        hintView.x = min((widthAll - hintView.width).toFloat(), minX)
    }

    private fun getHourHintBaseX(): Float {
        val hintViewXOffset = (progressBar.width - progressBar.paddingLeft - progressBar.paddingRight).toFloat()
        // The thumb x is the track width times progress over max, plus left padding: width 1000
        // with 20 padding on each side and progress 30 of 120 gives 960 × 0.25 + 20 = 260.
        return hintViewXOffset * progressBar.progress / progressBar.max + progressBar.paddingLeft
    }

    // Private helpers

    /**
     * Returns Progress bar value from player position.
     */
    private fun getProgressFromPosition(position: Long): Int {
        // Truncates to whole seconds: 90999 ms becomes 90.
        return position.toInt() / 1000
    }

    /**
     * Returns player position from Progress bar value.
     */
    private fun getPositionFromProgress(progress: Int): Long {
        // Gives whole seconds back in milliseconds: 90 becomes 90000, so anything below a second
        // is lost in the round trip.
        return (progress * 1000).toLong()
    }

    private fun stringForTimeInMs(ms: Long): String {
        // Negative times show a placeholder instead of a negative clock.
        if (ms < 0) {
            return "--:--"
        }

        // For example, 3725000 ms is 3725 s, which formats as 1:02:05, while 125000 ms has no
        // hours and formats as 02:05.
        val totalSeconds = ms.toInt() / 1000

        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        // Locale.US keeps the digits ASCII whatever the device locale.
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds) else String.format(
            Locale.US,
            "%02d:%02d",
            minutes,
            seconds
        )
    }

    /**
     * The view asks for the aspect ratio when a provider is assigned, and for the index and bitmap
     * of the seek position while the user seeks.
     */
    interface PreviewProvider {
        /**
         * Number of available thumbnails
         */
        fun getThumbnailCount(): Int

        /**
         * Return thumbnail aspect ratio
         */
        fun getThumbnailAspectRatio(): Rational

        /**
         * Thumbnail to show for given position
         */
        fun getThumbnailIndex(positionMs: Long): Int

        /**
         * Retrieve thumbnail for given index.
         * May return null if index out of range or an error occurred while loading thumbnail.
         */
        fun getPreview(thumbnailIndex: Int): Bitmap?
    }

    private fun isLiveOnly(): Boolean {
        // The three modes come from two flags; on-demand ignores isSeekable.
        return timeLine.isDynamicWindow && !timeLine.isSeekable
    }

    private fun isLiveDvr(): Boolean {
        return timeLine.isDynamicWindow && timeLine.isSeekable
    }

    private fun isOnDemand(): Boolean {
        return !timeLine.isDynamicWindow
    }

    private fun updateBuffering() {
        // The buffered part is a share of the duration: 600000 ms at 50 percent gives 300000 ms,
        // which is progress 300. Dynamic windows show none.
        progressBar.secondaryProgress = if (bufferingPercent > 0 && !timeLine.isDynamicWindow) {
            getProgressFromPosition((timeLine.durationMs * bufferingPercent / 100.0).toLong())
        } else {
            0
        }
    }

    // Accessibility

    fun isKeyCodeForSeekIncrement(keyCode: Int): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_EQUALS, KeyEvent.KEYCODE_PLUS, KeyEvent.KEYCODE_MEDIA_REWIND, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> true
            else -> false
        }
    }

    /**
     * Keeps selection and content-change events from the seek bar away from accessibility
     * services, and makes scroll actions behave like a key seek.
     */
    inner class SeekbarAccessibilityDelegate : AccessibilityDelegate() {
        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(host, event)

            // Selection events are not announced to the user
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_SELECTED) {
                return
            }

            // Re-set the duration text so that it is read again
            durationView.text = durationView.text
        }

        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)
        }

        override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
            // Content change and selection events are not sent
            if (event.eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED &&
                event.eventType != AccessibilityEvent.TYPE_VIEW_SELECTED
            ) {
                super.sendAccessibilityEventUnchecked(host, event)
            }
        }

        /**
         * Seeking starts before super moves the progress, so onProgressChanged sees isUserSeeking
         * set; the end follows after keyDelay, as for a key release.
         */
        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
                setUserSeeking(true, false)
                scheduleKeySeekEnd()
            }
            return super.performAccessibilityAction(host, action, args)
        }
    }
}
