/*
 * A RecyclerView adapter over a list of onboarding entries, read once from PlayOnboarding when the
 * adapter is built. Each row binds its entry and the current itemListHandler into an
 * ItemOnboardingBinding. It then runs the pending bindings at once, so a recycled row does not
 * keep the previous entry until the next frame.
 */
package ch.srg.srgplayer.view.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.data.onboarding.OnboardingData
import ch.srg.srgplayer.data.onboarding.PlayOnboarding
import ch.srg.srgplayer.databinding.ItemOnboardingBinding
import javax.inject.Inject

/**
 * The feature tours the app offers (R.layout.item_onboarding), each with its icon and name.
 */
class OnboardingAdapter @Inject constructor(playOnboarding: PlayOnboarding) :
    RecyclerView.Adapter<OnboardingAdapter.ViewHolder>() {

    /**
     * Read once at construction and never reloaded. The item count is therefore fixed for this
     * adapter, and it makes no notify calls.
     */
    private val onboardings: List<OnboardingData> = playOnboarding.getOnboarding()

    /**
     * Stays null until the owner sets it, and rows bound while it is null get a null
     * actionHandler. Setting it later only affects rows bound after the change.
     */
    var itemListHandler: ItemListHandler<OnboardingData>? = null

    class ViewHolder(val binding: ItemOnboardingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = onboardings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.onboardingData = onboardings[position]
        holder.binding.actionHandler = itemListHandler
        // Applies the new variables right away instead of at the next frame. This matters because
        // a recycled row is reused within the same layout pass.
        holder.binding.executePendingBindings()
    }
}
