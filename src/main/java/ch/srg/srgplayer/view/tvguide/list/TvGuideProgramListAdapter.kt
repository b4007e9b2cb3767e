/*
 * Shows a channel's programs in a RecyclerView by binding each ProgramViewData into
 * item_tv_list_program through data binding. Every view holder shares the same lifecycle owner,
 * TvGuideViewModel and click handler, which are set once when the holder is created. Rebinding a
 * holder only swaps its programItem. Clicks are forwarded to the ProgramClickHandler, and long
 * clicks are not consumed.
 */
package ch.srg.srgplayer.view.tvguide.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramViewData
import ch.srg.srgplayer.databinding.ItemTvListProgramBinding

class TvGuideProgramListAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: TvGuideViewModel,
    val onProgramClickListener: ProgramClickHandler
) : ListAdapter<ProgramViewData, TvGuideProgramListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ProgramViewData>() {
        /**
         * Identity uses equals on the whole view data, while the content check compares only the
         * wrapped program.
         */
        override fun areItemsTheSame(oldItem: ProgramViewData, newItem: ProgramViewData): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: ProgramViewData, newItem: ProgramViewData): Boolean = oldItem.program == newItem.program
    }
) {

    private val programListHandler = object : ItemListHandler<PlayProgram> {
        override fun itemClicked(item: PlayProgram) {
            onProgramClickListener.onProgramClick(item)
        }

        // Returning false leaves the long click unconsumed.
        override fun itemLongClicked(item: PlayProgram) = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tv_list_program, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.programItem = getItem(position)
        // Applies the binding at once, so a recycled row shows its new item in this layout pass
        // instead of briefly keeping the old one.
        holder.binding.executePendingBindings()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemTvListProgramBinding.bind(view)

        /**
         * These binding variables are the same for every row, so they are set once per holder
         * rather than on each bind.
         */
        init {
            binding.lifecycleOwner = lifecycleOwner
            binding.tvGuideViewModel = viewModel
            binding.itemHandler = programListHandler
        }
    }
}
