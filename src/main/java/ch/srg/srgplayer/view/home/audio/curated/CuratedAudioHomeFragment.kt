/*
 * Shows the curated audio homepage as a list of sections supplied by CuratedAudioHomeViewModel.
 * Users who do not prefer the audio content homepage are sent on to the radio channel home
 * instead. The same view model acts as the inherited retrying list model and as the page view
 * source. Once the view exists, a PacSectionAdapter is attached to the inherited recycler view,
 * and every section list the view model emits is submitted to it.
 */
package ch.srg.srgplayer.view.home.audio.curated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CuratedAudioHomeFragment : Hilt_CuratedAudioHomeFragment() {

    /**
     * This view model is scoped to this fragment, so one instance outlives configuration changes
     * and backs both overrides below.
     */
    private val curatedAudioHomeViewModel by viewModels<CuratedAudioHomeViewModel>()

    override val baseListViewModel: AutoRetryViewModel
        get() = curatedAudioHomeViewModel

    override fun getPageViewData(): LiveData<PageViewData>
        = curatedAudioHomeViewModel.pageViewData

    private lateinit var pacSectionAdapter: PacSectionAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Users who prefer the per-channel homepage are redirected to the radio channel home
        if (!userPreferences.isAudioContentHomepagePreferred) {
            // The navigation is requested during onCreateView, and super still runs afterwards so
            // that a view is returned.
            findNavController().navigate(MainNavigationDirections.openRadioChannelHome())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pacSectionHandler = pacSectionHandler

        // The touch exploration state and the podcast image preference are read only here, so
        // later changes apply when the view is created again.
        pacSectionAdapter = PacSectionAdapter(
                viewLifecycleOwner,
                pacSectionHandler,
                AppUtils.isTouchExplorationEnabled(requireContext()),
                false,
                userPreferences.isPodcastImageEnabled
        )

        swipeRefreshLayoutWithRecyclerView.adapter = pacSectionAdapter

        // Tying the observer to the view lifecycle stops submissions once the view is destroyed,
        // before a new adapter is built.
        curatedAudioHomeViewModel.sections.observe(viewLifecycleOwner) {
            pacSectionAdapter.submitList(it)
        }
    }
}
