/*
 * Displays a live media item with a channel logo, the program's title and image, progress through
 * the program, the remaining time and a blocking overlay. A media from setLiveMedia or the "media"
 * binding adapter is wrapped in a LiveMediaWatcher. That watcher's LiveData feeds the observer,
 * which redraws everything except the logo on each update. The logo is set once from the channel.
 * The observer is removed on detach and added again on attach.
 */
package ch.srg.srgplayer.common.view

import androidx.databinding.BindingAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.srgmediaplayer.fragment.views.BlockingReasonImageView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.media.LiveMedia
import ch.srg.srgplayer.common.model.LiveMediaWatcher
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.view.binding.setLiveMediaContentDescription
import com.bumptech.glide.Glide
import kotlin.math.max

/**
 * Widget to display the content of a media
 */
class LiveItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val liveMediaImageView: ImageView by lazy { findViewById(R.id.item_live_image) }
    private val channelLogoView: ImageView by lazy { findViewById(R.id.item_live_channel_logo) }
    private val channelTitleView: TextView by lazy { findViewById(R.id.item_live_channel_title) }
    private val channelTimeView: TextView by lazy { findViewById(R.id.item_live_time) }
    private val blockingOverlayView: FrameLayout by lazy { findViewById(R.id.item_live_blocking_overlay) }
    private val blockReasonImageView: BlockingReasonImageView by lazy { findViewById(R.id.item_live_block_reason_image) }
    private val liveProgressView: ProgressBar by lazy { findViewById(R.id.item_live_media_progress) }

    /**
     * Holds the last media passed in; an equal media on the next call is ignored, so the watcher
     * is not rebuilt.
     */
    private var lastMedia: Media? = null
    private var liveMedia: LiveData<LiveMedia>? = null
    private var liveMediaWatcher: LiveMediaWatcher? = null

    init {
        val itemOrientation: Int = context.obtainStyledAttributes(attrs, R.styleable.MediaItemView, 0, 0)
            .run {
                try {
                    getInt(R.styleable.LiveItemView_itemOrientation, ORIENTATION_VERTICAL)
                } finally {
                    recycle()
                }

            }
        // Orientation 1 selects the horizontal layout; any other value, including the default 0,
        // selects the vertical one.
        val layoutRes = if (itemOrientation == ORIENTATION_HORIZONTAL) {
            R.layout.view_item_live_inside
        } else {
            R.layout.view_item_live_vertical
        }
        inflate(context, layoutRes, this)
    }


    fun setLiveMedia(liveMedia: Media?) {
        // Null unhooks the observer from the old LiveData and drops the watcher before the views
        // are cleared, so no stale update can redraw the emptied view.
        if (liveMedia == null) {
            this.liveMedia?.removeObserver(observer)
            lastMedia = null
            this.liveMedia = null
            liveMediaWatcher = null
            updateWithMedia(null)
            updateWithChannel(null)
        } else if (lastMedia != liveMedia) {
            lastMedia = liveMedia
            // The old observer is removed before the new watcher is created. The channel logo
            // updates at once, while the title, image and progress wait for the first LiveMedia
            // emission.
            this.liveMedia?.removeObserver(observer)
            val watcher = LiveMediaWatcher(liveMedia, context.getAppEntryPoint().ilService)
            this.liveMediaWatcher = watcher
            val newLiveMedia = watcher.liveMedia
            this.liveMedia = newLiveMedia
            newLiveMedia.observeForever(observer)
            updateWithChannel(liveMedia.channel)
        }
    }

    private val observer = Observer<LiveMedia> {
        updateWithMedia(it)
    }


    private fun updateWithMedia(media: LiveMedia?) {
        channelTitleView.text = media?.title
        updateProgress(media)
        setLiveMediaContentDescription(this, media)
        val imageUrl = media?.imageUrl?.decorated(ImageSize.SMALL)
        // Glide is bound to the application context, so the load is not tied to an activity
        // lifecycle.
        Glide.with(context.applicationContext).load(imageUrl).centerCrop().into(liveMediaImageView)

        setBlockReasonVisibility(media?.blockReason?.name)
        setLiveRemainingTime(media)

    }

    private fun setBlockReasonVisibility(blockReason: String?) {
        // The overlay shows only for a non-empty reason that is neither a start-date nor an
        // end-date reason; the reason image is updated in every case.
        blockingOverlayView.visibility = if (!blockReason.isNullOrEmpty() && !BlockingReason.isStartDate(blockReason) && !BlockingReason.isEndDate(blockReason)) {
            VISIBLE
        } else {
            GONE
        }
        blockReasonImageView.setBlockReason(blockReason)

    }

    private fun updateWithChannel(channel: Channel?) {
        if (channel != null) {
            val repository = context.getAppEntryPoint().radioChannelRepository
            channelLogoView.setImageResource(repository.getChannelIcon(channel))
        } else {
            // With no channel, only a pending Glide load on the logo is cleared.
            Glide.with(channelLogoView).clear(channelLogoView)
        }
    }

    private fun updateProgress(item: LiveMedia?) {
        // Missing times become 0, and a missing current time falls back to the device clock. With
        // no start time, or a duration that is not positive, the bar is full. For example, start
        // 1000, end 5000 and current 2000 give 100 * 1000 / 4000 = 25.
        val startTime = item?.startTime?.time ?: 0
        val endTime = item?.endTime?.time ?: 0
        val currentTime = item?.currentTime ?: (System.currentTimeMillis())
        if (startTime > 0) {
            val duration: Long = endTime - startTime
            if (duration > 0) {
                liveProgressView.progress = (100 * (currentTime - startTime) / duration).toInt()
            } else {
                liveProgressView.progress = 100
            }
        } else {
            liveProgressView.progress = 100
        }
    }


    private fun ConstraintLayout.setLiveRemainingTime(liveMedia: LiveMedia?) {
        val endTime = liveMedia?.endTime?.time ?: 0
        val currentTime = liveMedia?.currentTime ?: System.currentTimeMillis()
        // The time is shown only while the end lies ahead. Otherwise the text is cleared and set
        // INVISIBLE, which keeps its space in the layout.
        if (endTime > currentTime) {
            val remainingDuration = ((endTime - currentTime) / 1000).toInt()
            val remainingHours = remainingDuration / 3600
            val remainingMinutes = (remainingDuration % 3600) / 60
            // Hours are rounded on the minutes: 1 h 30 min gives 1 + 30 / 30 = 2, while 1 h 29 min
            // stays 1. Under an hour at least 1 minute is shown, so 40 seconds reads as 1 minute.
            val remainingTime = if (remainingHours > 0) {
                val h =
                    (remainingHours + remainingMinutes / 30) // round to the nearest hour
                resources.getQuantityString(R.plurals.HOURS, h, h)
            } else {
                val m = max(1, remainingMinutes)
                resources.getQuantityString(R.plurals.MINUTES, m, m)
            }

            channelTimeView.text = resources.getString(R.string.PLAYER_REMAINING_TIME, remainingTime)
            channelTimeView.visibility = View.VISIBLE
        } else {
            channelTimeView.text = null
            channelTimeView.visibility = View.INVISIBLE
        }
    }

    /**
     * Adds the observer again when the view returns to a window, because detaching removed it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        liveMedia?.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        liveMedia?.removeObserver(observer)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ORIENTATION_HORIZONTAL = 1
        private const val ORIENTATION_VERTICAL = 0
    }

}

/**
 * Binding adapter for the "media" attribute; null clears the item.
 */
@BindingAdapter("media")
fun setMediaToLiveItemView(view: LiveItemView, media: Media?) {
    view.setLiveMedia(media)
}
