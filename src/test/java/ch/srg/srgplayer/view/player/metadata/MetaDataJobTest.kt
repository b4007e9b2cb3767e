package ch.srg.srgplayer.view.player.metadata

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import at.blogc.android.views.ExpandableTextView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.PacScreen
import ch.srg.srgplayer.view.player.RealTimeAudioTrack
import ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter
import ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter
import ch.srg.srgplayer.view.profile.ProfileJobs
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [RealTimeAudioTrack::class])
class MetaDataJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Under an on-demand media, its title and expandable description, its capability badges (subtitles,
     * audio description, several audio tracks: the tracks of its DASH stream), the show block (favourite stored,
     * more episodes collapses the player and opens the show), related content (opened by a view
     * intent) and the download button (the media has a download).
     */
    @Test
    fun onDemandMetadataShowsTheMediaItsShowRelatedContentAndDownload() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        activity.findViewById<View>(R.id.search).performClick()
        JobScreen.waitUntil(activity) { activity.findViewById<SearchView>(R.id.search_view) != null }
        activity.findViewById<SearchView>(R.id.search_view).setQuery("Rivers", false)
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Rivers of the Alps") != null }
        JobScreen.tap(activity, "Rivers of the Alps")
        val controller = activity.player.letterboxController
        val metadata = activity.findViewById<View>(R.id.nav_host_meta_data_container)
        JobScreen.waitUntil(activity) { controller.isPlaying }
        JobScreen.tap(activity.findViewById(R.id.player_overlay_container), "Pause")
        // The stream's tracks: subtitles, an audio-description track, two audio tracks.
        JobScreen.waitUntil(activity) {
            listOf(R.id.media_st_indicator, R.id.media_ad_indicator, R.id.media_bicanal_indicator).all { metadata.findViewById<View>(it)?.isShown == true }
        }

        JobScreen.waitUntil(activity) { JobScreen.findText(metadata, "The river map") != null }
        assertEquals("Rivers of the Alps", metadata.findViewById<TextView>(R.id.srg_media_title).text.toString())
        val description = metadata.findViewById<ExpandableTextView>(R.id.srg_media_description)
        assertEquals("A river's way from the glacier to the sea, in three parts.", description.text.toString())
        description.performClick()
        JobScreen.waitUntil(activity) { description.isExpanded }

        JobScreen.tap(metadata, "The river map")
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("${server.baseUrl}related/river-map", view.dataString)

        val io = Executors.newSingleThreadExecutor()
        val urn = "urn:rsi:video:doc-1"
        metadata.findViewById<View>(R.id.fab_download).performClick()
        JobScreen.waitUntil(activity) { io.submit<Int?> { ProfileJobs.mainViewModel(activity).downloadRepository.getMediaDownloadStatusSynchronous(urn) }.get() != null }

        metadata.findViewById<View>(R.id.button_toggle_favorite).performClick()
        val showUrn = "urn:rsi:show:tv:doc-hour"
        JobScreen.waitUntil(activity) { io.submit<Boolean> { showUrn in ProfileJobs.mainViewModel(activity).userDataRepository.getVisibleFavoritesUrnSynchronous() }.get() }

        JobScreen.tap(metadata, "Documentary Hour")
        JobScreen.waitUntil(activity) { activity.findViewById<View>(R.id.mini_player_title).isShown && ProfileJobs.currentDestination(activity) == R.id.show_detail }
    }

    /**
     * Under a live radio (a DASH live stream, so its positions are wall-clock times), the
     * current programme title, the day's programmes and the song log of its channel from the
     * stand-in, the programme and the song at the player's time marked as playing.
     */
    @Test
    fun liveRadioMetadataShowsTheProgrammesAndSongLogWithTheCurrentOnes() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val screen = PacScreen(activity)
        screen.tapTab(R.id.live_home)
        screen.waitFor("live_home")
        screen.tapItem(activity.getString(R.string.LIVE_RADIO_TITLE))
        val controller = activity.player.letterboxController
        JobScreen.waitUntil(activity) { controller.urn == "urn:rsi:audio:live-radio1" }

        val metadata = activity.findViewById<View>(R.id.nav_host_meta_data_container)
        JobScreen.waitUntil(activity) { metadata.findViewById<RecyclerView>(R.id.rv_song_list)?.isShown == true }
        val songs = metadata.findViewById<RecyclerView>(R.id.rv_song_list)
        assertTrue(ProfileJobs.rowTexts(songs).containsAll(listOf("Blue Morning", "Train to the Sea", "Paper Moon Lights", "Seven Bridges", "Snowfall")))
        val programs = metadata.findViewById<RecyclerView>(R.id.rv_program_list)
        JobScreen.waitUntil(activity) { programs.isShown }
        assertEquals(listOf("Night Music", "Morning Show", "Music and News", "Science Talk", "Afternoon and Evening"),
            (programs.adapter as ProgramListAdapter).currentList.map { it.title })

        // The rows marked as playing are those of the programme and the song at the player's time.
        JobScreen.waitUntil(activity) {
            val time = controller.mediaTime ?: return@waitUntil false
            val program = (programs.adapter as ProgramListAdapter).currentList.indexOfFirst { time > it.startTime.time && time < it.endTime.time }
            val song = (songs.adapter as SongLogAdapter).currentList.indexOfFirst { time > it.date.time && time < it.date.time + it.duration!! }
            marked(programs) == listOf(program) && marked(songs) == listOf(song) &&
                metadata.findViewById<TextView>(R.id.current_program_title).text == (programs.adapter as ProgramListAdapter).currentList[program].title
        }

        // The channel's regional radios in the spinner: choosing one plays it.
        JobScreen.waitUntil(activity) { metadata.findViewById<View>(R.id.radio_regional_view).isShown }
        metadata.findViewById<Spinner>(R.id.audio_radio_selection).setSelection(1)
        JobScreen.waitUntil(activity) { activity.player.letterboxController.urn == "urn:rsi:audio:live-radio1-south" }
    }

    /** The rows of [list] whose playing mark shows. */
    private fun marked(list: RecyclerView) = (0 until list.adapter!!.itemCount).filter {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.animated_wave)?.visibility == View.VISIBLE
    }
}
