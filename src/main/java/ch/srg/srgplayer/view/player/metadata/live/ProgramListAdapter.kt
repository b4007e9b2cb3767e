/*
 * Shows a list of programs in a RecyclerView, binding each row through ItemProgramBinding to the
 * shared lifecycle owner, live view model and click handler. Submitted lists are diffed by title,
 * image URL, start time and end time. A media type picks the wave animation resource. Changing it
 * redraws every row, and each holder reapplies the animation on its next bind only when its stored
 * resource differs.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.srgplayer.R
import ch.srg.srgplayer.databinding.ItemProgramBinding
import ch.srg.srgplayer.views.BindableViewHolder

class ProgramListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val liveMetaDataViewModel: LiveMetaDataViewModel,
    private val programClickHandler: ProgramClickHandler
) : ListAdapter<Program, ProgramListAdapter.ProgramViewHolder>(object : DiffUtil.ItemCallback<Program>() {
    override fun areItemsTheSame(oldItem: Program, newItem: Program): Boolean {
        return areProgramsEquals(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: Program, newItem: Program): Boolean {
        return areProgramsEquals(oldItem, newItem)
    }

    /**
     * Serves as both the identity check and the content check, so a program whose title changes
     * counts as removed and re-added rather than updated in place.
     */
    private fun areProgramsEquals(oldItem: Program, newItem: Program): Boolean {
        if (!TextUtils.equals(oldItem.title, newItem.title)) return false
        if (oldItem.imageUrl != newItem.imageUrl) return false
        if (oldItem.startTime != newItem.startTime) return false
        return oldItem.endTime == newItem.endTime
    }

}) {
    // Zero until setMediaType first receives a non-null type.
    private var waveResId = 0
    fun setMediaType(mediaType: MediaType?) {
        mediaType?.let {
            // VIDEO selects the TV wave and any other type selects the default wave; a null type
            // leaves the current choice as it is.
            val resId = if (it == MediaType.VIDEO) R.raw.animated_wave_tv else R.raw.animated_wave
            if (resId != waveResId) {
                waveResId = resId
                // Rebinds all rows so that each holder's bind can switch to the new animation.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_program, parent, false)
        return ProgramViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item)
    }

    interface ProgramClickHandler {
        fun onProgramClick(program: Program)
    }

    inner class ProgramViewHolder(itemView: View) : BindableViewHolder<Program>(itemView) {
        var binding: ItemProgramBinding = ItemProgramBinding.bind(itemView)
        private var appliedWaveResId = waveResId

        init {
            binding.lifecycleOwner = lifecycleOwner
            binding.liveViewModel = liveMetaDataViewModel
            binding.handler = programClickHandler
            // The animation is set from waveResId as it is when the holder is created, and again
            // on bind whenever waveResId has changed since.
            binding.animatedWave.setAnimation(waveResId)
        }

        override fun bind(item: Program) {
            binding.program = item
            // Compares against this holder's own record, so a holder bound after a media type
            // change picks up the new resource once.
            if (appliedWaveResId != waveResId) {
                appliedWaveResId = waveResId
                binding.animatedWave.setAnimation(waveResId)
            }
            binding.executePendingBindings()
        }

    }

}
