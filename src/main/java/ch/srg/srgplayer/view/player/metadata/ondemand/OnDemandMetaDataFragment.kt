/*
 * Shows the metadata panel for on-demand media in the player: an expandable description, a
 * related-content list, a download button, a favorite toggle and a button leading to a radio
 * channel's home page. The adapter is built once in onCreate, the views and click listeners are
 * wired in onCreateView, and onViewCreated binds the view model and observes its LiveData so the
 * views follow its state. The segment picked in the player is passed on to the view model.
 * Downloads and favorite toggles run in coroutines on the IO dispatcher, and the expand listener
 * is registered only between onResume and onPause.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import at.blogc.android.views.ExpandableTextView
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.PlayerMetaDataNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.common.utils.extension.hasDownload
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.extension.isEllipsized
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.databinding.FragmentOnDemandMetaDataBinding
import ch.srg.srgplayer.utils.DownloadUtils
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.view.player.metadata.MetaDataFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Acts as its own expand listener to swap the toggle icon, and as the favorite handler given to
 * the layout binding.
 */
class OnDemandMetaDataFragment : MetaDataFragment(), ExpandableTextView.OnExpandListener, FavoriteActionHandler {
    /**
     * Created in onCreate, so the same adapter and its list outlive view recreation and are
     * reattached in each onCreateView.
     */
    private lateinit var relatedContentAdapter: RelatedContentAdapter
    private lateinit var binding: FragmentOnDemandMetaDataBinding
    private val onDemandMetaDataViewModel: OnDemandMetaDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clicks on related items are forwarded to relatedContentClick.
        relatedContentAdapter = RelatedContentAdapter(object : RelatedContentAdapter.ClickHandler {
            override fun onRelatedContentClick(content: RelatedContent) {
                relatedContentClick(content)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment adds the returned view to the
        // container itself.
        binding = FragmentOnDemandMetaDataBinding.inflate(inflater, container, false)
        binding.mpaRelatedContentContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.mpaRelatedContentContainer.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext()))
        binding.mpaRelatedContentContainer.adapter = relatedContentAdapter
        // Tapping the text and tapping the button both toggle the same view, so either one expands
        // or collapses the description.
        binding.srgMediaDescription.setOnClickListener {
            binding.srgMediaDescription.toggle()
        }
        binding.collapseToggleButton.setOnClickListener {
            binding.srgMediaDescription.toggle()
        }
        binding.fabDownload.setOnClickListener { onFabDownloadClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this is the same MainViewModel instance that other fragments
        // of the activity get.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.onDemandViewModel = onDemandMetaDataViewModel
        binding.favoriteActionHandler = this

        // The radio home button is hidden, and no show or channel observers are registered, when
        // the user prefers the audio homepage.
        if (userPreferences.isAudioContentHomepagePreferred) {
            binding.buttonRadioChannelHome.visibility = View.GONE
        } else {
            binding.buttonRadioChannelHome.visibility = View.VISIBLE
            binding.buttonRadioChannelHome.setOnClickListener { onRadioHomeClick() }

            // Both observers pass the latest show and channel together, because either may arrive
            // first and the other value can still be null then.
            onDemandMetaDataViewModel.show.observe(viewLifecycleOwner) { show ->
                binding.buttonRadioChannelHome.updateView(show, onDemandMetaDataViewModel.channel.value)
            }

            onDemandMetaDataViewModel.channel.observe(viewLifecycleOwner) { channel ->
                binding.buttonRadioChannelHome.updateView(onDemandMetaDataViewModel.show.value, channel)
            }
        }

        // A null composition leaves this screen for the no-metadata destination.
        onDemandMetaDataViewModel.mediaComposition.observe(viewLifecycleOwner) { composition ->
            if (composition == null) {
                metaDataNavController.navigate(PlayerMetaDataNavigationDirections.actionNoMetadata())
            }
        }
        onDemandMetaDataViewModel.relatedContentList.observe(viewLifecycleOwner) { relatedContents ->
            relatedContentAdapter.submitList(relatedContents)
        }
        // The player's selected segment is forwarded so the view model can follow the user's
        // choice.
        letterboxViewModel.selectedSegment.observe(viewLifecycleOwner) { segment ->
            onDemandMetaDataViewModel.setUserSelectedSegment(segment)
        }
        onDemandMetaDataViewModel.description.observe(viewLifecycleOwner) { description ->
            updateDescription(description)
        }
    }

    private fun relatedContentClick(content: RelatedContent) {
        // Related items with an empty URL do nothing; others are opened by an ACTION_VIEW intent.
        if (content.url.isNotEmpty()) {
            val uri = Uri.parse(content.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            this.startActivity(intent)
        }
    }

    override fun onMoreEpisodesClicked(show: Show) {
        requireMainActivity().collapsePlayerOverlay()
        mainNavController.navigate(MobileNavigationUtils.navigateToShowDetails(show))
    }

    private fun onFabDownloadClick() {
        // A download starts only when the current chapter is found and offers a download.
        getDownloadableChapter()?.let { currentMetaData ->
            if (currentMetaData.hasDownload()) {
                downloadButtonClicked(currentMetaData)
            }
        }
    }

    /**
     * Finds the chapter in the current composition that matches the view model's urn; returns null
     * if the urn, the composition or the chapter is missing, or if the chapter has no download.
     */
    private fun getDownloadableChapter(): Chapter? {
        val composition = onDemandMetaDataViewModel.mediaComposition.value
        onDemandMetaDataViewModel.urn?.let { urn ->
            composition?.findChapter(urn)?.let { chapter ->
                if (chapter.hasDownload()) {
                    return chapter
                }
            }
        }
        return null
    }

    private fun downloadChapter(chapter: Chapter) {
        // Returns silently when the fragment is no longer attached to an activity.
        val activity = activity ?: return
        DownloadUtils.startDownload(chapter, mainViewModel.downloadRepository, activity, tracker, Tracker.EventOrigin.button)
    }

    private fun downloadButtonClicked(currentMetadata: Chapter) {
        // The status query is synchronous, so it runs on the IO dispatcher; any status not listed
        // below skips the download.
        MainScope().launch(Dispatchers.IO) {
            // Download only when there is no download yet or its status is 1 or 16
            when (mainViewModel.downloadRepository.getMediaDownloadStatusSynchronous(currentMetadata.urn)) {
                null,
                1, 16 -> downloadChapter(currentMetadata)
            }
        }
    }

    private fun onRadioHomeClick() {
        // The main back stack is popped before navigating to the audio home page.
        mainNavController.popBackStack()
        val selectedChannel = onDemandMetaDataViewModel.channel.value
        val selectedShow = onDemandMetaDataViewModel.show.value
        // The channel's own id wins; otherwise the show's primary channel is used, and the value
        // stays null when both are missing.
        val channelId = selectedChannel?.id ?: selectedShow?.primaryChannelId
        val url = getString(R.string.app_scheme_url)
        val deepLink = PlayDeepLink.Builder(url).audioHomePage(channelId)
        // Single-top launch reuses the destination if it is already on top instead of stacking a
        // copy.
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
        requireMainActivity().collapsePlayerOverlay()
        requireMainActivity().navigateTo(deepLink, navOptions)
    }

    override fun onFavoriteToggleClicked(show: Show) {
        // A true result from toggleFavorite is tracked as an add and false as a removal, both with
        // button as the origin.
        MainScope().launch(Dispatchers.IO) {
            when (mainViewModel.toggleFavorite(show)) {
                true ->
                    tracker.trackFavoriteAdd(show.urn, Tracker.EventOrigin.button)
                false ->
                    tracker.trackFavoriteRemove(show.urn, Tracker.EventOrigin.button)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is paired with its removal in onPause, so icon updates happen only while
        // the fragment is resumed.
        binding.srgMediaDescription.addOnExpandListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.srgMediaDescription.removeOnExpandListener(this)
    }

    private fun updateDescription(description: String?) {
        binding.srgMediaDescription.apply {
            // A null or empty description hides the view entirely.
            visibility = if (TextUtils.isEmpty(description)) View.GONE else View.VISIBLE
            text = description
            // Posting defers the check until after layout, so the toggle button appears only when
            // the text is actually truncated.
            post { // wait to have a valid measurement
                binding.collapseToggleButton.visibility = if (isEllipsized()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onExpand(view: ExpandableTextView) {
        // The up arrow marks the expanded state; onCollapse restores the down arrow.
        binding.collapseToggleButton.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp)
    }

    override fun onCollapse(view: ExpandableTextView) {
        binding.collapseToggleButton.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
    }
}
