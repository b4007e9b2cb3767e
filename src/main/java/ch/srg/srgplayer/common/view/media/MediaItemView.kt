/*
 * A card view that shows one media item: its image, title, subtitle, duration, badge, blocking
 * overlay, capability indicators and playback progress. Styled attributes chosen at construction
 * pick the layout and the image size. setMedia binds a media once per URN and swaps the two
 * LiveData sources, download status and last playback position. These sources are observed only
 * while the view is attached to a window, and each change repaints just the subtitle or the
 * progress bar.
 */
package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.mediaplayer.utils.UiModeUtils
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.extension.compact
import ch.srg.srgplayer.common.utils.extension.formatSubtitle
import ch.srg.srgplayer.common.utils.extension.formatSubtitleContentDescription
import ch.srg.srgplayer.common.utils.extension.getProgressPercentage
import ch.srg.srgplayer.common.utils.extension.hasAudioDescription
import ch.srg.srgplayer.common.utils.extension.hasMultiAudioTrack
import ch.srg.srgplayer.common.utils.extension.hasSubtitles
import ch.srg.srgplayer.common.utils.extension.is360
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.view.binding.setDownloadingStateOrDownloadPossible
import ch.srg.srgplayer.common.view.binding.getMediaDurationLabel
import ch.srg.srgplayer.common.view.binding.setMediaBadge
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty
import com.bumptech.glide.Glide

class MediaItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Resolved once at construction; it supplies the download and user-information repositories
     * that setMedia queries by URN.
     */
    private val appEntryPoint = context.getAppEntryPoint()

    private val imageContainer: View
    private val image: ImageView
    private val duration: TextView
    private val blockingReasonImage: ImageView
    private val blockingReasonOverlay: View
    private val capabilitiesView: MediaCapabilitiesView
    private val mediaProgress: ProgressBar
    private val titleView: TextView
    private val subtitleView: TextView
    private val mediaBadgeView: TextView
    private val descriptionView: TextView?
    private val labelView: TextView?

    // The media used in the bindings to avoid rebinding
    private var lastMedia: Media? = null
    /**
     * Current download-status source for lastMedia; replaced on each new URN and set to null when
     * the media is cleared.
     */
    private var mediaDownloadStatus: LiveData<Int?>? = null

    /**
     * Define if the item view has to display the show title
     */
    var displayShowTitle: Boolean = true

    /**
     * Define if the podcast image has to be displayed instead of the standard one (Audio only)
     */
    private var podcastImageEnabled: Boolean = false
    /**
     * Last playback position source for lastMedia, in the same unit that getProgressPercentage
     * expects; replaced together with mediaDownloadStatus.
     */
    private var progression: LiveData<Long>? = null
    private var imageQuality: ImageSize = ImageSize.SMALL

    /**
     * Reads the XML attributes into locals first, because the layout to inflate depends on them
     * and every view field below must be found after inflation.
     */
    init {
        var displayPodcastImage = false
        var displayShowTitle = true
        var type = ITEM_TYPE_VERTICAL
        var representationType = REPRESENTATION_TYPE_REGULAR
        context.obtainStyledAttributes(attrs, R.styleable.MediaItemView, 0, 0).apply {
            try {
                type = getInt(R.styleable.MediaItemView_itemOrientation, ITEM_TYPE_VERTICAL)
                representationType = getInt(R.styleable.MediaItemView_representationType, REPRESENTATION_TYPE_REGULAR)
                displayShowTitle = getBoolean(R.styleable.MediaItemView_displayShowTitle, true)
                displayPodcastImage = getBoolean(R.styleable.MediaItemView_displayPodcastImage, false)
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }

        // Carousel cards get MEDIUM images and every other representation gets SMALL; imageUrl
        // passes this size to decorated.
        imageQuality = when (representationType) {
            REPRESENTATION_TYPE_CAROUSEL -> ImageSize.MEDIUM
            else -> ImageSize.SMALL
        }

        // Unknown representation values fall back to the regular vertical layout, and any
        // orientation other than horizontal is treated as vertical.
        val layoutId = when (representationType) {
            REPRESENTATION_TYPE_CAROUSEL -> {
                when (type) {
                    ITEM_TYPE_HORIZONTAL -> R.layout.view_item_media_element_horizontal
                    else -> R.layout.view_item_media_element_vertical
                }
            }
            REPRESENTATION_TYPE_REGULAR -> {
                when (type) {
                    ITEM_TYPE_HORIZONTAL -> R.layout.view_item_media_horizontal
                    else -> R.layout.view_item_media_vertical
                }
            }
            else -> R.layout.view_item_media_vertical
        }
        inflate(context, layoutId, this)

        imageContainer = findViewById(R.id.item_media_image)
        image = findViewById(R.id.media_image)
        duration = findViewById(R.id.media_duration)
        blockingReasonImage = findViewById(R.id.media_blocking_reason_image)
        blockingReasonOverlay = findViewById(R.id.media_blocking_overlay)
        capabilitiesView = findViewById(R.id.media_capabilities)
        mediaProgress = findViewById(R.id.media_progress)
        titleView = findViewById(R.id.item_media_title)
        subtitleView = findViewById(R.id.item_media_subtitle)
        mediaBadgeView = findViewById(R.id.item_media_badge)
        descriptionView = findViewById(R.id.item_media_description)
        labelView = findViewById(R.id.item_label)
        // The podcast image only applies to regular cards, so a carousel with displayPodcastImage
        // set still shows the 16:9 media image. Passing false here does nothing, since
        // podcastImageEnabled already starts false.
        setDisplayPodcastImage(displayPodcastImage && representationType == REPRESENTATION_TYPE_REGULAR)
        this.displayShowTitle = displayShowTitle
    }

    /**
     * Attaching resumes observation of whatever sources setMedia last installed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserving()
    }

    /**
     * Detaching removes the observers, because observeForever would otherwise keep this view
     * referenced and updated.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopObserving()
    }

    private fun stopObserving() {
        mediaDownloadStatus?.removeObserver(observerDownloadStatus)
        progression?.removeObserver(observerProgression)
    }

    private fun startObserving() {
        // On Android TV the download status is never observed, so the subtitle is not updated from
        // it.
        if (!UiModeUtils.isAndroidTV(context)) {
            mediaDownloadStatus?.observeForever(observerDownloadStatus)
        }
        progression?.observeForever(observerProgression)
    }

    fun setMedia(media: Media?) {
        // A null media stops observing, then drops both LiveData sources and the pending image
        // load. The texts and indicators keep their previous values.
        if (media == null) {
            stopObserving()
            lastMedia = null
            mediaDownloadStatus = null
            progression = null
            Glide.with(image).clear(image)
            return
        }

        // Rebinding happens only when the URN changes; passing another Media with the same URN but
        // different fields updates nothing. TextUtils.equals treats two null URNs as equal.
        if (!TextUtils.equals(media.urn, lastMedia?.urn)) {
            lastMedia = media
            // Old sources must lose their observers before the fields are replaced, or they would
            // keep notifying this view for the previous media.
            stopObserving()
            mediaDownloadStatus = appEntryPoint.downloadRepository.getMediaDownloadStatus(media.urn)
            progression = appEntryPoint.mediaUserInformationRepository.getDisplayableMediaInformation(media.urn).lastPlaybackPosition
            startObserving()
            // Runs after the new progression is assigned, so the initial progress uses its current
            // value, which may still be null.
            updateWithMedia(media)
        }
    }

    /**
     * Acts only on a real change, so repeated calls do not reload the image. For example, enabling
     * it switches the container ratio from 16:9 to 1:1.
     */
    fun setDisplayPodcastImage(displayPodcastImage: Boolean) {
        if (podcastImageEnabled != displayPodcastImage) {
            podcastImageEnabled = displayPodcastImage
            val layoutParams = imageContainer.layoutParams as LayoutParams
            layoutParams.dimensionRatio = if (displayPodcastImage) "1:1" else "16:9"
            imageContainer.layoutParams = layoutParams
            // The pending request is cleared before reloading, because imageUrl now resolves to a
            // different image.
            Glide.with(context).clear(image)
            loadImage()
        }
    }

    /**
     * Only null hides the title; an empty string keeps the view visible with no text.
     */
    private fun setTitle(title: String?) {
        titleView.isVisible = title != null
        titleView.text = title
    }

    private fun setSubtitle(subtitle: String?) {
        subtitleView.isVisible = subtitle != null
        subtitleView.text = subtitle
    }

    fun setLabel(label: String?) {
        labelView?.setTextOrHideIfEmpty(label)
    }

    fun setYouthProtectionColor(type: Int) {
        capabilitiesView.setYouthProtectionColor(type)
    }

    fun setYouthProtection(type: YouthProtectionColor?) {
        capabilitiesView.setYouthProtection(type)
    }

    /**
     * With no bound media, imageUrl is null and Glide is given a null model.
     */
    private fun loadImage() {
        Glide.with(image)
            .asBitmap()
            .dontAnimate()
            .load(imageUrl)
            .centerCrop()
            .into(image)
    }

    /**
     * The show's podcast image is used only when the podcast image is enabled, a show is present,
     * its podcast URL is not flagged as a fallback and is non-null. Otherwise the media's own
     * image is used. Either way it is sized by imageQuality.
     */
    private val imageUrl: String?
        get() {
            val media = lastMedia
            val show: Show? = media?.show
            val imageUrl: ImageUrl? = if (podcastImageEnabled && show != null && !show.podcastImageIsFallbackUrl && show.podcastImageUrl != null) {
                show.podcastImageUrl
            } else {
                media?.imageUrl
            }

            return imageUrl?.decorated(imageQuality)
        }

    /**
     * Start-date and end-date reasons are treated like no reason: the overlay and icon are hidden.
     * Any other non-empty reason shows the icon chosen by BlockingReasonUtil over the overlay.
     */
    fun setBlockingReason(blockReason: String?) {
        if (blockReason.isNotEmpty() && !BlockingReason.isEndDate(blockReason) && !BlockingReason.isStartDate(blockReason)) {
            val drawableRes = BlockingReasonUtil.getDrawableRes(blockReason)
            blockingReasonImage.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
            blockingReasonOverlay.isVisible = true
            blockingReasonImage.isVisible = true
        } else {
            blockingReasonOverlay.isVisible = false
            blockingReasonImage.isVisible = false
        }
    }

    fun setDurationLabel(duration: String?) {
        this.duration.setTextOrHideIfEmpty(duration)
    }

    fun setIndicatorSt(enable: Boolean) {
        capabilitiesView.setIndicatorSt(enable)
    }

    fun setIndicatorBicanal(enable: Boolean) {
        capabilitiesView.setIndicatorBicanal(enable)
    }

    fun setIndicatorAd(enable: Boolean) {
        capabilitiesView.setIndicatorAd(enable)
    }

    fun setIndicator360(enable: Boolean) {
        capabilitiesView.setIndicator360(enable)
    }

    /**
     * Sets a value between 0 and 100 (included) to indicate playback progress.
     *
     * @param progress the progress percentage: 0 means the user has not seen the medias yet
     */
    fun setMediaProgress(progress: Int) {
        // 0 is the "not watched" value and hides the bar entirely; any other value, for example
        // 42, shows the bar filled to 42.
        if (progress == 0) {
            mediaProgress.progress = 0
            mediaProgress.isVisible = false
        } else {
            mediaProgress.progress = progress
            mediaProgress.isVisible = true
        }
    }

    private fun updateWithMedia(media: Media?) {
        setTitle(media?.title)
        // Live media gets no subtitle, and its content description is left as it was.
        if (media != null && !media.isLive) {
            setSubtitle(media.formatSubtitle(context, displayShowTitle))
            subtitleView.contentDescription = media.formatSubtitleContentDescription(context, displayShowTitle)
        } else {
            setSubtitle(null)
        }
        // Subtitle and audio-description preferences are read at bind time; later preference
        // changes take effect only when a new URN is bound.
        val appComponent = BasePlayApplication.get(context)
        val userPreferences = appComponent.userPreferences
        // Before the position LiveData has emitted, its value is null and is passed as such to
        // getProgressPercentage; a missing media yields 0, which hides the bar.
        val progressPercentage = media?.getProgressPercentage(progression?.value) ?: 0
        setMediaProgress(progressPercentage)
        setBlockingReason(media?.blockReason?.name)
        loadImage()
        setIndicatorSt(userPreferences.isUserShowSubtitles && (media?.hasSubtitles() ?: false))
        setIndicatorBicanal(media?.hasMultiAudioTrack() ?: false)
        setIndicatorAd(userPreferences.isUserShowAudioDescription && (media?.hasAudioDescription() ?: false))
        setIndicator360(media.is360())
        setYouthProtection(media?.youthProtectionColor)
        setDurationLabel(getMediaDurationLabel(context, media))
        mediaBadgeView.setMediaBadge(media)
        descriptionView?.setTextOrHideIfEmpty(media.getLeadOrDescription())
    }

    /**
     * Only a null lead falls through to the compacted description; an empty lead is still chosen
     * over it.
     */
    private fun Media?.getLeadOrDescription(): String? {
        return this?.lead ?: this?.description?.compact()
    }

    /**
     * Display the media download status on the subtitle.
     *
     * @param downloadState the download state.
     */
    private fun updateDownloadStatus(downloadState: Int?) {
        // lastMedia is passed along so the subtitle helper can judge the state against the bound
        // media.
        subtitleView.setDownloadingStateOrDownloadPossible(downloadState, lastMedia)
    }

    /**
     * Recomputes the percentage against the bound media; if none is bound, the result is 0 and the
     * bar is hidden.
     */
    private fun updateProgression(playbackPosition: Long) {
        setMediaProgress(lastMedia?.getProgressPercentage(playbackPosition) ?: 0)
    }

    /**
     * Both observers are single instances, so removeObserver in stopObserving matches the ones
     * added. They are initialised after the init block, so init must not start observing.
     */
    private val observerDownloadStatus = Observer<Int?> { updateDownloadStatus(it) }
    private val observerProgression = Observer<Long> { updateProgression(it) }

    /**
     * These values must match the integer values of the itemOrientation and representationType
     * attributes read in init.
     */
    companion object {
        private const val ITEM_TYPE_VERTICAL = 0
        private const val ITEM_TYPE_HORIZONTAL = 1

        private const val REPRESENTATION_TYPE_REGULAR = 0
        private const val REPRESENTATION_TYPE_CAROUSEL = 1
    }
}
