/*
 * Plays media from PlayerTestSupport's server through a real Player built on a TestGraph over that
 * same server. A MediaUserInformationRepository reads the graph's in-memory history and user
 * tables and follows the player. Tests play, pause and seek through letterboxController and wait
 * with waitFor. They then read the position three ways: synchronously from the repository,
 * directly from userHistoryDAO, and as LiveData from getDisplayableMediaInformation after
 * observerHistory with a resumed owner. tearDown releases the player first, then closes the
 * database, then stops the support.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgmediaplayer.fragment.PlayerTestSupport
import ch.srg.srgmediaplayer.fragment.PlayerTestSupport.waitFor
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.view.player.RealTimeAudioTrack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The playback position of what the app's player plays goes into the history, and back to the
 * screens showing the media.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class])
class MediaUserInformationRepositoryTest {
    private lateinit var support: PlayerTestSupport
    private lateinit var graph: TestGraph
    private lateinit var player: Player
    private lateinit var repository: MediaUserInformationRepository

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        support = PlayerTestSupport()
        graph = TestGraph(context, support.server.baseUrl, Vendor.RSI)
        player = Player(support.dependencies, graph.playDataProvider, graph.preferences)
        repository = MediaUserInformationRepository(context, graph.db.userHistoryDAO(), graph.db.userDAO(), player)
    }

    @After
    fun tearDown() {
        // The player is released before the database closes, so playback no longer feeds the
        // repository by the time its tables go away.
        player.letterboxController.release()
        graph.db.close()
        support.stop()
    }

    /**
     * Passes one second of wall time by polling a time condition through waitFor.
     */
    private fun settle() {
        val settled = System.currentTimeMillis() + 1_000
        waitFor { System.currentTimeMillis() > settled }
    }

    /** Plays [urn] and pauses it once it plays. */
    private fun playThenPause(urn: String) {
        val controller = player.letterboxController
        controller.play(urn, null)
        // waitFor's result is asserted, so a player that never starts or never pauses fails here
        // rather than in a later check.
        assertTrue(waitFor { controller.isPlaying })
        controller.pause()
        assertTrue(waitFor { !controller.isPlaying })
        // The player's events are stored on worker threads, in any order: let the pause's land first.
        settle()
    }

    @Test
    fun playedPositionIsStoredInHistoryAndShownWithTheMedia() {
        val urn = support.urn("video", "news-0")
        val controller = player.letterboxController
        playThenPause(urn)
        // Seeks to 6 s while paused.
        controller.seekTo(6_000)
        assertTrue(waitFor { controller.mediaPosition == 6_000L })
        settle()

        // Stored in seconds, read back in milliseconds.
        assertTrue(waitFor { repository.getMediaPositionSynchronous(urn) == 6_000L })
        // Here 6_000 ms is read back as 6.0 s, and the delta of 0.0 demands an exact value.
        assertEquals(6.0, graph.db.userHistoryDAO().getUserHistoryItem(urn)!!.lastPlaybackPosition, 0.0)

        // A minimal owner whose registry is set to RESUMED, so the observers that observerHistory
        // registers are active at once.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        repository.observerHistory(owner)
        val information = repository.getDisplayableMediaInformation(urn)
        assertTrue(waitFor { information.lastPlaybackPosition.value == 6_000L })
    }

    @Test
    fun positionIsStoredAgainWhenPlaybackResumes() {
        val urn = support.urn("video", "news-0")
        val controller = player.letterboxController
        playThenPause(urn)
        // The !! requires that the pause has already stored a position.
        val pausedAt = repository.getMediaPositionSynchronous(urn)!!

        // Stored every 2 s while it plays again, before the 10 s media ends.
        controller.play()
        // For example, a pause at 3_000 ms waits until at least 5_000 ms is stored while the media
        // plays.
        assertTrue(waitFor { controller.isPlaying && repository.getMediaPositionSynchronous(urn)!! >= pausedAt + 2_000 })
    }
}
