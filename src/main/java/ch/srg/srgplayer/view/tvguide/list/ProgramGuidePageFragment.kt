/*
 * Shows the programme list for one day and connects it to the guide's shared state. The chosen
 * channel urn flows from the parent's ListProgramGuideViewModel into this page's own view model,
 * whose channelGuide flow fills the adapter. A tap writes the programme into TvGuideViewModel,
 * where TvGuideFragment shows it in its sheet. Pages are built with instantiate so that the date
 * argument has the pattern the page expects.
 */
package ch.srg.srgplayer.view.tvguide.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.databinding.FragmentTvProgramListBinding
import ch.srg.srgplayer.view.tvguide.TvGuideFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The programmes of one day (argument `date`, "yyyy-MM-dd") on the channel chosen in the TV guide
 * list. A tap on a programme shows its details.
 */
@AndroidEntryPoint
class ProgramGuidePageFragment : Hilt_ProgramGuidePageFragment() {

    private val programGuidePageViewModel: ProgramGuidePageViewModel by viewModels()
    /**
     * Using the parent's instance means every day page follows the same channel choice.
     */
    private val listProgramGuideViewModel: ListProgramGuideViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * This is the instance held by the nearest TvGuideFragment ancestor, so selecting a programme
     * here reaches the sheet observer there.
     */
    private val tvGuideViewModel: TvGuideViewModel by viewModels(ownerProducer = { tvGuideFragment() })

    private lateinit var binding: FragmentTvProgramListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTvProgramListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.programListViewModel = programGuidePageViewModel

        val adapter = TvGuideProgramListAdapter(viewLifecycleOwner, tvGuideViewModel, object : ProgramClickHandler {
            override fun onProgramClick(program: PlayProgram) {
                // Selecting the programme is all the page does; opening the sheet is left to
                // TvGuideFragment.
                tvGuideViewModel.selectProgram(program)
            }
        })
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Each page forwards the shared choice, null included, to its own view model.
        listProgramGuideViewModel.selectedChannelUrn.observe(viewLifecycleOwner) { channelUrn ->
            programGuidePageViewModel.setSelectedChannelUrn(channelUrn)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collecting while the view is below STARTED, and the launch
            // ends when the view is destroyed.
            programGuidePageViewModel.channelGuide.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { programs ->
                adapter.submitList(programs)
            }
        }
    }

    private fun tvGuideFragment(): Fragment {
        // Walks up through the parents. If none is a TvGuideFragment, it falls back to the direct
        // parent, and requireParentFragment throws when there is no parent.
        return generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is TvGuideFragment } ?: requireParentFragment()
    }

    companion object {
        const val ARG_DATE = "date"
        private const val DATE_FORMAT = "yyyy-MM-dd"

        fun instantiate(date: Date): ProgramGuidePageFragment {
            return ProgramGuidePageFragment().apply {
                // Locale.US keeps the digits and the pattern independent of the device language.
                // The date is still formatted in the device's default time zone.
                arguments = bundleOf(ARG_DATE to SimpleDateFormat(DATE_FORMAT, Locale.US).format(date))
            }
        }
    }
}
