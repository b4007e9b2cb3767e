// Stand-in for the consent-management SDK (outside code that cannot be had): the look of the
// consent banner (colours, font, logo, buttons of each layer).
package com.usercentrics.sdk

import android.content.Context
import android.graphics.Typeface

class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null,
    val firstLayerStyleSettings: FirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: SecondLayerStyleSettings? = null
)

class BannerFont(context: Context, val font: Typeface, val sizeInSp: Float)

class ToggleStyleSettings(
    val activeBackgroundColor: Int?,
    val inactiveBackgroundColor: Int?,
    val disabledBackgroundColor: Int?,
    val activeThumbColor: Int?,
    val inactiveThumbColor: Int?,
    val disabledThumbColor: Int?
)

class GeneralStyleSettings(
    val textColor: Int?,
    val layerBackgroundColor: Int?,
    val layerBackgroundSecondaryColor: Int?,
    val linkColor: Int?,
    val tabColor: Int?,
    val bordersColor: Int?,
    val toggleStyleSettings: ToggleStyleSettings?,
    val font: BannerFont?,
    val logo: UsercentricsImage?,
    val links: Any?,
    val disableSystemBackButton: Boolean?
)

sealed class UsercentricsImage {
    class ImageDrawableId(val drawableId: Int) : UsercentricsImage()
}

enum class ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE
}

class ButtonSettings(
    val type: ButtonType,
    val font: Typeface?,
    val textSizeInSp: Float?,
    val textColor: Int?,
    val backgroundColor: Int?,
    val cornerRadius: Int?
)

sealed class ButtonLayout(val buttons: List<ButtonSettings>) {
    class Column(buttons: List<ButtonSettings>) : ButtonLayout(buttons)
}

class FirstLayerStyleSettings(val buttonLayout: ButtonLayout? = null)

class SecondLayerStyleSettings(val buttonLayout: ButtonLayout? = null)
