/*
 * Drives an SRGLetterboxController end to end under Robolectric, against the local
 * integration-layer server that PlayerTestSupport starts. The tests cover playback, the stream URL
 * token, subtitle lists, media session callbacks and the mapping of errors to messages. Each test
 * instance builds its own support, recording session and controller as fields, so every test gets
 * a fresh server and controller. Tests start playback with play and then poll through waitFor,
 * because the player thread and the HTTP calls only make progress while the main looper is
 * advanced.
 */
package ch.srg.srgmediaplayer.fragment;

import static ch.srg.srgmediaplayer.fragment.PlayerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Pair;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.mediaplayer.SubtitleTrack;
import ch.srg.srgmediaplayer.fragment.utils.IlMediaBlockedException;
import ch.srg.srgplayer.view.player.FlacDecoder;
import ch.srg.srgplayer.view.player.RealTimeAudioTrack;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeAudioTrack.class)
public class SRGLetterboxControllerTest {
    private final PlayerTestSupport support = new PlayerTestSupport();
    private final RecordingMediaSession mediaSession = new RecordingMediaSession();
    /**
     * The controller is built with the recording session, so the callback it registers there is
     * the one that mediaSessionPlaysAndPauses later calls directly.
     */
    private final SRGLetterboxController controller = support.dependencies.getSrgLetterboxControllerRepository().createController(mediaSession);

    /**
     * A session that keeps the callback it is given, so that a test can send it transport controls.
     */
    private static class RecordingMediaSession extends MediaSessionCompat {
        Callback callback;

        RecordingMediaSession() {
            super(RuntimeEnvironment.getApplication(), "test");
        }

        /**
         * Keeps the callback before passing it on to MediaSessionCompat, so a test can call onPlay
         * and onPause without going through media button dispatch.
         */
        @Override
        public void setCallback(Callback callback, Handler handler) {
            this.callback = callback;
            super.setCallback(callback, handler);
        }
    }

    /**
     * Runs after every test, including failed ones. The controller is released first, then the
     * server it loaded from is stopped.
     */
    @After
    public void tearDown() {
        controller.release();
        support.stop();
    }

    @Test
    public void playsUrnFromTheIntegrationLayerThenPausesSeeksAndStops() {
        controller.play(support.urn("video", "news-0"), null);

        // Requiring a position past 300 as well as isPlaying shows that the playhead really moved,
        // not only that playback was requested. The null check is there because the position can
        // be null before the player has one.
        assertTrue(waitFor(() -> controller.isPlaying() && controller.getMediaPosition() != null && controller.getMediaPosition() > 300));
        assertEquals("Evening News today", controller.getMediaComposition().getMainChapter().getTitle());
        // The server records request bodies by endpoint. Playing news-0 must lead to a performance
        // body that names that id; this is sent asynchronously, hence the wait.
        assertTrue(waitFor(() -> support.server.getHits().recorded("performance").stream().anyMatch(body -> body.contains("news-0"))));

        controller.pause();
        assertTrue(waitFor(() -> !controller.isPlaying()));

        // The seek is issued while paused and still has to move the position to at least 6_000.
        controller.seekTo(6_000);
        assertTrue(waitFor(() -> controller.getMediaPosition() != null && controller.getMediaPosition() >= 6_000));

        controller.stopMedia();
        // No wait here: once stopMedia returns, the player is already RELEASED.
        assertEquals(SRGMediaPlayerController.State.RELEASED, controller.getPlayerState());
        assertFalse(controller.isPlaying());
    }

    @Test
    public void liveStreamIsPlayedWithTokenAppendedToItsUrl() {
        FlacDecoder.install();
        controller.play(support.urn("audio", "live-radio1"), null);

        assertTrue(waitFor(controller::isPlaying));
        // Reads the URI the underlying player was actually given, after the controller's token
        // step, rather than the URL in the media composition.
        Uri playedUri = controller.getMediaPlayerController().getMediaUri();
        assertTrue(playedUri.toString(), playedUri.getPath().endsWith("/streams/live/live-radio1/manifest.mpd"));
        // The hdnts query parameter must carry an acl entry that covers the live stream's whole
        // directory, not just the manifest.
        assertTrue(playedUri.toString(), playedUri.getQueryParameter("hdnts").contains("acl=/streams/live/live-radio1/*"));
    }

    @Test
    public void forcedSubtitlesAreListedApartFromTheOthers() {
        FlacDecoder.install();
        controller.play(support.urn("video", "doc-1"), null);

        // The track list only fills once the stream is loaded, so the test polls until both tracks
        // appear. The true flag then narrows the list to forced tracks, of which exactly one, in
        // Italian, is expected.
        assertTrue(waitFor(() -> controller.getSubtitleTrackList().size() == 2));
        List<SubtitleTrack> forced = controller.getSubtitleTrackList(true);
        assertEquals(1, forced.size());
        assertEquals("it", forced.get(0).getLanguage());
    }

    @Test
    public void mediaSessionPlaysAndPauses() {
        controller.play(support.urn("video", "news-1"), null);
        assertTrue(waitFor(controller::isPlaying));
        // Pause is checked through the play-when-ready flag, which reflects the session's request
        // whatever the player's buffering state.
        mediaSession.callback.onPause();
        assertTrue(waitFor(() -> !controller.getPlayWhenReady()));

        mediaSession.callback.onPlay();
        assertTrue(waitFor(controller::isPlaying));
    }

    @Test
    public void unknownUrnEndsInTheGenericError() {
        controller.play(support.urn("video", "nothing-here"), null);

        // The fatal error appears only after the asynchronous lookup fails. An unknown id maps to
        // the generic message with the network icon.
        assertTrue(waitFor(() -> controller.getFatalError() != null));
        Application context = RuntimeEnvironment.getApplication();
        Pair<String, Integer> error = controller.getLocalizedErrorException();
        assertEquals(context.getString(R.string.GENERIC_ERROR_MESSAGE), error.first);
        assertEquals(R.drawable.ic_network, (int) error.second);
    }

    @Test
    public void blockedMediaEndsInItsBlockReason() {
        controller.play(support.urn("video", "sport-1"), null);

        assertTrue(waitFor(() -> controller.getFatalError() != null));
        // A blocked media still leaves its composition on the controller while the player ends
        // RELEASED. The block reason selects the geoblock text and icon.
        assertTrue(controller.getFatalError() instanceof IlMediaBlockedException);
        Pair<String, Integer> error = controller.getLocalizedErrorException();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.PLAYER_BLOCK_REASON_GEOBLOCK), error.first);
        assertEquals(R.drawable.player_ic_geoblock, (int) error.second);
        assertNotNull(controller.getMediaComposition());
        assertEquals(SRGMediaPlayerController.State.RELEASED, controller.getPlayerState());
    }
}
