/*
 * Binding adapters for PAC sections: a section title with its accessibility text and trailing
 * arrow, and media or show elements whose clicks and long clicks go to a PacSectionHandler.
 * Listeners are attached only when the element is non-null and are removed otherwise.
 */
package ch.srg.srgplayer.common.view.binding

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.view.pac.PacSectionHandler

@BindingAdapter(value = ["pac_title", "has_overview"])
fun setPacHasOverview(view: TextView, pacTitle: String?, hasOverview: Boolean?) {
    // A null title starts the description empty.
    val contentDescriptionStr = StringBuilder(pacTitle ?: "")
    if (hasOverview != null && hasOverview) {
        contentDescriptionStr.append(" ").append(view.context.getString(R.string.SHOW_ALL_CONTENTS))
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_right_white_24dp, 0)
    } else {
        // Clearing all four drawable slots removes an arrow left from an earlier binding that had
        // an overview.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
    view.contentDescription = contentDescriptionStr
}

@BindingAdapter(value = ["pac_section_element", "media_element", "actionHandler"])
fun setPacMediaElement(view: View, pacSection: PacSection, media: Media?, actionHandler: PacSectionHandler) {
    val contentDescriptionStr = StringBuilder()
    val contentDescription = pacSection.label
    // The label is placed directly before the media description, with no separator.
    if (contentDescription.isNotEmpty()) {
        contentDescriptionStr.append(contentDescription)
    }

    // Add media element content description
    contentDescriptionStr.append(getMediaContentDescription(view.context, media))
    view.contentDescription = contentDescriptionStr

    // The listeners capture pacSection and media; a null media removes both so the view stops
    // reacting.
    if (media != null) {
        // The long-click lambda returns the handler's result as the consumed flag.
        view.setOnLongClickListener { v -> actionHandler.onPacSectionItemLongClick(pacSection, media) }
        view.setOnClickListener { v -> actionHandler.onPacSectionItemClick(pacSection, media) }
    } else {
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }
}

@BindingAdapter(value = ["pac_section_element", "show_element", "actionHandler"])
fun setPacShowElement(view: View, pacSection: PacSection?, show: Show?, actionHandler: PacSectionHandler) {
    if (show != null) {
        // The nullable pacSection is asserted with !! when the click happens, not when the view is
        // bound.
        view.setOnLongClickListener { actionHandler.onPacSectionItemLongClick(pacSection!!, show) }
        view.setOnClickListener { actionHandler.onPacSectionItemClick(pacSection!!, show) }
    } else {
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }
}
