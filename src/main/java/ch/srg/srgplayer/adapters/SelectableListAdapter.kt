package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R

/**
 * A list of check boxes (R.layout.item_list_selectable); each check or uncheck by the user is
 * reported to the [Listener]. Subclasses fill a row in [bindView].
 */
abstract class SelectableListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val listener: Listener<T>
) : ListAdapter<T, SelectableListAdapter.ShowViewHolder>(diffCallback) {

    interface Listener<T> {
        fun onItemChecked(item: T, checked: Boolean)
    }

    class ShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract fun bindView(holder: ShowViewHolder, show: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_selectable, parent, false)
        return ShowViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShowViewHolder, position: Int) {
        val item = getItem(position)
        val button = holder.itemView as CompoundButton
        // Cleared while binding, so restoring the check state is not taken for a user action.
        button.setOnCheckedChangeListener(null)
        bindView(holder, item)
        button.setOnCheckedChangeListener { _, isChecked -> listener.onItemChecked(item, isChecked) }
    }
}
