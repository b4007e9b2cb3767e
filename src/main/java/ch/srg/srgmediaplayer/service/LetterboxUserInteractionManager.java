package ch.srg.srgmediaplayer.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

/**
 * Settings of the playback notification, and the link between the played controller and the
 * notification service: startNotification starts the service in the foreground and binds to it,
 * stopNotification unbinds and removes the notification.
 */
public class LetterboxUserInteractionManager {
    private static final String TAG = "LetterboxInteraction";

    public interface Listener {
        /**
         * The system refused to start the notification service in the foreground; playback was
         * stopped.
         */
        void onStartBackgroundServiceFailed(Exception exception);
    }

    /** FLAG_ bits of SRGLetterboxNotificationService: the controls the notification offers. */
    public int enabledNotificationControls = SRGLetterboxNotificationService.FLAG_ALL_CONTROLS;
    /** The notification has a dismiss action. */
    public boolean dismissableNotification = true;
    /** A paused media's notification leaves the foreground, so it can be swiped away. */
    public boolean dismissableNotificationOnPause = true;
    public boolean hideNotificationWhenPlaybackStops = true;
    public boolean hideNotificationWhenTaskRemoved = true;
    public boolean stopMediaWhenTaskRemoved = false;
    public boolean stopMediaWhenNotificationDismissed = true;
    /** The notification cannot be swiped away and has no cancel button. */
    public boolean ongoingNotification = false;
    /** The notification shows the elapsed media time. */
    public boolean useChronometer = false;
    /** The controller shown by the notification service. */
    @Nullable
    public SRGLetterboxController controller;

    private final Context context;
    @Nullable
    private SRGLetterboxNotificationService notificationService;
    @Nullable
    private Listener listener;
    private boolean bound;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            setNotificationService(((SRGLetterboxNotificationService.LocalBinder) service).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            setNotificationService(null);
        }
    };

    public LetterboxUserInteractionManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the playback notification for this controller.
     */
    public void startNotification(SRGLetterboxController controller) {
        this.controller = controller;
        if (notificationService != null) {
            notificationService.setController(controller);
        }
        Intent intent = new Intent(context, SRGLetterboxNotificationService.class);
        ContextCompat.startForegroundService(context, intent);
        if (!bound) {
            bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Removes the playback notification and lets the service stop.
     */
    public void stopNotification() {
        if (notificationService != null) {
            notificationService.stopNotification(false);
        }
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
        }
        setNotificationService(null);
        controller = null;
    }

    void setNotificationService(@Nullable SRGLetterboxNotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Nullable
    public SRGLetterboxNotificationService getNotificationService() {
        return notificationService;
    }

    public boolean isHideNotificationWhenPlaybackStops() {
        return hideNotificationWhenPlaybackStops;
    }

    public boolean isDismissableNotificationOnPause() {
        return dismissableNotificationOnPause;
    }

    void notifyStartBackgroundServiceFailed(Exception exception) {
        Log.w(TAG, "Notification service not started in the foreground", exception);
        if (listener != null) {
            listener.onStartBackgroundServiceFailed(exception);
        }
    }
}
