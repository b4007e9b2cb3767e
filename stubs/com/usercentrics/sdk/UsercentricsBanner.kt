// Stand-in for the consent-management SDK (outside code that cannot be had): the consent banner.
// The first layer offers the buttons its settings list; the second layer lists the services to
// switch one by one. The user's choice is stored and handed back; closing the banner without a
// choice hands back null.
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context

class UsercentricsBanner(private val context: Context, private val bannerSettings: BannerSettings? = null) {

    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val buttons = bannerSettings?.firstLayerStyleSettings?.buttonLayout?.buttons
            ?: listOf(ButtonSettings(ButtonType.ACCEPT_ALL, null, null, null, null, null), ButtonSettings(ButtonType.MORE, null, null, null, null, null))
        show(buttons, null, callback)
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val buttons = bannerSettings?.secondLayerStyleSettings?.buttonLayout?.buttons
            ?: listOf(ButtonSettings(ButtonType.ACCEPT_ALL, null, null, null, null, null), ButtonSettings(ButtonType.SAVE, null, null, null, null, null))
        val services = Usercentrics.getInstance().cmpData.services
        val consents = Usercentrics.getInstance().getConsents().associate { it.templateId to it.status }
        show(buttons, services.map { it.templateId to (consents[it.templateId] ?: false) }.toMutableList(), callback)
    }

    /**
     * One dialog per layer. With [choices] (second layer) each service is a check box; SAVE keeps
     * the boxes as they are. The dialog has room for three buttons, in the order given.
     */
    private fun show(
        buttons: List<ButtonSettings>,
        choices: MutableList<Pair<String, Boolean>>?,
        callback: (UsercentricsConsentUserResponse?) -> Unit
    ) {
        val usercentrics = Usercentrics.getInstance()
        val builder = AlertDialog.Builder(context).setTitle("Privacy settings")
        if (choices != null) {
            val names = usercentrics.cmpData.services.map { it.name }.toTypedArray()
            builder.setMultiChoiceItems(names, choices.map { it.second }.toBooleanArray()) { _, which, checked ->
                choices[which] = choices[which].first to checked
            }
        } else {
            builder.setMessage("The app uses services that need your consent.")
        }
        var answered = false
        fun onButton(type: ButtonType) {
            answered = true
            val all = usercentrics.cmpData.services.map { it.templateId }
            when (type) {
                ButtonType.ACCEPT_ALL -> callback(usercentrics.apply(all.associateWith { true }))
                ButtonType.DENY_ALL -> callback(usercentrics.apply(all.associateWith { false }))
                ButtonType.SAVE -> callback(usercentrics.apply(choices.orEmpty().toMap()))
                ButtonType.MORE -> showSecondLayer(callback)
            }
        }
        buttons.take(3).forEachIndexed { index, button ->
            val label = button.type.name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }
            when (index) {
                0 -> builder.setPositiveButton(label) { _, _ -> onButton(button.type) }
                1 -> builder.setNegativeButton(label) { _, _ -> onButton(button.type) }
                else -> builder.setNeutralButton(label) { _, _ -> onButton(button.type) }
            }
        }
        builder.setOnDismissListener { if (!answered) callback(null) }
        builder.show()
    }
}
