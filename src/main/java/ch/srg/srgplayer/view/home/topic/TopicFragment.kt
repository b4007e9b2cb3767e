/*
 * Shows a topic's PAC sections in a list under a toolbar whose title comes from the topic view
 * model. The view is inflated in onCreateView. onViewCreated then sets up the toolbar, builds the
 * adapter from the touch-exploration, poster and podcast-image settings, and attaches it. From
 * then on, each sections update is submitted to that adapter. Observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed and are registered again when it is
 * recreated.
 */
package ch.srg.srgplayer.view.home.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.TopicViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentTopicHomeBinding
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.pac.PacSectionAdapter

class TopicFragment : HomeFragmentBase() {

    /**
     * Gives the base class the same topic view model instance that this fragment observes, typed
     * as its AutoRetryViewModel.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = topicViewModel
    override fun getPageViewData(): LiveData<PageViewData>
        = topicViewModel.pageViewData

    private val topicViewModel: TopicViewModel by viewModels()

    // UI
    private lateinit var pacSectionAdapter: PacSectionAdapter
    private lateinit var binding: FragmentTopicHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentTopicHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolBar(view)

        pacSectionAdapter = PacSectionAdapter(
            viewLifecycleOwner,
            pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()),
            playSRGConfig.isShowPosterEnabled,
            userPreferences.isPodcastImageEnabled
        )
        // The adapter must be created and attached before the sections observer below, because
        // that observer submits lists to it.
        swipeRefreshLayoutWithRecyclerView.setAdapter(pacSectionAdapter)

        // Set Topic colors
        binding.topicGradientColor.setTopicColors(playSRGConfig.getTopicColors(topicViewModel.topicUrn), 153)

        topicViewModel.sections.observe(viewLifecycleOwner) {
            pacSectionAdapter.submitList(it)
        }
    }

    private fun setupToolBar(view: View) {
        topicViewModel.title.observe(viewLifecycleOwner) {
            // A null title is skipped, so the toolbar keeps the title it already shows.
            if (it != null) {
                binding.appbarLayout.toolbar.title = it
            }
        }

        val navController = Navigation.findNavController(view)
        NavigationUI.setupWithNavController(binding.appbarLayout.toolbar, navController)
    }

}
