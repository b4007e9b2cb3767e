/*
 * Shows the audio home grouped by radio channel: a toolbar, a row of icon tabs with one per
 * channel, and a list of sections, all fed by LiveData from AudioHomeByChannelsViewModel. The view
 * model supplies the sections, the toolbar subtitle, the channel list and the current channel.
 * Selecting a tab either plays a live-only channel's stream or opens that channel's home, and the
 * chosen channel id is stored in PlayPreferences. The tabs are rebuilt with this fragment detached
 * as their listener, so building them does not start navigation.
 */
package ch.srg.srgplayer.view.home.audio.bychannels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentAudioHomeBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AudioHomeByChannelsFragment : Hilt_AudioHomeByChannelsFragment(), TabLayout.OnTabSelectedListener {
    private lateinit var binding: FragmentAudioHomeBinding
    private lateinit var pacSectionAdapter: PacSectionAdapter

    @Inject
    lateinit var playPreferences: PlayPreferences

    private val audioHomeByChannelsViewModel: AudioHomeByChannelsViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // When the curated audio home is preferred, navigation is requested at once, but the view
        // is still inflated and returned below because onCreateView must return a View.
        if (playPreferences.isAudioContentHomepagePreferred) {
            // Redirect to Home
            findNavController().navigate(MainNavigationDirections.openCuratedAudioHome())
        }

        binding = FragmentAudioHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pacSectionAdapter =
            PacSectionAdapter(
                viewLifecycleOwner,
                pacSectionHandler,
                AppUtils.isTouchExplorationEnabled(requireContext()),
                showPosterEnabled = false,
                podcastImageEnabled = playPreferences.isPodcastImageEnabled,
            )
        swipeRefreshLayoutWithRecyclerView.setAdapter(pacSectionAdapter)

        audioHomeByChannelsViewModel.sections.observe(viewLifecycleOwner) {
            pacSectionAdapter.submitList(it)
        }

        audioHomeByChannelsViewModel.title.observe(viewLifecycleOwner) {
            binding.toolbar.subtitle = it
        }

        audioHomeByChannelsViewModel.listChannelData.observe(viewLifecycleOwner) {
            populateTabs(it)
        }

        // The toolbar setup for the channel is tried first; when there is no channel id or that
        // call returns null, the plain toolbar setup is used instead.
        audioHomeByChannelsViewModel.currentChannelData.observe(viewLifecycleOwner) {
            val channelId = it?.channelId
            if (channelId == null || setSupportActionBar(
                binding.toolbar,
                radioChannelId = channelId,
                )
                == null
            ) {
                setSupportActionBar(binding.toolbar)
            }
        }
    }

    override val baseListViewModel: AutoRetryViewModel
        get() = audioHomeByChannelsViewModel

    override fun getPageViewData(): LiveData<PageViewData> {
        return audioHomeByChannelsViewModel.pageViewData
    }

    private fun populateTabs(listRadioChannel: List<ChannelData>?) {
        // The current channel is read before rebuilding so that its tab can be passed as selected
        // to addTab; the match uses identity (===), so an equal but separate ChannelData instance
        // gets no tab passed as selected.
        val currentChannelData = audioHomeByChannelsViewModel.currentChannelData.value
        binding.tabs.removeAllTabs()
        // The listener is removed while tabs are added and attached again at the end, so
        // selections made during the rebuild never reach onTabSelected.
        binding.tabs.removeOnTabSelectedListener(this)
        // The row is hidden for a null, empty or single-channel list; for example, a list of two
        // channels shows it.
        binding.tabs.isVisible = listRadioChannel != null && listRadioChannel.size > 1
        if (listRadioChannel == null) {
            return
        }
        listRadioChannel.forEach {
            binding.tabs.addTab(createTab(it), currentChannelData === it)
        }
        binding.tabs.addOnTabSelectedListener(this)
    }

    private fun createTab(radioChannel: ChannelData): TabLayout.Tab {
        val tab = binding.tabs.newTab()
        // The ChannelData is kept as the tag so that onTabSelected and selectLastHomeTab can read
        // the channel back from the tab.
        tab.tag = radioChannel
        tab.setIcon(audioHomeByChannelsViewModel.channelDataRepository.getRadioChannelIcon(radioChannel))
        tab.contentDescription = radioChannel.name
        return tab
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A tab without a tag yields null here; openChannelLive then returns false and the let
        // block is skipped.
        val data = tab.tag as ChannelData?
        if (openChannelLive(data)) {
            return
        }
        data?.let {
            // The id is stored before navigating so that selectLastHomeTab can later return to
            // this tab after a live-only channel is tapped.
            playPreferences.setLastRadioChannel(it.channelId)
            navController.navigate(MainNavigationDirections.openRadioChannelHome(it.channelId))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    // Live-only channels play their livestream instead of opening a channel home.
    private fun openChannelLive(channel: ChannelData?): Boolean {
        // This looks up the radio media whose channel id matches the selected channel; a live-only
        // channel with no matching media falls through to the normal channel-home navigation.
        val currentChannelMedia = audioHomeByChannelsViewModel.radioListStateFlow.value.firstOrNull {
            it.channel?.id == channel?.channelId
        }
        if (channel?.isLiveOnly == true &&
            currentChannelMedia != null
        ) {
            MobileNavigationUtils.playMedia(requireMainActivity(), currentChannelMedia)
            // The listener is still attached here, so selecting the stored channel's tab calls
            // onTabSelected again for that channel.
            selectLastHomeTab()
            return true
        }
        return false
    }

    private fun selectLastHomeTab() {
        val lastRadioChannelTag = playPreferences.getLastRadioChannel()
        // The loop stops at the first tab whose channel id matches; if none matches, the selection
        // is left unchanged.
        for (i in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(i)
            if ((tab?.tag as ChannelData?)?.channelId == lastRadioChannelTag) {
                binding.tabs.selectTab(tab)
                break
            }
        }
    }
}
