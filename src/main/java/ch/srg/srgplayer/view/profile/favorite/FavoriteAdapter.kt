/*
 * Shows a list of favorite shows in a RecyclerView and diffs list updates with the shared show
 * diff callback. Each row is inflated from item_favorite, and its image aspect ratio is fixed once
 * when its holder is created. Each bind hands the show, the item handler, the lifecycle owner and
 * per-show notification data to the row's data binding.
 */
package ch.srg.srgplayer.view.profile.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.SweepableViewHolder
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.ItemFavoriteBinding

class FavoriteAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val usePodcastImage: Boolean,
    private val favoriteItemHandler: FavoriteItemHandler
) :
    ListAdapter<Show, RecyclerView.ViewHolder>(DiffUtils.SHOW_DIFF_CALLBACK),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    inner class ViewHolder(itemView: View, usePodcastImage: Boolean) : SweepableViewHolder(itemView) {
        var binding: ItemFavoriteBinding = ItemFavoriteBinding.bind(itemView)

        override fun getForegroundView(): View {
            return binding.foregroundView
        }

        init {
            // The ratio is set here rather than in onBindViewHolder because usePodcastImage is the
            // same for every row, so each holder needs it only once: "1:1" for podcast images,
            // "16:9" otherwise.
            val constraintLayout = binding.showItemImage.layoutParams as ConstraintLayout.LayoutParams
            constraintLayout.dimensionRatio = if (usePodcastImage) "1:1" else "16:9"
            binding.showItemImage.layoutParams = constraintLayout
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_favorite, parent, false),
            usePodcastImage
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val show = getItem(position)
        // This cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val holder = viewHolder as ViewHolder
        val appEntryPoint = viewHolder.itemView.context.getAppEntryPoint()
        // With a lifecycle owner set, observable values in the layout can update the row while
        // that owner is active.
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.favoriteItemHandler = favoriteItemHandler
        holder.binding.favoriteNotificationEntry =
            appEntryPoint.userDataRepository.getNewOdNotification(show)
        holder.binding.show = show
        holder.binding.notificationEnabled = appEntryPoint.notificationEnabled
        holder.binding.displayPodcastImage = usePodcastImage
        // Applies the new values at once, so a recycled row does not briefly show the previous
        // show's data.
        holder.binding.executePendingBindings()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {

    }
}
