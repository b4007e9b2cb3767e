/*
 * Shows a list of shows beneath one fixed header row in a RecyclerView. A list given to submitList
 * is compared with the current one by AsyncListDiffer, using the show diff callback. Each change
 * it reports is shifted by one position, so adapter position 0 always stays the header. Binding
 * subtracts the same one when reading from the current list.
 */
package ch.srg.srgplayer.view.search.most

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.show.ShowAspectRatio
import ch.srg.srgplayer.databinding.ItemShowBinding

/**
 * Adapter used to display show
 *
 */
class MostSearchedShowAdapter(
  private val lifecycleOwner: LifecycleOwner,
  private val itemClicked: ItemListHandler<Show>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The list's changes are told to the rows one below, under the header.
   */
  private val differ = AsyncListDiffer(object : ListUpdateCallback {
    // Example: three shows inserted at list index 0 are announced as adapter rows 1 to 3, leaving
    // row 0 to the header.
    override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
    override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
    override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
    override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
  }, AsyncDifferConfig.Builder(DiffUtils.SHOW_DIFF_CALLBACK).build())

  /**
   * A null list clears the shows but still leaves the header, because the item count is never
   * below 1.
   */
  fun submitList(list: List<Show>?) = differ.submitList(list)

  override fun getItemCount(): Int {
    // Account for the header, increment by 1
    return differ.currentList.size + 1
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // The view type is itself the layout resource id, so it is inflated directly; any type other
    // than the show row gets the header holder.
    return if (viewType == R.layout.item_show) {
      val v = LayoutInflater
        .from(parent.context)
        .inflate(viewType, parent, false)
      ViewHolder(v)
    } else {
      val v = LayoutInflater
        .from(parent.context)
        .inflate(viewType, parent, false)
      HeaderViewHolder(v)
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // Header rows need no binding, so only show rows are filled.
    if (holder.itemViewType == R.layout.item_show) {
      val item = differ.currentList[position - 1] // account for the header, decrement by 1
      with(holder as ViewHolder) {
        binding.show = item
        binding.actionHandler = itemClicked
        binding.lifecycleOwner = lifecycleOwner
        binding.showAspectRatio = ShowAspectRatio.SIXTEEN_TO_NINE.attrValue
        binding.executePendingBindings()
      }
    }
  }

  /**
   * Only position 0 is the header; every later position maps to list index position - 1, so
   * position 5 shows the entry at index 4.
   */
  override fun getItemViewType(position: Int): Int {
    return if (position == 0) {
      R.layout.item_most_searched_show_header
    } else {
      R.layout.item_show
    }
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: ItemShowBinding = ItemShowBinding.bind(itemView)
  }

  inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
