/*
 * Hosts the TV guide. It picks a list child or a grid child once for its container and shows the
 * selected programme of the shared TvGuideViewModel in a bottom sheet. The sheet and the selection
 * stay in step both ways: a non-null selection opens the sheet, a null one dismisses it, and
 * dismissing the sheet by hand clears the selection. Child fragments reach the day tabs through
 * tabs and reach the view models by asking for them with this fragment as owner.
 */
package ch.srg.srgplayer.view.tvguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment
import ch.srg.srgplayer.databinding.FragmentProgramDescriptionBinding
import ch.srg.srgplayer.databinding.FragmentTvGuideHomeBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The TV guide (argument `date`, the day shown first): on phones lists of programmes per channel
 * and day, on tablets a grid of all channels. The programme picked is shown in a bottom sheet,
 * from which it can be played.
 */
@AndroidEntryPoint
class TvGuideFragment : Hilt_TvGuideFragment() {

    /**
     * Child fragments get this same instance by using this fragment as the owner.
     */
    private val tvGuideViewModel: TvGuideViewModel by viewModels()
    /**
     * ListProgramGuideFragment requests this with its parent as owner, so it shares this instance.
     */
    private val headerViewModel: ProgramGuideHeaderViewModel by viewModels()
    private lateinit var binding: FragmentTvGuideHomeBinding
    /**
     * This is null when no sheet is open. showProgram checks it so a second sheet is not stacked
     * on the first.
     */
    private var programDialog: BottomSheetDialog? = null

    /**
     * The day tabs, for the guide shown inside.
     */
    val tabs: TabLayout
        get() = binding.tabs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTvGuideHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(binding.toolbar)?.setTitle(R.string.TV_GUIDE)
        // The child is added only when the container is empty. After recreation the fragment
        // manager restores the existing child, and replacing it would drop its state.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // The grid shows the day of the screen's own argument.
            val guide = if (resources.getBoolean(R.bool.is_tablet)) GridTvGuideFragment().apply { arguments = this@TvGuideFragment.arguments } else ListProgramGuideFragment()
            childFragmentManager.commit { replace(R.id.fragment_container, guide) }
        }
        // A null selection dismisses the sheet; programDialog may already be null if the user
        // closed it.
        tvGuideViewModel.selectedProgram.observe(viewLifecycleOwner) { program ->
            if (program != null) showProgram() else programDialog?.dismiss()
        }
    }

    private fun showProgram() {
        // A repeated non-null selection while the sheet is showing does nothing.
        if (programDialog?.isShowing == true) return
        val dialog = BottomSheetDialog(requireContext())
        val descriptionBinding = FragmentProgramDescriptionBinding.inflate(layoutInflater)
        // The lifecycle owner lets the sheet's binding observe the view model's LiveData, and
        // those observers stop with this fragment's view.
        descriptionBinding.lifecycleOwner = viewLifecycleOwner
        descriptionBinding.tvGuideViewModel = tvGuideViewModel
        descriptionBinding.programHandler = object : ProgramDetailActionHandler {
            override fun onPlayMedia(media: Media) {
                // Dismissing first runs the dismiss listener, which clears the selection before
                // playback starts.
                dialog.dismiss()
                MobileNavigationUtils.playMedia(requireMainActivity(), media)
            }

            override fun onFavoriteToggleClicked(show: Show) {
                // The coroutine runs on IO and is tied to the view lifecycle. A true result from
                // toggleFavorite is tracked as an add, false as a remove.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    if (mainViewModel.toggleFavorite(show)) {
                        tracker.trackFavoriteAdd(show.urn, Tracker.EventOrigin.button)
                    } else {
                        tracker.trackFavoriteRemove(show.urn, Tracker.EventOrigin.button)
                    }
                }
            }

            override fun onMoreEpisodesClicked(show: Show) {
                dialog.dismiss()
                findNavController().navigate(MobileNavigationUtils.navigateToShowDetails(show))
            }
        }
        dialog.setContentView(descriptionBinding.root)
        // Any dismissal clears the selection. programDialog is reset first, so the observer's
        // later dismiss call finds nothing to close.
        dialog.setOnDismissListener {
            programDialog = null
            tvGuideViewModel.selectProgram(null)
        }
        programDialog = dialog
        dialog.show()
    }

    override fun onDestroyView() {
        // The listener is removed before dismissing so that destroying the view does not clear the
        // selection. The selection stays in the view model, and the observer reopens the sheet on
        // the recreated view.
        programDialog?.setOnDismissListener(null)
        programDialog?.dismiss()
        programDialog = null
        super.onDestroyView()
    }

    /**
     * The page data is fixed and always uses the video level, whatever programme is selected.
     */
    override fun getPageViewData(): LiveData<out PageViewData?> {
        return MutableLiveData(
            PageViewData(
                getString(R.string.TV_GUIDE),
                getString(R.string.type_overview),
                arrayOf(getString(R.string.level_root), getString(R.string.level_video))
            )
        )
    }
}
