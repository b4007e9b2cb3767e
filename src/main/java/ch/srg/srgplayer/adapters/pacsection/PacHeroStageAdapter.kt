/*
 * Shows Media items in a looping hero stage. With more than two items, the adapter reports
 * Int.MAX_VALUE positions and folds each position back into the real list by modulo, so scrolling
 * wraps around. getStartPosition gives a position near the middle that lines up with the first
 * item, or with a random item when isPickRandomElement is set. Null items get the placeholder
 * layout and view holder. The margin from setHeroStageTextMargin is applied to each hero view as
 * it is bound.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.PacItemHeroStageBinding

@Suppress("ACCIDENTAL_OVERRIDE")
class PacHeroStageAdapter(private val itemHandler: ItemListHandler<Media>) :
    ListAdapter<Media, RecyclerView.ViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {
    /**
     * Margin applied to each hero item view on bind; it is zero unless setHeroStageTextMargin got
     * a negative value.
     */
    private var heroStageMargin = 0

    var isPickRandomElement: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        currentList.let{
            // The modulo maps the virtual position to a real index, e.g. with 5 items position 12
            // binds item 2; an empty list reports zero items, so no bind reaches this.
            getItem(position % it.size)?.run {
                (holder as HeroStageViewHolder).onBind(this@run)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is itself a layout resource id, so it is inflated directly and then
        // matched to its holder.
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.pac_item_hero_stage -> HeroStageViewHolder(view)
            R.layout.pac_item_hero_stage_placeholder -> PlaceholderListAdapter.PlaceHolderViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the same modulo as binding, so a virtual position and its real item always agree on
        // placeholder versus hero layout.
        return when (getItem(position % currentList.size)) {
                null -> R.layout.pac_item_hero_stage_placeholder
               else ->  R.layout.pac_item_hero_stage
            }
    }

    // More than two items: pretend an endless list so the stage can loop
    override fun getItemCount():Int{
        return if (currentList.size > 2) Int.MAX_VALUE else currentList.size
    }

    fun getStartPosition(): Int {
        if (currentList.size == 0) return 0
        // Example with 5 items: Int.MAX_VALUE / 2 = 1073741823, and subtracting 1073741823 % 5 = 3
        // gives 1073741820, a multiple of 5 that maps to item 0. With 2 items the count is 2,
        // giving 1 - 1 = 0.
        var result: Int = (itemCount / 2)
        result -= (result % currentList.size)
        if (isPickRandomElement) {
            // Adds an offset from 0 to size - 1, so the start stays within the same cycle of
            // items.
            result += (Math.random() * currentList.size).toInt()
        }
        return result
    }

    inner class HeroStageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = PacItemHeroStageBinding.bind(itemView)

        fun onBind(media: Media) {
            binding.media = media
            binding.actionHandler = itemHandler
            binding.itemView.setHeroStageMargin(heroStageMargin)
            binding.executePendingBindings()
        }
    }

    fun setHeroStageTextMargin(margin: Int) {
        // A negative margin is stored as its positive value, e.g. -24 becomes 24; zero or positive
        // clears it to 0. Only views bound afterwards pick up the change.
        if (margin < 0) {
            heroStageMargin = -margin
        } else {
            heroStageMargin = 0
        }
    }
}
