/*
 * Shows the live home page as a list of PAC sections in a swipe-refresh list under an app bar.
 * onCreateView inflates the binding, then onViewCreated sets up the toolbar, builds the adapter
 * with the base class's section handler and feeds it the view model's sections. One
 * LiveHomeViewModel serves as both the base list model and the source of page-view data.
 */
package ch.srg.srgplayer.view.home.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarBinding
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.pac.PacSectionAdapter

class LiveHomeFragment : HomeFragmentBase() {

    private val liveHomeViewModel: LiveHomeViewModel by viewModels()
    /**
     * Hands the base class the same instance as liveHomeViewModel, so both work on one state.
     */
    override val baseListViewModel
        get() = liveHomeViewModel

    override fun getPageViewData()
        = liveHomeViewModel.pageViewData

    /**
     * Both lateinit fields stay unset until the view is created, and reading either one earlier
     * throws.
     */
    private lateinit var pacSectionAdapter: PacSectionAdapter
    private lateinit var binding: FragmentListWithAppbarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListWithAppbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // The touch-exploration flag is read once here, so a change in that setting is only picked
        // up when the view is created again.
        pacSectionAdapter = PacSectionAdapter(viewLifecycleOwner, pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()), false, false);
        swipeRefreshLayoutWithRecyclerView.setAdapter(pacSectionAdapter)

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // lists are never submitted to an adapter left over from an earlier view.
        liveHomeViewModel.sections.observe(this.viewLifecycleOwner) {
            pacSectionAdapter.submitList(it)
        }
    }
    
    private fun setupToolbar() {
        val toolbar = binding.appbarLayout.toolbar

        // setSupportActionBar can return null, and the safe call then skips enabling the title.
        setSupportActionBar(toolbar)?.setDisplayShowTitleEnabled(true)
    }
}
