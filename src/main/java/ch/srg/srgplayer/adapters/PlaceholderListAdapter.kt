package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose null items stand for content still loading: they are shown with the placeholder
 * layout. Subclasses create the holders of the real items in [onCreateItemViewHolder].
 */
abstract class PlaceholderListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val placeholderLayoutId: Int
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    class PlaceHolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) placeholderLayoutId else ITEM_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == placeholderLayoutId) {
            PlaceHolderViewHolder(LayoutInflater.from(parent.context).inflate(placeholderLayoutId, parent, false))
        } else {
            onCreateItemViewHolder(parent, viewType)
        }
    }

    companion object {
        private const val ITEM_VIEW_TYPE = 0
    }
}
