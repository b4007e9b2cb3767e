/*
 * Extends the shared section list adapter for the video home so that the show-access entry gets
 * its own holder, which also receives the TV guide flag. Every other view type is created by the
 * parent adapter. Data goes from the bound PacSection into the layout's data-binding variables,
 * and clicks go to the inherited action handler.
 */
package ch.srg.srgplayer.view.home.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.databinding.PacShowAccessHomeBinding
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import ch.srg.srgplayer.view.pac.PacSectionAdapterUtils

class VideoPacSectionAdapter(
    val lifecycleOwner: LifecycleOwner, actionHandler: PacSectionHandler,
    accessibilityEnabled: Boolean,
    val tvGuideEnabled: Boolean,
    showPosterEnabled: Boolean,
    podcastImageEnabled: Boolean
) : PacSectionAdapter(lifecycleOwner, actionHandler, accessibilityEnabled, showPosterEnabled, podcastImageEnabled) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacSectionAdapterUtils.PacSectionViewHolder {
        val layoutId = pacSectionAdapterUtils.getPacLayoutId(viewType)
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // Only the show-access view type takes the video holder; all other types fall through to
        // the parent's holder selection.
        if (viewType == PacSectionAdapterUtils.ViewType.SHOW_ACCESS_HOME.ordinal) {
            return PacShowAccessHomeVideoViewHolder(view)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Declared inner so that it can read the adapter's tvGuideEnabled flag and the inherited
     * actionHandler when binding.
     */
    inner class PacShowAccessHomeVideoViewHolder(itemView: View) : PacSectionAdapterUtils.PacSectionViewHolder(itemView) {
        private val binding: PacShowAccessHomeBinding = PacShowAccessHomeBinding.bind(itemView)
        override fun bind(item: PacSection) {
            binding.setTvGuideEnabled(tvGuideEnabled)
            binding.section = item
            binding.actionHandler = actionHandler
            binding.title = itemView.resources.getString(R.string.SHOWS_LABEL)
            // Applies the variables now rather than on the next frame, so a recycled holder shows
            // the new section before it is laid out.
            binding.executePendingBindings()
        }
    }
}
