package ch.srg.srgplayer.view

import android.view.View
import androidx.databinding.DataBindingUtil
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.databinding.FragmentGeneralInformationBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the service status message in the banner of [fragment], and hides the banner when there is
 * no message.
 */
class GeneralInformationCollector(private val fragment: GeneralInformationFragment) : FlowCollector<Status> {

    override suspend fun emit(value: Status) {
        val view = fragment.view ?: return
        val binding = DataBindingUtil.getBinding<FragmentGeneralInformationBinding>(view)
        when (value) {
            is Status.Message -> {
                binding?.statusMessage = value
                binding?.executePendingBindings()
                view.visibility = View.VISIBLE
            }
            else -> view.visibility = View.GONE
        }
    }
}
