/*
 * Shows a horizontal row of small media capability icons: a youth protection color plus six on/off
 * indicators. Values come from XML attributes during construction and can later be changed through
 * the public setters. A disabled indicator is GONE, so the row closes up around it. In the layout
 * editor, every icon is forced on for preview. A divider drawable between children provides the
 * spacing.
 */
package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.srgplayer.common.R

class MediaCapabilitiesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val protectionColor: ImageView
    private val indicatorSt: ImageView
    private val indicatorBicanal: ImageView
    private val indicatorAd: ImageView
    private val indicatorSignLanguage: ImageView
    private val indicatorDolbyDigital: ImageView
    private val indicator360: ImageView

    init {
        inflate(context, R.layout.view_media_capabilites, this)
        protectionColor = findViewById(R.id.media_youth_protection_color)
        indicatorSt = findViewById(R.id.media_st_indicator)
        indicatorBicanal = findViewById(R.id.media_bicanal_indicator)
        indicatorAd = findViewById(R.id.media_ad_indicator)
        indicatorSignLanguage = findViewById(R.id.media_sign_language)
        indicatorDolbyDigital = findViewById(R.id.media_dolby_digital)
        indicator360 = findViewById(R.id.media_360_indicator)
        // Defaults are 0 and false, so a view declared without these attributes starts with every
        // icon hidden.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MediaCapabilitiesView, 0, 0)
        try {
            setYouthProtectionColor(array.getInt(R.styleable.MediaCapabilitiesView_youthProtectionColor, 0))
            setIndicatorSt(array.getBoolean(R.styleable.MediaCapabilitiesView_indicatorSt, false))
            setIndicatorBicanal(array.getBoolean(R.styleable.MediaCapabilitiesView_indicatorBicanal, false))
            setIndicatorAd(array.getBoolean(R.styleable.MediaCapabilitiesView_indicatorAd, false))
            setIndicatorSignLanguage(array.getBoolean(R.styleable.MediaCapabilitiesView_indicatorSignLanguage, false))
            setIndicatorDolbyDigital(array.getBoolean(R.styleable.MediaCapabilitiesView_indicatorDolbyDigital, false))
            setIndicator360(array.getBoolean(R.styleable.MediaCapabilitiesView_indicator360, false))
        } finally {
            // Recycled in finally so the typed array is released even if a setter throws.
            array.recycle()
        }
        // isInEditMode is true only in layout previews, where every indicator and the yellow color
        // are shown regardless of attributes.
        if (isInEditMode) {
            setIndicatorSt(true)
            setIndicatorBicanal(true)
            setIndicatorAd(true)
            setIndicatorSignLanguage(true)
            setIndicatorDolbyDigital(true)
            setIndicator360(true)
            setYouthProtection(YouthProtectionColor.YELLOW)
        }
        // The divider drawable is placed between children, giving the icons their spacing without
        // margins on each one.
        this.setShowDividers(SHOW_DIVIDER_MIDDLE)
        this.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.invisible_horizontal_space))
    }

    /**
     * Ensure that this view has a horizontal orientation
     */
    override fun setOrientation(orientation: Int) {
        // Whatever value is passed, HORIZONTAL is applied, so a vertical orientation can never
        // take effect.
        super.setOrientation(HORIZONTAL)
    }

    /**
     * Maps the XML integer to a color: 1 gives yellow and 2 gives red. 0 and any other value, for
     * example 3, hide the icon.
     */
    fun setYouthProtectionColor(type: Int) {
        when (type) {
            1 -> setYouthProtection(YouthProtectionColor.YELLOW)
            2 -> setYouthProtection(YouthProtectionColor.RED)
            0 -> setYouthProtection(null)
            else -> setYouthProtection(null)
        }
    }

    /**
     * null hides the icon. Any color makes it visible with the matching drawable.
     */
    fun setYouthProtection(type: YouthProtectionColor?) {
        if (type == null) {
            protectionColor.visibility = View.GONE
        } else {
            protectionColor.visibility = View.VISIBLE
            when (type) {
                YouthProtectionColor.RED -> protectionColor.setImageResource(R.drawable.ic_youth_protection_red)
                YouthProtectionColor.YELLOW -> protectionColor.setImageResource(R.drawable.ic_youth_protection_yellow)
            }
        }
    }

    fun setIndicatorSt(enable: Boolean) {
        setViewState(indicatorSt, enable)
    }

    fun setIndicatorBicanal(enable: Boolean) {
        setViewState(indicatorBicanal, enable)
    }

    fun setIndicatorAd(enable: Boolean) {
        setViewState(indicatorAd, enable)
    }

    fun setIndicatorSignLanguage(enable: Boolean) {
        setViewState(indicatorSignLanguage, enable)
    }

    fun setIndicatorDolbyDigital(enable: Boolean) {
        setViewState(indicatorDolbyDigital, enable)
    }

    fun setIndicator360(enable: Boolean) {
        setViewState(indicator360, enable)
    }

    companion object {
        /**
         * Uses GONE rather than INVISIBLE, so hidden indicators take no width in the row.
         */
        private fun setViewState(view: View, enable: Boolean) {
            view.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }
}
