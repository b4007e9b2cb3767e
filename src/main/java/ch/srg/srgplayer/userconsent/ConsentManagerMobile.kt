/*
 * Shows the Usercentrics consent banner in two layers, styled with the app's colours, font and
 * logo, and applies the user's choices once a layer returns a response. Both show methods rebuild
 * the whole banner through getBanner. getBanner combines general styling with per-layer button
 * columns whose deny button depends on the CMP settings at that moment. Consents returned by the
 * banner go to applyConsent, which runs the base handling first and then switches Airship
 * analytics on or off.
 */
package ch.srg.srgplayer.userconsent

import android.app.Activity
import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager

import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.usercentrics.sdk.BannerFont
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.ButtonLayout
import com.usercentrics.sdk.ButtonSettings
import com.usercentrics.sdk.ButtonType
import com.usercentrics.sdk.FirstLayerStyleSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.SecondLayerStyleSettings
import com.usercentrics.sdk.ToggleStyleSettings
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.v2.settings.data.FirstLayer

import javax.inject.Inject

/**
 * Mobile consent manager; the colours below are resolved once at construction from the injected
 * context and reused for every banner built later.
 */
class ConsentManagerMobile @Inject constructor(context: Context, tracker: Tracker) : ConsentManager(tracker) {

    /**
     * Colours are read with a null theme, so they are the plain resource values and no theme
     * attribute is involved.
     */
    private val grey23Color = ResourcesCompat.getColor(context.resources, R.color.srg_grey_23, null)
    private val grey33Color = ResourcesCompat.getColor(context.resources, R.color.srg_grey_33, null)
    private val grey96Color = ResourcesCompat.getColor(context.resources, R.color.srg_grey_96, null)
    private val greyD2Color = ResourcesCompat.getColor(context.resources, R.color.srg_grey_D2, null)
    private val srgRedColor = ResourcesCompat.getColor(context.resources, R.color.srg_red, null)
    private val whiteColor = ResourcesCompat.getColor(context.resources, R.color.srg_white, null)

    /**
     * Show the CMP first layer dialog.
     * @param activity The activity that will host the UI.
     */
    override fun showFirstLayer(activity: Activity) {
        // A null response skips applyConsent, so no consent state changes in that case.
        getBanner(activity).showFirstLayer { response ->
            response?.let {
                applyConsent(activity, it.consents)
            }
        }
    }

    override fun showSecondLayer(activity: Activity) {
        getBanner(activity).showSecondLayer { response ->
            response?.let {
                applyConsent(activity, it.consents)
            }
        }
    }

    /**
     * Builds a new banner on each call, so CMP setting changes made since the last call show up in
     * the button layout.
     */
    private fun getBanner(activity: Activity): UsercentricsBanner {
        val context: Context = activity
        // getFont can return null; Typeface.create then falls back to the default typeface at
        // normal style, so the banner still gets a 14 sp font.
        val font: Typeface? = ResourcesCompat.getFont(context, R.font.srgssr_text)
        val titleFont = BannerFont(context, Typeface.create(font, Typeface.NORMAL), 14F)

        val buttonStyle = ToggleStyleSettings(
            srgRedColor,
            grey96Color,
            grey33Color,
            whiteColor,
            whiteColor,
            grey96Color
        )

        val generalStyleSettings = GeneralStyleSettings(
            greyD2Color,
            grey23Color,
            grey23Color,
            greyD2Color,
            whiteColor,
            whiteColor,
            buttonStyle,
            titleFont,
            UsercentricsImage.ImageDrawableId(R.drawable.logo_bu),
            null,
            true
        )

        val firstLayerStyle = getFirstLayerStyleSettings()
        val secondLayerStyle = getSecondLayerStyleSettings()

        val bannerSettings = BannerSettings(
            generalStyleSettings,
            firstLayerStyle,
            secondLayerStyle
        )

        return UsercentricsBanner(context, bannerSettings)
    }

    /**
     * Builds a column of 2 or 3 buttons: Accept all (red), optionally Deny all (red), then More
     * (grey).
     */
    private fun getFirstLayerStyleSettings(): FirstLayerStyleSettings {
        val buttons = mutableListOf<ButtonSettings>()
        buttons.add(getButton(ButtonType.ACCEPT_ALL, true))

        val firstLayer: FirstLayer? = Usercentrics.getInstance().cmpData.settings.firstLayer
        // Deny is added only when firstLayer exists and hideButtonDeny is exactly false; a null
        // layer or a null flag hides it.
        if (firstLayer?.hideButtonDeny == false) {
            buttons.add(getButton(ButtonType.DENY_ALL, true))
        }

        buttons.add(getButton(ButtonType.MORE, false))
        return FirstLayerStyleSettings(
            buttonLayout = ButtonLayout.Column(buttons)
        )
    }

    /**
     * Builds a column of 2 or 3 buttons: Accept all and optional Deny all in grey, then Save in
     * red.
     */
    private fun getSecondLayerStyleSettings(): SecondLayerStyleSettings {
        val buttons = mutableListOf<ButtonSettings>()
        buttons.add(getButton(ButtonType.ACCEPT_ALL, false))

        // Same rule as the first layer: the button is shown only when the flag is exactly false,
        // not when it is null.
        if (Usercentrics.getInstance().cmpData.settings.secondLayer.hideButtonDeny == false) {
            buttons.add(getButton(ButtonType.DENY_ALL, false))
        }

        buttons.add(getButton(ButtonType.SAVE, true))

        return SecondLayerStyleSettings(
            buttonLayout = ButtonLayout.Column(buttons)
        )
    }

    /**
     * For example, isSrgStyle true gives srg_red background with white text, and false gives grey
     * D2 background with grey 23 text.
     */
    private fun getButton(type: ButtonType, isSrgStyle: Boolean): ButtonSettings {
        val backgroundColor = if (isSrgStyle) srgRedColor else greyD2Color
        val fontColor = if (isSrgStyle) whiteColor else grey23Color
        return ButtonSettings(
            type,
            null,
            null,
            fontColor,
            backgroundColor,
            8
        )
    }

    override fun applyConsent(context: Context, consents: List<UsercentricsServiceConsent>) {
        // The base handling runs first; the loop below only adds Airship-specific side effects on
        // top of it.
        super.applyConsent(context, consents)
        // Only consents whose template id matches the Airship service are acted on; all other
        // templates pass through untouched.
        consents.forEach { consent ->
            when (consent.templateId) {
                // Update the Airship service's analytics feature status to match the consent status.
                ConsentManager.UCService.Airship.id -> {
                    if (consent.status) {
                        UAirship.shared().privacyManager.enable(PrivacyManager.Feature.ANALYTICS)
                    } else {
                        UAirship.shared().privacyManager.disable(PrivacyManager.Feature.ANALYTICS)
                    }
                }
            }
        }
    }
}
