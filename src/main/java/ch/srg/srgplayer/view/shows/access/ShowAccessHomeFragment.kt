/*
 * Shows a programme listing (A to Z, by date, or both as tabs) in a child container, optionally
 * filtered by a radio channel picked from a toolbar spinner. onCreateView reads the navigation
 * arguments and the saved spinner position. onViewCreated then decides whether the spinner appears
 * and which channel comes first. Each channel change goes through setRadioChannel, which replaces
 * the child fragment and restyles the toolbar. The shared selectedRadioChannelPosition is written
 * by saved state, arguments, preferences and the spinner, and the spinner position is saved again
 * on state save.
 */
package ch.srg.srgplayer.view.shows.access

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.databinding.FragmentShowAccessHomeBinding
import ch.srg.srgplayer.utils.setChannelData
import ch.srg.srgplayer.view.shows.access.az.ShowAtoZFragment
import ch.srg.srgplayer.view.shows.access.bydate.MediaByDateFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class ShowAccessHomeFragment : Hilt_ShowAccessHomeFragment() {

    @Inject
    lateinit var channelDataRepository: ChannelDataRepository

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var radioChannelAdapter: RadioChannelAdapter

    /**
     * Index into radioChannelAdapter. It is set from saved state, then from the argument channel,
     * then from the last searched channel, and afterwards by every spinner choice.
     */
    private var selectedRadioChannelPosition = 0

    private lateinit var binding: FragmentShowAccessHomeBinding

    private lateinit var args: ShowAccessHomeFragmentArgs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowAccessHomeBinding.inflate(inflater, container, false)
        // Arguments are read here because onViewCreated and every later method read mediaType and
        // contentType from them.
        args = ShowAccessHomeFragmentArgs.fromBundle(requireArguments())

        // Restore the selected radio channel if any
        if (savedInstanceState != null) {
            // Falls back to the first adapter item when the key is missing.
            selectedRadioChannelPosition = savedInstanceState.getInt(SPINNER_SELECTED_ITEM, 0)
        }

        // Use the radio channel if provided
        args.radioChannelId?.let {
            // Select the channel ID
            selectedRadioChannelPosition = radioChannelAdapter.getPosition(it)
            // A channel passed as an argument overrides any restored position.
            binding.radioChannelSpinner.setSelection(selectedRadioChannelPosition)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configure radio channel spinner
        val isRadio = args.mediaType == MediaType.AUDIO && (args.contentType != ShowAccessContent.AZ || args.radioChannelId != null)
        // With zero or one channel, or a channel fixed by the arguments, there is nothing to
        // choose and no spinner is shown.
        val singleItem = radioChannelAdapter.count <= 1 || args.radioChannelId != null

        // Show toolbar title only when there is no radio channel choice
        val actionBar: ActionBar? = setSupportActionBar(binding.toolbar)
        // The text title and the spinner are exclusive: exactly one of them is shown.
        actionBar?.setDisplayShowTitleEnabled(!isRadio || singleItem)
        binding.radioChannelSpinner.visibility = if (!isRadio || singleItem) View.GONE else View.VISIBLE

        // On recreation the child fragment manager restores the previous child itself, so content
        // is only created when there is no saved state.
        if (!isRadio) {
            // No radio channel
            if (savedInstanceState == null) {
                // Load the content only on the first instance
                updateCurrentFragment()
                setToolbarTitle()
            }
        } else {
            // Radio channels
            val initialChannel: ChannelData = channelDataRepository.findChannelData(playPreferences.lastSearchRadioChannel)?.let { lastPlayedRadioChannel ->
                if (singleItem || lastPlayedRadioChannel.homepageHidden) {
                    // Single item or last viewed hidden
                    radioChannelAdapter.getItem(selectedRadioChannelPosition)
                } else {
                    // Use last viewed channel
                    selectedRadioChannelPosition = channelDataRepository.listRadioChannel.lastIndexOf(lastPlayedRadioChannel)
                    // Position is looked up in the repository list and used as an adapter index.
                    // lastIndexOf gives -1 if the channel is not in that list.
                    lastPlayedRadioChannel
                }

            } ?: radioChannelAdapter.getItem(selectedRadioChannelPosition)

            // initialChannel falls back to the adapter item at the current position when no last
            // channel is stored, when it is hidden, or when there is only one choice.
            if (singleItem) {
                // Single channel, no spinner
                actionBar?.let {
                    // Without a spinner, the channel name becomes the visible title.
                    it.title = initialChannel.name
                }
                // Unlike the non-radio path, this runs on every view creation, including after
                // recreation.
                setRadioChannel(initialChannel)
            } else {
                // Channel list with spinner
                binding.radioChannelSpinner.adapter = radioChannelAdapter
                binding.radioChannelSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Kept in sync so the position survives and is saved with the state.
                        selectedRadioChannelPosition = position
                        radioChannelAdapter.getItem(position).channelId.let {
                            // Stored so the next opening starts on this channel.
                            playPreferences.lastSearchRadioChannel = it
                        }
                        setRadioChannel(radioChannelAdapter.getItem(position))
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {

                    }
                }
                // Content for this branch loads through onItemSelected, which the spinner calls
                // for its selection; there is no direct setRadioChannel call here.
                binding.radioChannelSpinner.setSelection(selectedRadioChannelPosition)
            }
        }
    }

    private fun setRadioChannel(radioChannel: ChannelData?) {
        updateCurrentFragment()
        setToolbarTitle(radioChannel)
    }

    /**
     * A null channel gives a plain text title chosen by content type.
     */
    private fun setToolbarTitle(radioChannel: ChannelData? = null) {
        if (radioChannel != null) {
            binding.toolbar.setChannelData(radioChannel, 255)
            binding.appbar.setChannelData(radioChannel)
            binding.radioChannel = radioChannel
            // Applies the radioChannel binding at once rather than on the next frame.
            binding.executePendingBindings()
        } else {
            binding.toolbar.title = when (args.contentType) {
                ShowAccessContent.AZ -> getString(R.string.TV_PROGRAMMES_A_Z)
                ShowAccessContent.BY_DATE -> getString(R.string.PROGRAMMES_BY_DATE)
                ShowAccessContent.AZ_AND_BY_DATE -> getString(R.string.VIDEO_HOME_TITLE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Remove listener to avoid calling events on destroyed view
        binding.radioChannelSpinner.onItemSelectedListener = null
        // Unbinding is done after the listener is cleared so no selection event reaches a released
        // binding.
        binding.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state can be saved before onCreateView has run, while binding is still
        // uninitialised.
        if (::binding.isInitialized) {
            // selectedItemPosition is -1 when nothing is selected; it is clamped so a restore
            // reads a valid index.
            outState.putInt(SPINNER_SELECTED_ITEM, max(binding.radioChannelSpinner.selectedItemPosition, 0))
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * For audio, the channel comes from the spinner's current selection, clamped to 0, rather than
     * from selectedRadioChannelPosition.
     */
    private fun updateCurrentFragment() {
        var radioId: String? = null
        if (args.mediaType == MediaType.AUDIO) {
            val position = max(binding.radioChannelSpinner.selectedItemPosition, 0)
            radioId = radioChannelAdapter.getItem(position).channelId
        }
        switchFragment(createFragment(radioId))
    }

    /**
     * Returns null when the shown child can stay, which switchFragment treats as no change.
     */
    private fun createFragment(radioChannelId: String?): Fragment? {

        return when (args.contentType) {
            ShowAccessContent.AZ -> {

                val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_container)

                var isSameFragment = false
                if (currentFragment is ShowAtoZFragment) {
                    val currentRadioId = currentFragment.requireArguments().getString("radioChannelId")
                    // TextUtils.equals treats two nulls as equal, so an unfiltered list is reused
                    // when no channel is set.
                    isSameFragment = TextUtils.equals(radioChannelId, currentRadioId)
                }

                if (isSameFragment) {
                    null
                } else {
                    ShowAtoZFragment.createInstance(args.mediaType, args.radioChannelId)
                }
            }
            ShowAccessContent.BY_DATE -> {
                // The listing opens on today's date, formatted by PlayDateFormatter from the
                // current time.
                val date = PlayDateFormatter.format(requireContext(), 2, System.currentTimeMillis())
                MediaByDateFragment.createInstance(date, radioChannelId)
            }
            ShowAccessContent.AZ_AND_BY_DATE -> {
                ShowAccessTabsFragment.createInstance(radioChannelId)
            }
        }
    }

    private fun switchFragment(fragment: Fragment?) {
        if (fragment != null) {
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    /**
     * Analytics levels are root, then video or audio; every media type other than VIDEO counts as
     * audio.
     */
    override fun getPageViewData(): LiveData<PageViewData> {
        val videoHomeTagText = getString(R.string.level_root)
        val mediaType = if (args.mediaType == MediaType.VIDEO) {
            getString(R.string.level_video)
        } else {
            getString(R.string.level_audio)
        }
        val title = getString(R.string.title_showAccess)
        val type = getString(R.string.type_overview)
        val levels = arrayOf(videoHomeTagText, mediaType)
        val pageData = PageViewData(title, type, levels)
        return MutableLiveData(pageData)
    }

    companion object {
        /**
         * Bundle key for the spinner position, written in onSaveInstanceState and read in
         * onCreateView.
         */
        const val SPINNER_SELECTED_ITEM = "spinner.selectedItem"
    }
}
