/*
 * Displays a list of home page sections. Layout choice, view type and holder creation are
 * delegated to PacSectionAdapterUtils, and each holder is bound to its PacSection. Submitted lists
 * are diffed with the shared section callback, and each holder is notified after its view attaches
 * to or detaches from the window.
 */
package ch.srg.srgplayer.view.pac

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.pac.PacSectionHandler

open class PacSectionAdapter(
    lifecycleOwner: LifecycleOwner,
    protected val actionHandler: PacSectionHandler,
    private val accessibilityEnabled: Boolean,
    showPosterEnabled: Boolean, podcastImageEnabled: Boolean
) : ListAdapter<PacSection, PacSectionAdapterUtils.PacSectionViewHolder>(DiffUtils.PAC_SECTION_DIFF_CALLBACK) {

    /**
     * RecyclerView throws if stable ids are changed once observers are registered, so the flag is
     * set at construction.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Protected so that subclasses, such as the video home adapter, reuse the same layout and
     * holder lookup.
     */
    protected val pacSectionAdapterUtils = PacSectionAdapterUtils(
        lifecycleOwner, actionHandler, showPosterEnabled, podcastImageEnabled
    )

    override fun getItemId(position: Int): Long {
        // The id follows the item's hashCode, so a section whose hash is unchanged keeps its id
        // across submitted lists.
        return getItem(position).hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacSectionAdapterUtils.PacSectionViewHolder {
        val layoutId = pacSectionAdapterUtils.getPacLayoutId(viewType)
        val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return pacSectionAdapterUtils.getPacViewHolder(view, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The same section can map to another view type when accessibility is enabled.
        return pacSectionAdapterUtils.getPacItemViewType(item, accessibilityEnabled)
    }

    override fun onBindViewHolder(holder: PacSectionAdapterUtils.PacSectionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onViewAttachedToWindow(holder: PacSectionAdapterUtils.PacSectionViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.markAttach()
    }

    override fun onViewDetachedFromWindow(holder: PacSectionAdapterUtils.PacSectionViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.markDetach()
    }
}
