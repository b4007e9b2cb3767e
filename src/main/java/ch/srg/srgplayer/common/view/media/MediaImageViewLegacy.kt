/*
 * A compound view that shows a media thumbnail with a duration label, a blocking overlay with an
 * icon and an optional description, capability indicators and a progress bar. Construction
 * inflates the layout, caches the child views, then applies the XML attributes through the same
 * public setters callers use later, so both paths behave alike. Youth protection and indicator
 * setters only forward to the capabilities child, while the image is loaded by Glide. In the
 * layout editor, fixed preview values replace the attribute values.
 */
package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty
import com.bumptech.glide.Glide

open class MediaImageViewLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val image: ImageView
    private val duration: TextView
    private val blockingReasonDescription: TextView
    private val blockingReasonOverlay: View
    private val capabilitiesView: MediaCapabilitiesView
    private val mediaProgress: ProgressBar

    init {
        // Passing this as root attaches the layout's children directly, so the findViewById
        // lookups below can find them.
        inflate(context, R.layout.view_media_image_legacy, this)

        image = findViewById(R.id.media_image)
        duration = findViewById(R.id.media_duration)
        blockingReasonDescription = findViewById(R.id.media_blocking_reason_description)
        blockingReasonOverlay = findViewById(R.id.media_blocking_overlay)
        capabilitiesView = findViewById(R.id.media_capabilities)
        mediaProgress = findViewById(R.id.media_progress)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MediaImageViewLegacy,
            0,
            0
        )
        // The finally block recycles the TypedArray even if one of the setters throws.
        try {
            setImageUrl(typedArray.getString(R.styleable.MediaImageViewLegacy_imageUrl))
            // When the attribute is absent, 0 is passed on, and its meaning is left to the
            // capabilities view.
            setYouthProtectionColor(typedArray.getInt(R.styleable.MediaImageViewLegacy_youthProtectionColor, 0))
            setBlockingReason(typedArray.getString(R.styleable.MediaImageViewLegacy_blockingReason))
            setDurationLabel(typedArray.getString(R.styleable.MediaImageViewLegacy_durationLabel))
            setIndicatorAd(typedArray.getBoolean(R.styleable.MediaImageViewLegacy_indicatorAd, false))
            setIndicatorSt(typedArray.getBoolean(R.styleable.MediaImageViewLegacy_indicatorSt, false))
            setIndicatorBicanal(
                typedArray.getBoolean(
                    R.styleable.MediaImageViewLegacy_indicatorBicanal,
                    false
                )
            )
            setIndicator360(typedArray.getBoolean(R.styleable.MediaImageViewLegacy_indicator360, false))
        } finally {
            typedArray.recycle()
        }
        // The editor preview clears the image, forces RED youth protection and hides the blocking
        // overlay, whatever the XML set.
        if (isInEditMode) {
            setImageUrl(null)
            setYouthProtection(YouthProtectionColor.RED)
            setBlockingReason(null)
        }
    }

    fun setYouthProtectionColor(type: Int) = capabilitiesView.setYouthProtectionColor(type)
    fun setYouthProtection(type: YouthProtectionColor?) = capabilitiesView.setYouthProtection(type)

    fun setImageUrl(url: String?) {
        // Each call starts a new Glide load into the same ImageView, and Glide replaces any
        // earlier request on that view.
        Glide.with(context).load(url).into(image)
    }

    fun setBlockingReason(blockReason: String?, addTextDescription: Boolean = false) {
        val visibility: Int

        // A null or empty reason, or a start-date or end-date reason, hides both the overlay and
        // the description.
        if (blockReason.isNotEmpty()
            && !BlockingReason.isEndDate(blockReason)
            && !BlockingReason.isStartDate(blockReason)
        ) {
            visibility = View.VISIBLE
            // Without addTextDescription the earlier text stays, but the view still becomes
            // visible, so its icon still shows.
            if (addTextDescription) {
                blockingReasonDescription.text = BlockingReasonUtil.getDescription(blockReason!!, context)
            }
            val drawableRes = BlockingReasonUtil.getDrawableRes(
                blockReason!!
            )
            // The icon is drawn above the description text as its top compound drawable.
            blockingReasonDescription.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
        } else {
            visibility = View.GONE
        }

        blockingReasonOverlay.visibility = visibility
        blockingReasonDescription.visibility = visibility
    }

    fun setDurationLabel(duration: String?) = this.duration.setTextOrHideIfEmpty(duration)

    fun setIndicatorSt(enable: Boolean) = capabilitiesView.setIndicatorSt(enable)
    fun setIndicatorBicanal(enable: Boolean) = capabilitiesView.setIndicatorBicanal(enable)
    fun setIndicatorAd(enable: Boolean) = capabilitiesView.setIndicatorAd(enable)
    fun setIndicator360(enable: Boolean) = capabilitiesView.setIndicator360(enable)

    /**
     * A progress of 0 hides the bar. Any other value, for example 45, shows it at that value.
     */
    fun setMediaProgress(progress: Int) {
        if (progress == 0) {
            mediaProgress.progress = 0
            mediaProgress.visibility = GONE
        } else {
            mediaProgress.progress = progress
            mediaProgress.visibility = VISIBLE
        }
    }
}
