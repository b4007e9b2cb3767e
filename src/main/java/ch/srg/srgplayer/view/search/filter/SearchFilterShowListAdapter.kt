/*
 * Shows the show buckets from a search aggregation as checkbox rows and sends each check or
 * uncheck into SearchFilterShowListViewModel's selection, keyed by show URN. Rows are matched by
 * URN, and the whole bucket is compared for content, so a new count or title rebinds the row in
 * place. When a row is bound, its checked state is read back from the view model, so a recycled
 * checkbox takes the state of its new row.
 */
package ch.srg.srgplayer.view.search.filter

import android.text.TextUtils
import android.widget.CheckBox

import androidx.recyclerview.widget.DiffUtil

import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.SelectableListAdapter

import java.text.NumberFormat
import java.util.Locale

class SearchFilterShowListAdapter(private val searchFilterShowListViewModel: SearchFilterShowListViewModel) :
    SelectableListAdapter<ShowBucket>(object : DiffUtil.ItemCallback<ShowBucket>() {
        override fun areItemsTheSame(oldItem: ShowBucket, newItem: ShowBucket): Boolean {
            // TextUtils.equals also treats two null URNs as the same item.
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }

        override fun areContentsTheSame(oldItem: ShowBucket, newItem: ShowBucket): Boolean {
            return oldItem == newItem
        }
    }, object : SelectableListAdapter.Listener<ShowBucket> {
        override fun onItemChecked(item: ShowBucket, checked: Boolean) {
            if (checked) {
                searchFilterShowListViewModel.addToSelection(item.urn)
            } else {
                searchFilterShowListViewModel.removeFromSelection(item.urn)
            }
        }
    }) {
    // Created once per adapter with the default locale, so a count of 12345 may read 12,345 or 12
    // 345 depending on the device.
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

    override fun bindView(holder: SelectableListAdapter.ShowViewHolder, show: ShowBucket) {
        // The row's root view must be a CheckBox, or this cast fails.
        val checkBox = holder.itemView as CheckBox
        checkBox.text = checkBox.context.getString(
            R.string.countable_label,
            show.title,
            numberFormat.format(show.count)
        )
        // Selection lives in the view model, not the view, so it outlasts scrolling and rebinding.
        checkBox.isChecked = searchFilterShowListViewModel.isInSelection(show.urn)
    }
}
