/*
 * Data binding adapters that render a Show into a show item view or text views, covering the
 * episode count, a lead or description chosen by app configuration, and a broadcast hint badge.
 */
package ch.srg.srgplayer.common.view.binding

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.extension.getPreferredLeadOrDescription
import ch.srg.srgplayer.common.view.show.ShowItemView

@BindingAdapter("show")
fun setShowToShowItemView(view: ShowItemView, show: Show?) {
    view.setShow(show)
}

@BindingAdapter("setEpisodeCount")
fun setShowEpisodeCount(textView: TextView, show: Show?) {
    // A null show or missing count becomes 0, so the label is hidden and cleared.
    val episodeCount = show?.numberOfEpisodes ?: 0
    if (episodeCount > 0) {
        // If formatting the string fails, the view is hidden and keeps its previous text.
        try {
            textView.text = textView.context.getString(R.string.NUMBER_OF_EPISODES, episodeCount)
            textView.visibility = View.VISIBLE
        } catch (e: Exception) {
            textView.visibility = View.GONE
        }
    } else {
        textView.visibility = View.GONE
        textView.text = null
    }
}

@BindingAdapter("cleanShowDescription")
fun cleanShowDescription(textView: TextView, show: Show?) {
    // The application must be a BasePlayApplication, or this cast throws.
    val appContext = textView.context.applicationContext as BasePlayApplication
    val useLead = appContext.mainConfig.isShowLeadPreferred
    textView.text = show?.getPreferredLeadOrDescription(useLead)
}

@BindingAdapter("showBroadcastInformationBadge")
fun showBroadcastInformationBadge(badge: TextView, show: Show?) {
    val hintText = show?.broadcastInformation?.hintText
    // A null hint hides the badge and clears its text.
    badge.visibility = if (hintText != null) View.VISIBLE else View.GONE
    badge.text = hintText
}
