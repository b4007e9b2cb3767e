/*
 * Binds LiveMetaDataViewModel to the live metadata layout and sets up three optional parts found
 * by id: the programme list, the song list and the regional radio spinner, each setup returning at
 * once when its view is missing. Taps on a programme or a reachable song go through seekToTime,
 * which turns a wall-clock time into a player position, hands it to the view model, then seeks the
 * shared letterbox controller. When the composition turns null, the metadata navigation moves to
 * the no-metadata screen. The favourite and open-show buttons act on the current programme's show
 * and do nothing while it is unknown.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.databinding.FragmentLiveMetaDataBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * What plays on a live stream: the current programme (with its show as favourite), the
 * programmes of the day and the songs played, the regional variants of the radio. A programme or
 * a song in the time-shift window can be played from its start.
 */
@AndroidEntryPoint
class LiveMetaDataFragment : Hilt_LiveMetaDataFragment() {

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var config: PlaySRGConfig

    @Inject
    lateinit var player: Player

    private val liveMetaDataViewModel: LiveMetaDataViewModel by viewModels()
    private lateinit var binding: FragmentLiveMetaDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveMetaDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.liveViewModel = liveMetaDataViewModel

        liveMetaDataViewModel.channel.observe(viewLifecycleOwner) { channel ->
            binding.channelData = mainViewModel.channelDataRepository.findChannelData(channel?.id)
        }
        liveMetaDataViewModel.mediaComposition.observe(viewLifecycleOwner) { composition ->
            if (composition == null) {
                // Only a null composition navigates; a non-null one leaves this screen in place.
                metaDataNavController.navigate(ch.srg.srgplayer.PlayerMetaDataNavigationDirections.actionNoMetadata())
            }
        }

        setUpProgramList(view.findViewById(R.id.rv_program_list))
        setUpSongList(view.findViewById(R.id.rv_song_list))
        setUpRegionalRadios(view.findViewById(R.id.audio_radio_selection))

        binding.buttonToggleFavorite.setOnClickListener {
            val show = liveMetaDataViewModel.currentProgramShow.value ?: return@setOnClickListener
            // Runs off the main thread; a true result from toggleFavorite is tracked as an
            // addition, false as a removal.
            MainScope().launch(Dispatchers.IO) {
                if (mainViewModel.toggleFavorite(show)) {
                    tracker.trackFavoriteAdd(show.urn, Tracker.EventOrigin.button)
                } else {
                    tracker.trackFavoriteRemove(show.urn, Tracker.EventOrigin.button)
                }
            }
        }
        binding.buttonOpenShow.setOnClickListener {
            val show = liveMetaDataViewModel.currentProgramShow.value ?: return@setOnClickListener
            // The player is collapsed first, so the show page is not left under the expanded
            // player.
            requireMainActivity().collapsePlayerOverlay()
            mainNavController.navigate(MobileNavigationUtils.navigateToShowDetails(show))
        }
    }

    private fun setUpProgramList(recyclerView: RecyclerView?) {
        recyclerView ?: return
        val adapter = ProgramListAdapter(viewLifecycleOwner, liveMetaDataViewModel, object : ProgramListAdapter.ProgramClickHandler {
            override fun onProgramClick(program: Program) {
                // Seeks to the programme's start, as wall-clock milliseconds.
                seekToTime(program.startTime.time)
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        liveMetaDataViewModel.getProgramListFiltered().observe(viewLifecycleOwner) { programs ->
            adapter.submitList(programs)
            // Hidden when the list is null or empty.
            recyclerView.isVisible = !programs.isNullOrEmpty()
        }
        // The adapter follows each change of the media type.
        liveMetaDataViewModel.mediaType.observe(viewLifecycleOwner) { adapter.setMediaType(it) }
    }

    private fun setUpSongList(recyclerView: RecyclerView?) {
        recyclerView ?: return
        val adapter = SongLogAdapter(viewLifecycleOwner, liveMetaDataViewModel, object : SongLogAdapter.SongClickHandler {
            override fun onSongClick(song: Song) {
                // Songs outside what the view model deems reachable are not seeked to; the tap
                // then does nothing.
                if (liveMetaDataViewModel.isSongReachable(song)) {
                    seekToTime(song.date.time)
                }
            }

            override fun onSongLongClick(song: Song): Boolean {
                // false leaves the long click unconsumed.
                return false
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        liveMetaDataViewModel.songList.observe(viewLifecycleOwner) { songs ->
            val list = songs?.list.orEmpty()
            adapter.submitList(list)
            recyclerView.isVisible = list.isNotEmpty()
        }
    }

    /**
     * The regional variants of the radio, in a spinner; choosing one plays it.
     */
    private fun setUpRegionalRadios(spinner: Spinner?) {
        spinner ?: return
        liveMetaDataViewModel.getRegionalRadioList().observe(viewLifecycleOwner) { medias ->
            val list = medias.orEmpty()
            // Shown only with two or more variants; a single one leaves nothing to choose.
            binding.radioRegionalView.isVisible = list.size > 1
            // Rebuilt on each emission; the rows are the titles in list order, so a spinner
            // position indexes the list directly.
            spinner.adapter = ArrayAdapter(requireContext(), R.layout.item_regionalradio_spinner_dropdown, android.R.id.text1, list.map { it.title })
            val playingIndex = list.indexOfFirst { it.urn == liveMetaDataViewModel.urn }
            // Selects the variant playing; when none matches urn, no selection is made here.
            if (playingIndex >= 0) spinner.setSelection(playingIndex, false)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val media: Media = list[position]
                    // Picking the variant already playing, including a selection made by the code
                    // above, does not start it again.
                    if (media.urn != liveMetaDataViewModel.urn) {
                        MobileNavigationUtils.playMedia(requireMainActivity(), media)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    /**
     * Seeks the live stream to a wall-clock time of its time-shift window.
     */
    private fun seekToTime(timeMs: Long) {
        val controller = player.letterboxController
        // The time line converts the wall-clock time into a player position.
        val position = controller.playerTimeLine.getPosition(timeMs)
        // The view model gets the position before the seek starts.
        liveMetaDataViewModel.setUserSeekPosition(position)
        controller.seekTo(position)
    }
}
