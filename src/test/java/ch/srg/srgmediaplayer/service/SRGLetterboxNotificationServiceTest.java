/*
 * Plays an audio media from the local server, then starts SRGLetterboxNotificationService through
 * LetterboxUserInteractionManager. It checks the foreground notification's title and actions, that
 * its pause broadcast reaches the controller, and that the notification is reposted with a play
 * action. Robolectric does not start or bind services by itself. So the test creates the service,
 * registers its binder for bindService, and delivers by hand the start intent the manager issued.
 * Only after that does the manager hold the service and the notification exist.
 */
package ch.srg.srgmediaplayer.service;

import static ch.srg.srgmediaplayer.fragment.PlayerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import ch.srg.srgmediaplayer.fragment.PlayerTestSupport;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgplayer.view.player.RealTimeAudioTrack;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeAudioTrack.class)
public class SRGLetterboxNotificationServiceTest {
    private final PlayerTestSupport support = new PlayerTestSupport();
    private final SRGLetterboxController controller = support.dependencies.getSrgLetterboxControllerRepository().createController(null);
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        controller.release();
        support.stop();
    }

    /**
     * Titles are turned into strings so they can be compared with the String values read from
     * resources.
     */
    private static List<String> actionTitles(Notification notification) {
        List<String> titles = new ArrayList<>();
        for (Notification.Action action : notification.actions) {
            titles.add(action.title.toString());
        }
        return titles;
    }

    @Test
    public void postsPlaybackNotificationWhoseActionsDriveTheController() {
        controller.play(support.urn("audio", "jazz-1"), null);
        assertTrue(waitFor(controller::isPlaying));
        LetterboxUserInteractionManager manager = support.dependencies.getLetterboxComponent().getLetterboxUserInteractionManager();

        ServiceController<SRGLetterboxNotificationService> serviceController = Robolectric.buildService(SRGLetterboxNotificationService.class).create();
        SRGLetterboxNotificationService service = serviceController.get();
        // Makes bindService for this component return the service's own binder, so the manager's
        // bind resolves to this service instance.
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, SRGLetterboxNotificationService.class), service.onBind(null));

        manager.startNotification(controller);
        // Robolectric only records the start request; it is then checked and fed to onStartCommand
        // to run the service's start path.
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(SRGLetterboxNotificationService.class.getName(), started.getComponent().getClassName());
        serviceController.withIntent(started).startCommand(0, 1);
        // Binding completes asynchronously, so the test polls until the manager holds the very
        // same service instance.
        assertTrue(waitFor(() -> manager.getNotificationService() == service));

        // The title comes from the playing media's metadata. While playing, the actions must offer
        // pause and cancel.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("Jazz Hour: piano trios", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        List<String> titles = actionTitles(notification);
        assertTrue(titles.toString(), titles.contains(context.getString(R.string.exo_controls_pause_description)));
        assertTrue(titles.toString(), titles.contains(context.getString(android.R.string.cancel)));

        // The broadcast is limited to the app's own package and carries the service's pause
        // action; the controller must stop wanting to play in response.
        context.sendBroadcast(new Intent(SRGLetterboxNotificationService.ACTION_PAUSE).setPackage(context.getPackageName()));
        assertTrue(waitFor(() -> !controller.getPlayWhenReady()));
        assertTrue(waitFor(() -> {
            // The update is read back from the notification manager, polling until its actions
            // show play instead of pause.
            Notification updated = shadowOf(context.getSystemService(android.app.NotificationManager.class)).getNotification(99);
            return updated != null && actionTitles(updated).contains(context.getString(R.string.exo_controls_play_description));
        }));
    }
}
