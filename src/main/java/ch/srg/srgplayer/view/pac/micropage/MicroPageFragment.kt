/*
 * Shows a micro page as a list of PAC sections under a toolbar, driven by MicroPageViewModel,
 * whose title, description and sections are observed against the view lifecycle. The same view
 * model serves as the base class's auto-retry view model and supplies the page view data. The
 * description is cached in a field as it arrives, so a toolbar tap reads the latest value instead
 * of observing at tap time.
 */
package ch.srg.srgplayer.view.pac.micropage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.BottomSheetDialogMicroPageDescriptionBinding
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A micro page: its title in the toolbar and its PAC sections. A tap on the toolbar opens the
 * page description in a bottom sheet, when the page has one.
 */
class MicroPageFragment : HomeFragmentBase() {

    private val microPageViewModel: MicroPageViewModel by viewModels()

    /**
     * Hands the base class this fragment's own view model, so its retry logic works on the data
     * shown here.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = microPageViewModel

    private lateinit var pacSectionAdapter: PacSectionAdapter

    /**
     * Last description emitted by the view model; null until the first emission.
     */
    private var description: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_micro_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        microPageViewModel.title.observe(viewLifecycleOwner) { title ->
            toolbar.title = title
        }
        microPageViewModel.description.observe(viewLifecycleOwner) { description = it }
        // The listener is set at once, before any description arrives; until a non-blank one is
        // cached, a tap does nothing.
        toolbar.setOnClickListener { showDescription() }

        // Built in onViewCreated because it needs the view lifecycle owner and a context; the
        // flags are read once, so a later change of the touch exploration setting or the
        // preferences needs a new view.
        pacSectionAdapter = PacSectionAdapter(
            viewLifecycleOwner,
            pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()),
            playSRGConfig.isShowPosterEnabled,
            userPreferences.isPodcastImageEnabled
        )
        swipeRefreshLayoutWithRecyclerView.adapter = pacSectionAdapter
        microPageViewModel.sections.observe(viewLifecycleOwner) {
            pacSectionAdapter.submitList(it)
        }
    }

    private fun showDescription() {
        // Copied into a local so the smart cast after isNullOrBlank holds for the rest of the
        // method.
        val description = this.description
        if (description.isNullOrBlank()) return
        val dialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetDialogMicroPageDescriptionBinding.inflate(layoutInflater)
        binding.microPageDescription.text = description
        dialog.setContentView(binding.root)
        dialog.show()
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return microPageViewModel.pageViewData
    }
}
