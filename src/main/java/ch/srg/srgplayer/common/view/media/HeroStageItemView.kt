/*
 * Shows one media as a hero stage card: image, title, subtitle, duration, badge, blocking overlay,
 * capability icons, plus a live download state and a playback progress bar. setMedia is the entry
 * point: for a media with a new urn it swaps in fresh LiveData sources from the app entry point's
 * repositories, re-registers the observers and fills the static fields. For the same urn it only
 * refreshes capabilities. The observers use observeForever, so attach and detach pair start and
 * stop calls. lastMedia is shared state that the observer callbacks read.
 */
package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.mediaplayer.utils.UiModeUtils
import ch.srg.srgmediaplayer.fragment.views.BlockingReasonImageView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.dagger.AppEntryPoint
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.extension.badgeInfo
import ch.srg.srgplayer.common.utils.extension.formatSubtitle
import ch.srg.srgplayer.common.utils.extension.getProgressPercentage
import ch.srg.srgplayer.common.view.binding.setDownloadingStateOrDownloadPossible
import ch.srg.srgplayer.common.view.binding.setBadgeInfo
import ch.srg.srgplayer.common.view.binding.setMediaCapabilities
import ch.srg.srgplayer.common.view.binding.setMediaDurationMn
import com.bumptech.glide.Glide

/**
 * HeroStage Item view
 */
class HeroStageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Child views are looked up lazily on first use, so the lookup happens after init has inflated
     * the layout into this view.
     */
    private val blockingOverlayView: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.blocking_overlay)
    }
    private val blockReasonImageView: BlockingReasonImageView by lazy {
        findViewById<BlockingReasonImageView>(R.id.block_reason_image)
    }
    private val mediaImageView: ImageView by lazy {
        findViewById<ImageView>(R.id.media_item_image)
    }
    private val mediaTitleView: TextView by lazy {
        findViewById<TextView>(R.id.media_title)
    }
    private val showTitleAndTimeView: TextView by lazy {
        findViewById<TextView>(R.id.show_title_and_time)
    }
    private val durationView: TextView by lazy {
        findViewById<TextView>(R.id.duration)
    }
    private val mediaCapabilitiesView: MediaCapabilitiesView by lazy {
        findViewById<MediaCapabilitiesView>(R.id.media_capabilities)
    }
    private val mediaProgressView: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.media_progress)
    }
    private val badgeView: TextView by lazy {
        findViewById<TextView>(R.id.item_media_badge)
    }
    private val guideLineMarginStart: Guideline by lazy {
        findViewById<Guideline>(R.id.guideline_margin_start)
    }
    private val guideLineMarginEnd: Guideline by lazy {
        findViewById<Guideline>(R.id.guideline_margin_end)
    }
    /**
     * Its urn is compared in setMedia to skip rebuilding for the same media. The download and
     * progression callbacks also read it, so it must be set before they fire.
     */
    private var lastMedia: Media? = null
    /**
     * These are the sources currently observed. They are replaced on each new urn and are null
     * when no media is set, so the observe calls below are then no-ops.
     */
    private var mediaDownloadStatus: LiveData<Int?>? = null
    private var progression: LiveData<Long>? = null
    private val appEntryPoint: AppEntryPoint
    /**
     * The observers are held as fields so the same instance can be removed later; a fresh lambda
     * passed to removeObserver would not match the registered one.
     */
    private val observerDownloadStatus = Observer<Int?> { state -> updateDownloadStatus(state) }
    private val observerProgression = Observer<Long> { l -> updateProgression(l) }

    init {
        // Resolved before inflate, so the repositories are available to any later setMedia call.
        appEntryPoint = getAppEntryPoint(context)
        inflate(context, R.layout.view_item_herostage, this)
    }

    /**
     * Define the current media visu. Null to clear
     */
    fun setMedia(media: Media?) {
        // Null media stops observing, drops both LiveData references and cancels any pending or
        // shown Glide image.
        if (media == null) {
            stopObserving()
            lastMedia = null
            mediaDownloadStatus = null
            progression = null
            Glide.with(context).clear(mediaImageView)
        } else if (!TextUtils.equals(media.urn, lastMedia?.urn)) { // If it's not the same media, observe livedata and update ui
            lastMedia = media
            // The old sources must be unobserved before their references are overwritten;
            // otherwise they would keep calling into this view with stale data.
            stopObserving()
            mediaDownloadStatus = appEntryPoint.downloadRepository.getMediaDownloadStatus(media.urn)
            progression = appEntryPoint.mediaUserInformationRepository.getDisplayableMediaInformation(media.urn).lastPlaybackPosition
            startObserving()
            updateWithMedia(media)
        }
        // Runs on every call, including null and the same urn, so the capability icons always
        // follow the latest Media object.
        setMediaCapabilities(mediaCapabilitiesView, media)
    }

    /**
     * Called only when the urn changes. It fills the fields that do not come from LiveData; the
     * image load goes through Glide, which replaces any earlier request on the same view.
     */
    private fun updateWithMedia(media: Media) {
        // Badge
        badgeView.setBadgeInfo(media.badgeInfo(context))

        // Title
        mediaTitleView.text = media.title

        // Show
        showTitleAndTimeView.text = media.formatSubtitle(context)

        // Duration
        durationView.setMediaDurationMn(media)

        // Block reason
        setBlockReason(media.blockReason?.name)

        // Image
        Glide.with(context)
            .load(media.imageUrl.decorated(ImageSize.LARGE))
            .centerCrop()
            .into(mediaImageView)
    }


    /**
     * The overlay is hidden when there is no reason or when the reason is a start or end date one.
     * Either way, the reason is handed to the image view, which decides its own display.
     */
    private fun setBlockReason(blockReason: String?) {
        if (TextUtils.isEmpty(blockReason) || BlockingReason.isStartDate(blockReason) || BlockingReason.isEndDate(blockReason)) {
            blockingOverlayView.visibility = GONE
        } else {
            blockingOverlayView.visibility = VISIBLE
        }
        blockReasonImageView.setBlockReason(blockReason)
    }

    /**
     * The download state is written into the subtitle view together with lastMedia, so it relies
     * on lastMedia being the media whose status is observed.
     */
    private fun updateDownloadStatus(downloadState: Int?) {
        showTitleAndTimeView.setDownloadingStateOrDownloadPossible(downloadState, lastMedia)
    }


    /**
     * Live media, or no media, always hides the bar. Otherwise a percentage of 0 hides it, and any
     * other value, say 35, shows it filled to 35.
     */
    private fun updateProgression(playbackPosition: Long) {
        if (lastMedia != null && lastMedia?.isLive != true) {
            val progressPercentage = if (lastMedia != null) lastMedia!!.getProgressPercentage(playbackPosition) else 0
            mediaProgressView.visibility = if (progressPercentage != 0) View.VISIBLE else View.GONE
            mediaProgressView.progress = progressPercentage
        } else {
            mediaProgressView.visibility = View.GONE
        }
    }

    /**
     * Define the margin between Images and parent view
     */
    fun setHeroStageMargin(margin: Int) {
        // Both guidelines get the same margin, so the card stays inset equally from start and end.
        guideLineMarginStart.setGuidelineBegin(margin)
        guideLineMarginEnd.setGuidelineEnd(margin)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers the current sources when the view returns to a window, pairing with the
        // removal on detach.
        startObserving()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // observeForever is not tied to a lifecycle, so without this the LiveData would keep this
        // view referenced after it leaves the window.
        stopObserving()
    }

    private fun stopObserving() {
        mediaDownloadStatus?.removeObserver(observerDownloadStatus)
        progression?.removeObserver(observerProgression)
    }

    private fun startObserving() {
        // On Android TV, download status is never observed, so the subtitle keeps its plain text
        // there; progression is observed everywhere.
        if (!UiModeUtils.isAndroidTV(context)) {
            mediaDownloadStatus?.observeForever(observerDownloadStatus)
        }
        progression?.observeForever(observerProgression)
    }
}
