/*
 * Shows topic buckets as checkbox rows, in the same way as the show filter adapter. Each check or
 * uncheck adds or removes the topic's URN in SearchFilterTopicListViewModel's selection, and each
 * bind restores the checkbox from that selection. Rows are matched by URN and rebound when any
 * field of the bucket differs.
 */
package ch.srg.srgplayer.view.search.filter

import android.text.TextUtils
import android.widget.CheckBox

import androidx.recyclerview.widget.DiffUtil

import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.SelectableListAdapter

import java.text.NumberFormat
import java.util.Locale

class SearchFilterTopicListAdapter(private val searchFilterTopicListViewModel: SearchFilterTopicListViewModel) :
    SelectableListAdapter<TopicBucket>(object : DiffUtil.ItemCallback<TopicBucket>() {
        override fun areItemsTheSame(oldItem: TopicBucket, newItem: TopicBucket): Boolean {
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }

        override fun areContentsTheSame(oldItem: TopicBucket, newItem: TopicBucket): Boolean {
            return oldItem == newItem
        }
    }, object : SelectableListAdapter.Listener<TopicBucket> {
        override fun onItemChecked(item: TopicBucket, checked: Boolean) {
            if (checked) {
                searchFilterTopicListViewModel.addToSelection(item.urn)
            } else {
                searchFilterTopicListViewModel.removeFromSelection(item.urn)
            }
        }
    }) {
    // Uses the default locale, so a count of 1000 may appear as 1,000 or 1 000.
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
    override fun bindView(holder: SelectableListAdapter.ShowViewHolder, value: TopicBucket) {
        // The row's root view must be a CheckBox, or this cast fails.
        val checkBox = holder.itemView as CheckBox
        checkBox.text = checkBox.context.getString(
            R.string.countable_label,
            value.title,
            numberFormat.format(value.count)
        )
        // Taken from the view model, so a recycled row shows the state of the topic now bound to
        // it.
        checkBox.isChecked = searchFilterTopicListViewModel.isInSelection(value.urn)
    }
}
