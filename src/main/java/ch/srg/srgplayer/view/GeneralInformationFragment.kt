/*
 * Shows the service status message from the activity-scoped MainViewModel. onCreateView fetches
 * the view model and wires the dismiss button to it. onViewCreated then collects the message flow
 * and hands each value to GeneralInformationCollector.
 */
package ch.srg.srgplayer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.databinding.FragmentGeneralInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GeneralInformationFragment : Hilt_GeneralInformationFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the destroyed view hierarchy is not kept
     * alive.
     */
    private var binding: FragmentGeneralInformationBinding? = null

    private lateinit var mainViewModel: MainViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeneralInformationBinding.inflate(inflater, container, false)
        // Obtained from the activity, so this is the same instance every fragment in that activity
        // gets.
        mainViewModel = requireActivity().run {
            ViewModelProvider(this).get(MainViewModel::class.java)
        }

        binding!!.buttonDismissGeneralInformation.setOnClickListener {
            mainViewModel.dismissServiceStatusMessage()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
            // restarts when it returns there.
            mainViewModel.serviceStatusMessage
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(GeneralInformationCollector(this@GeneralInformationFragment))
        }
    }
}
