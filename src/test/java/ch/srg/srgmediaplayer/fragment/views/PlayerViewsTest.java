/*
 * Checks two player views in isolation. For LetterboxSeekBarView, it checks how a timeline maps to
 * seek bar values and how D-pad steps are reported as user seeks. For PlayerTimeBlockView, it
 * checks the countdown shown for a scheduled livestream. The seek bar test needs only an activity
 * and the main looper, whose virtual clock it advances with idleFor so the delayed end of a key
 * seek fires. The time block test needs a loaded controller, so it builds and stops its own
 * PlayerTestSupport; no other test here starts the server.
 */
package ch.srg.srgmediaplayer.fragment.views;

import static ch.srg.srgmediaplayer.fragment.PlayerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;
import ch.srg.srgmediaplayer.fragment.PlayerTestSupport;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.controllers.PlayerTimeBlockView;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void seekBarShowsOnDemandPositionAndReportsTheUserSeek() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LetterboxSeekBarView seekBarView = new LetterboxSeekBarView(activity);
        activity.setContentView(seekBarView);
        List<Long> seekEnds = new ArrayList<>();
        seekBarView.setOnSeekChangedListener(new LetterboxSeekBarView.OnSeekChangedListener() {
            @Override
            public void onUserSeekStart() {
            }

            @Override
            public void onUserIsSeeking(long time) {
            }

            @Override
            public void onUserSeekEnd(long time) {
                seekEnds.add(time);
            }
        });

        // The timeline runs from 0 to 600_000 ms, giving a 10 minute on-demand media.
        seekBarView.setTimeLine(new MediaPlayerTimeLine(0, 600_000, 0, false, true));
        seekBarView.setPosition(125_500);

        SeekBar seekBar = seekBarView.findViewById(R.id.time_seek_bar);
        // The bar counts whole seconds: 600_000 ms gives a max of 600, and 125_500 ms truncates to
        // a progress of 125. The right label shows the total duration, 10:00, and the hint shows
        // the position, 02:05.
        assertEquals(600, seekBar.getMax());
        assertEquals(125, seekBar.getProgress());
        assertEquals("10:00", ((TextView) seekBarView.findViewById(R.id.player_control_time_right)).getText().toString());
        assertEquals("02:05", ((TextView) seekBarView.findViewById(R.id.player_control_hour_hint)).getText().toString());

        // A D-pad step moves by the bar's increment, 30 s for a 10 minute media; the seek ends
        // when no key follows within the key delay.
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        // Nothing is reported on key up, because the end of a key seek is posted with a delay.
        assertTrue(seekEnds.isEmpty());
        // 600 ms of virtual time passes the key delay and fires the end. The value is the
        // truncated 125 s plus one 30 s step, which is 155 s, reported as 155_000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of(155_000L), seekEnds);

        // A key that the caller's listener takes does not move the bar as well.
        seekBarView.setOnKeyListener((v, keyCode, event) -> true);
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        // Still 155 from the first step, so the listener consumed both events before the bar saw
        // them.
        assertEquals(155, seekBar.getProgress());

        // Leaving the screen within the key delay of a step does not crash the app.
        seekBarView.setOnKeyListener(null);
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        // Swapping the content view detaches the seek bar while its delayed seek end is still
        // pending.
        activity.setContentView(new View(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // No second end is reported after the detach: the pending end is dropped rather than
        // delivered.
        assertEquals(List.of(155_000L), seekEnds);
    }

    @Test
    public void timeBlockCountsDownToAScheduledLivestream() {
        PlayerTestSupport support = new PlayerTestSupport();
        // A null media session is accepted; this controller is only used to load state for the
        // view.
        SRGLetterboxController controller = support.dependencies.getSrgLetterboxControllerRepository().createController(null);
        try {
            controller.play(support.urn("video", "sport-live-final"), null);
            // The test waits until the controller holds both a composition and a fatal error,
            // which is the state the time block reads for a livestream that has not started.
            assertTrue(waitFor(() -> controller.getMediaComposition() != null && controller.getFatalError() != null));

            PlayerTimeBlockView timeBlockView = new PlayerTimeBlockView(context);
            timeBlockView.attachToController(controller);

            CountDownView countDownView = timeBlockView.findViewById(R.id.count_down_view);
            assertEquals(View.VISIBLE, countDownView.getVisibility());
            // Only the leading field is checked, since the remaining time keeps shrinking between
            // loading and this read.
            assertTrue(countDownView.getText(), countDownView.getText().startsWith("01:") || countDownView.getText().startsWith("00:"));
            assertTrue(timeBlockView.getContentDescription().toString().startsWith("Available in"));
        } finally {
            // The finally block releases the controller and stops the server even when an
            // assertion above fails.
            controller.release();
            support.stop();
        }
    }
}
