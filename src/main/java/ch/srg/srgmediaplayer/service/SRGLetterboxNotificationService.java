/*
 * Shows playback of the current media as an Android foreground notification and turns taps on its
 * buttons back into player commands. The controller obtained from the user-interaction manager
 * feeds player events into onMediaPlayerEvent. That path leads to startOrUpdateNotification, which
 * rebuilds the notification through createNotification and createActionList. Button taps come back
 * as package-scoped broadcasts handled by NotificationBroadcastReceiver. The notificationStarted
 * flag is shared state that decides whether updates are posted and whether the receiver is
 * registered. The notification is started by onStartCommand and ended by stopNotification, which
 * also stops the service.
 */
package ch.srg.srgmediaplayer.service;

import android.annotation.SuppressLint;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media3.common.util.Util;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.LetterboxActions;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.IlServiceMetaDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Registers itself as a listener on the current controller, so player events and controller
 * release arrive here while the notification is shown.
 */
public class SRGLetterboxNotificationService extends Service implements SRGLetterboxController.Listener {

    /**
     * Broadcast actions carried by the notification buttons; each one is also a key in
     * playbackActions and a case in NotificationBroadcastReceiver.
     */
    public static final String ACTION_FAST_FORWARD = "ch.srg.srgmediaplayer.ffwd";
    public static final String ACTION_NEXT = "ch.srg.srgmediaplayer.next";
    public static final String ACTION_PAUSE = "ch.srg.srgmediaplayer.pause";
    public static final String ACTION_PLAY = "ch.srg.srgmediaplayer.play";
    public static final String ACTION_PREVIOUS = "ch.srg.srgmediaplayer.prev";
    public static final String ACTION_REWIND = "ch.srg.srgmediaplayer.rewind";
    public static final String ACTION_STOP = "ch.srg.srgmediaplayer.stop";
    public static final String ACTION_BACK_TO_LIVE = "ch.srg.srgmediaplayer.live";
    /**
     * Used in three places: the media-style cancel button, the delete intent fired when the
     * notification is swiped away, and the optional dismiss button.
     */
    private static final String ACTION_DISMISS = "ch.srg.srgmediaplayer.dismiss";
    private static final String TAG = "NotificationService";

    /**
     * All bits set, so every mask test in createActionList passes when this value is used.
     */
    static final int FLAG_ALL_CONTROLS = ~0;
    /**
     * Bit masks tested against manager.enabledNotificationControls. The bits are: next = 1,
     * previous = 2, forward = 4, backward = 8, play/pause/stop = 16, back to live = 32.
     */
    static final int FLAG_SEEK_BACKWARD_CONTROL = 1 << 3;
    static final int FLAG_SEEK_FORWARD_CONTROL = 1 << 2;
    static final int FLAG_PLAYLIST_PREVIOUS_CONTROL = 1 << 1;
    static final int FLAG_PLAYLIST_NEXT_CONTROL = 1;
    static final int FLAG_BACK_TO_LIVE = 1 << 5;
    static final int FLAG_PLAY_PAUSE_STOP_CONTROL = 1 << 4;

    /**
     * Upper bound on how many button indices are handed to the compact media-style view.
     */
    public static final int MAX_COMPACT_COUNT = 3;

    private static final String PLAYBACK_NOTIFICATION_CHANNEL_ID = "ch.srg.mediaplayer.PLAYBACK_NOTIFICATION_CHANNEL_ID";
    /**
     * A single fixed id, so every post replaces the same notification and cancel removes it.
     */
    private static final int PLAYBACK_NOTIFICATION_ID = 99;
    private static final String WAKE_TAG = "ch.srg.mediaplayer:WAKE_LOCK";
    private static final String WIFI_LOCK_TAG = "ch.srg.mediaplayer:WIFI_LOCK";

    private NotificationManagerCompat notificationManager;
    private NotificationBroadcastReceiver notificationBroadcastReceiver;
    private NotificationCompat.Builder builder;
    private Map<String, NotificationCompat.Action> playbackActions;
    private IntentFilter intentFilter;

    private SRGLetterboxController controller;
    private LetterboxActions letterboxActions;
    private boolean notificationStarted;
    /**
     * Caches the last loaded image URL together with its bitmap. A null bitmap with a non-null URL
     * records a failed load, so that image is not requested again.
     */
    private Pair<ImageUrl, Bitmap> builderImage = new Pair<>(null, null);
    private int notificationId = PLAYBACK_NOTIFICATION_ID;
    /**
     * Positions in the current action list that the compact view shows. It is written only by
     * createActionList, and only when a controller and letterboxActions exist.
     */
    private int[] compactActionIndices = {};
    /**
     * The action list the current builder was filled with. It is compared against each new list to
     * decide whether the builder must be recreated.
     */
    private List<NotificationCompat.Action> builderActions;
    /**
     * Created in onCreate on the main thread, so image-load results posted here rebuild the
     * notification on that thread.
     */
    private Handler mainHandler;
    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;
    /**
     * Assigned in onCreate from the dependency component. This service is registered on it as its
     * notification service and is removed again in onDestroy.
     */
    @Inject
    LetterboxUserInteractionManager manager;

    /**
     * Binding returns this object, so a client in the same process gets the service instance
     * directly.
     */
    public class LocalBinder extends Binder {
        public SRGLetterboxNotificationService getService() {
            return SRGLetterboxNotificationService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate " + this);
        // The manager must be set first, because the channel name, setController and every
        // notification build read its settings.
        manager = SRGLetterboxDependencies.getInstance().getLetterboxComponent().getLetterboxUserInteractionManager();
        manager.setNotificationService(this);
        // Channels exist only from Android O on. Low importance, plus no badge, vibration or
        // lights, keeps updates from making sound or flashing.
        if (Util.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            NotificationChannel notificationChannel = new NotificationChannel(PLAYBACK_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.CHANNEL_NOTIFICATION_NAME),
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationChannel.setShowBadge(false);
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Runs before the notification manager and receiver are set up. This works because
        // invalidateNotification does nothing while notificationStarted is still false.
        setController(manager.controller);
        migrateChannelId();
        Context applicationContext = getApplicationContext();
        notificationManager = NotificationManagerCompat.from(this);
        notificationBroadcastReceiver = new NotificationBroadcastReceiver();
        intentFilter = new IntentFilter();
        // The filter accepts exactly the actions in playbackActions, so the receiver only gets
        // this service's button broadcasts.
        playbackActions = createPlaybackActions(this);
        for (String action : playbackActions.keySet()) {
            intentFilter.addAction(action);
        }
        mainHandler = new Handler();

        // The locks are only created here. onDestroy and stopBackground release each one only when
        // it is held.
        PowerManager powerManager = ContextCompat.getSystemService(applicationContext, PowerManager.class);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_TAG);
        }
        WifiManager wifiManager = ContextCompat.getSystemService(applicationContext, WifiManager.class);
        if (wifiManager != null) {
            wifiLock = wifiManager.createWifiLock(WIFI_LOCK_TAG);
        }
    }


    /**
     * Picks the startForeground overload the platform supports. The media-playback service type is
     * passed from Android Q on, and Android S adds handling for a refused start.
     */
    private void startForeground(Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startForegroundApi31(notification);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(notificationId, notification);
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private void startForegroundApi31(Notification notification) {
        try {
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } catch (ForegroundServiceStartNotAllowedException e) {
            LetterboxUserInteractionManager manager = SRGLetterboxDependencies.getInstance().getLetterboxComponent().getLetterboxUserInteractionManager();
            manager.notifyStartBackgroundServiceFailed(e);
            stopSelf();
            if (controller != null) {
                controller.stopMedia();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand flags=" + flags + " startId=" + startId + " intent = " + intent + " " + this);
        // Builds and posts the notification in the foreground before anything else, because a
        // service started in the foreground must call startForeground promptly.
        builder = createNotification(builder);
        Notification notification = builder.build();
        startForeground(notification);
        // Registers the button receiver only once per started period. stopNotification clears the
        // flag and unregisters, so the next start registers again.
        if (!notificationStarted) {
            notificationStarted = true;
            ContextCompat.registerReceiver(this, notificationBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            onNotificationStarted(notification);
        }
        onNotificationPosted(notification);

        if (controller != null) {
            controller.registerListener(this);
        }

        // Asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy " + this);
        // Tears down in order. It cancels the notification and unregisters the receiver, then
        // detaches from the manager and controller, then releases any held locks.
        stopNotification(false);
        manager.setNotificationService(null);
        setController(null);
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }


    /**
     * Moves the listener registration and the LetterboxActions wrapper from the old controller to
     * the new one. Passing null leaves no controller and no actions, so createActionList returns
     * an empty list.
     */
    void setController(@Nullable SRGLetterboxController controller) {
        if (this.controller != null) {
            this.controller.unregisterListener(this);
            letterboxActions = null;
        }
        this.controller = controller;

        if (controller != null) {
            controller.registerListener(this);
            letterboxActions = createLetterboxActions(controller);
        }

        // Refreshes or stops the notification so it matches the new controller; nothing happens if
        // no notification is started.
        invalidateNotification();
    }

    protected LetterboxActions createLetterboxActions(SRGLetterboxController controller) {
        return new LetterboxActions(controller);
    }

    /**
     * Posts the rebuilt notification without changing foreground state. The first call after a
     * stop also marks the notification started and registers the receiver. It returns the
     * notification so callers can pass it to startForeground.
     */
    private Notification startOrUpdateNotification() {
        builder = createNotification(builder);
        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
        if (!notificationStarted) {
            notificationStarted = true;
            ContextCompat.registerReceiver(this, notificationBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            onNotificationStarted(notification);
        }
        onNotificationPosted(notification);
        return notification;
    }

    /**
     * Does nothing unless started, so repeated calls are harmless. The flag is cleared first, and
     * unregisterReceiver is reached only while a registration exists.
     */
    void stopNotification(boolean isFromUserInteraction) {
        if (notificationStarted) {
            notificationStarted = false;
            notificationManager.cancel(notificationId);
            unregisterReceiver(notificationBroadcastReceiver);
            onNotificationCancelled(notificationId, isFromUserInteraction);
            // Leaves the foreground state and removes the notification, then releases the locks
            // before the service stops itself.
            stopBackground();
            stopSelf();
        }
    }

    /**
     * Returns the idle builder while the controller has no chapter for its current URN. Otherwise
     * it reuses or recreates the builder and fills in style, timing, texts and image for that
     * chapter.
     */
    protected NotificationCompat.Builder createNotification(NotificationCompat.Builder builder) {
        MediaComposition mediaComposition = (controller != null) ? controller.getMediaComposition() : null;
        String currentMediaUrn = (controller != null) ? controller.getUrn() : null;
        Chapter chapter = mediaComposition != null && currentMediaUrn != null
                ? mediaComposition.findChapter(currentMediaUrn) : null;

        if (chapter == null) {
            // Clearing the stored list forces a fresh builder as soon as a chapter is available
            // again.
            builderActions = null;
            return idleNotificationBuilder();
        }

        List<NotificationCompat.Action> actions = createActionList();
        // The list entries are the shared instances from playbackActions, so an unchanged
        // selection compares equal and the builder is reused.
        if (builder == null || !actions.equals(builderActions)) {
            // A new builder is created whenever the action list changes, so removed actions disappear
            builder = new NotificationCompat.Builder(this, PLAYBACK_NOTIFICATION_CHANNEL_ID);
            builderActions = actions;
            for (int i = 0; i < actions.size(); i++) {
                builder.addAction(actions.get(i));
            }
        }

        MediaStyle mediaStyle = new MediaStyle();
        MediaSessionCompat mediaSession = controller.getMediaSession();
        if (mediaSession != null) {
            mediaStyle.setMediaSession(mediaSession.getSessionToken());
        }
        // Index positions refer to the list just built by createActionList, which is called before
        // this line.
        mediaStyle.setShowActionsInCompactView(this.compactActionIndices);
        // The cancel button appears only when the notification is not ongoing. It fires the same
        // dismiss broadcast as the delete intent.
        mediaStyle.setShowCancelButton(!this.manager.ongoingNotification);
        NotificationCompat.Action dismissAction = playbackActions.get(ACTION_DISMISS);
        PendingIntent pendingIntent = dismissAction.actionIntent;
        mediaStyle.setCancelButtonIntent(pendingIntent);

        builder.setStyle(mediaStyle);
        // Swiping the notification away sends ACTION_DISMISS, which the receiver turns into
        // stopNotification(true).
        builder.setDeleteIntent(pendingIntent);
        builder.setOnlyAlertOnce(true);
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        builder.setCategory(NotificationCompat.CATEGORY_TRANSPORT);
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                .setOngoing(manager.ongoingNotification)
                .setColorized(true)
                .setSmallIcon(R.drawable.exo_notification_small_icon)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(Color.TRANSPARENT)
                .setDefaults(0);

        // The chronometer is shown only while playing non-live media with a known position;
        // otherwise no time is shown.
        if (manager.useChronometer && controller.isPlaying()) {
            Long mediaPosition = controller.getMediaPosition();
            if (controller.isLive() || mediaPosition == null) {
                builder.setShowWhen(false)
                        .setUsesChronometer(false);
            } else {
                // Backdating the start lets the system chronometer count up from the playback
                // position. For example, a position of 90000 ms sets the start 90 s ago, so it
                // shows 1:30.
                builder.setWhen(System.currentTimeMillis() - mediaPosition)
                        .setShowWhen(true)
                        .setUsesChronometer(true);
            }
        } else {
            builder.setShowWhen(false)
                    .setUsesChronometer(false);
        }

        // mediaComposition is non-null here because a chapter was found in it.
        Show show = mediaComposition.getShow();
        builder.setContentTitle(chapter.getTitle());
        builder.setContentText(show != null ? show.getTitle() : null);

        // Reuses the cached bitmap only when its raw URL matches the chapter image. After a failed
        // load the cached bitmap is null, so the icon stays empty and nothing is requested again.
        if (builderImage.first != null && chapter.getImageUrl() != null && TextUtils.equals(builderImage.first.getRawUrl(), chapter.getImageUrl().getRawUrl())) {
            builder.setLargeIcon(builderImage.second);
        } else {
            loadLargeIcon(chapter.getImageUrl());
            // The icon stays empty until the asynchronous load finishes and triggers another
            // rebuild.
            builder.setLargeIcon((Bitmap) null);
        }

        builder.setContentIntent(SRGLetterboxDependencies.getInstance().getServiceDataProvider().getDefaultNotificationPendingIntent());
        return builder;
    }

    /**
     * Loads the chapter image through Glide at the configured notification size and caches the
     * result in builderImage. A null URL starts no load.
     */
    private void loadLargeIcon(ImageUrl imageUrl) {
        if (imageUrl != null) {
            IlServiceMetaDataProvider serviceDataProvider = SRGLetterboxDependencies.getInstance().getServiceDataProvider();
            String notificationImageUrl = serviceDataProvider.decorateForMediaSession(imageUrl, serviceDataProvider.notificationImageSize);
            Glide.with(this)
                    .asBitmap()
                    .load(notificationImageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The cache is filled before the rebuild is posted, so the next
                            // createNotification finds the URL match and uses this bitmap.
                            builderImage = new Pair<>(imageUrl, resource);
                            mainHandler.post(() -> {
                                // Checked when the posted task runs, so a notification stopped
                                // meanwhile is not posted again.
                                if (SRGLetterboxNotificationService.this.notificationStarted) {
                                    startOrUpdateNotification();
                                }
                            });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Clearing the cache means the next build starts a new load for the
                            // chapter image.
                            builderImage = new Pair<>(null, null);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Keeping the URL with a null bitmap stops createNotification from
                            // retrying the same image.
                            builderImage = new Pair<>(imageUrl, null);
                        }
                    });
        }
    }

    /**
     * Builds the buttons in display order: previous, rewind, play/pause/stop, forward, next or
     * back to live, then dismiss. Each control needs its flag bit and the matching
     * LetterboxActions check, and the method records which positions go into the compact view.
     */
    private List<NotificationCompat.Action> createActionList() {
        ArrayList<NotificationCompat.Action> actionList = new ArrayList<>();

        if (letterboxActions != null && controller != null) {

            int index = 0;
            // Sized to the number of possible actions. That is enough, because at most five
            // positions are recorded.
            int[] tmpCompactActionIndexList = new int[playbackActions.size()];

            // Previous is never added to the compact view.
            if ((manager.enabledNotificationControls & FLAG_PLAYLIST_PREVIOUS_CONTROL) != 0 && letterboxActions.canSkipPrevious()) {
                actionList.add(playbackActions.get(ACTION_PREVIOUS));
            }

            if ((manager.enabledNotificationControls & FLAG_SEEK_BACKWARD_CONTROL) != 0 && letterboxActions.canRewind()) {
                // Rewind appears only while playback is wanted, so it disappears when paused.
                if (controller.getPlayWhenReady()) { //Enabled only if media is playing
                    tmpCompactActionIndexList[index++] = actionList.size();
                    actionList.add(playbackActions.get(ACTION_REWIND));
                }
            }

            if ((manager.enabledNotificationControls & FLAG_PLAY_PAUSE_STOP_CONTROL) != 0) {
                // While playing and READY, this slot shows pause if the media can be paused and
                // stop otherwise. When not playing, it shows play only if play is allowed.
                if (controller.getPlayWhenReady() && controller.getPlayerState() == SRGMediaPlayerController.State.READY) {
                    tmpCompactActionIndexList[index++] = actionList.size();
                    if (letterboxActions.canPause()) {
                        actionList.add(playbackActions.get(ACTION_PAUSE));
                    } else {
                        actionList.add(playbackActions.get(ACTION_STOP));
                    }
                } else if (letterboxActions.canPlay()) {
                    tmpCompactActionIndexList[index++] = actionList.size();
                    actionList.add(playbackActions.get(ACTION_PLAY));
                }
            }

            if ((manager.enabledNotificationControls & FLAG_SEEK_FORWARD_CONTROL) != 0) {
                if (letterboxActions.canForward()) {
                    if (controller.getPlayWhenReady()) { //Enabled only if media is playing
                        tmpCompactActionIndexList[index++] = actionList.size();
                        actionList.add(playbackActions.get(ACTION_FAST_FORWARD));
                    }
                }
            }

            // Next takes priority over back to live, so the two never appear together.
            if ((manager.enabledNotificationControls & FLAG_PLAYLIST_NEXT_CONTROL) != 0 && letterboxActions.canSkipNext()) {
                tmpCompactActionIndexList[index++] = actionList.size();
                actionList.add(playbackActions.get(ACTION_NEXT));
            } else if ((manager.enabledNotificationControls & FLAG_BACK_TO_LIVE) != 0 && letterboxActions.canGoBackToLive()) {
                tmpCompactActionIndexList[index++] = actionList.size();
                actionList.add(playbackActions.get(ACTION_BACK_TO_LIVE));
            }
            // The dismiss button is added only when the manager allows dismissing.
            if (manager.dismissableNotification) {
                tmpCompactActionIndexList[index++] = actionList.size();
                actionList.add(playbackActions.get(ACTION_DISMISS));
            }
            // Keeps at most the first three recorded positions. For example, with previous,
            // rewind, pause, forward and next the list is 0 to 4, the recorded positions are 1, 2,
            // 3, 4, and the compact view gets 1, 2, 3.
            compactActionIndices = Arrays.copyOf(tmpCompactActionIndexList, Math.min(index, MAX_COMPACT_COUNT));
        }

        return actionList;
    }

    // ---

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController, SRGMediaPlayerController.Event event, String urn, MediaComposition mediaComposition) {
        // Events are ignored while no notification is started, so player activity alone never
        // brings the notification back.
        if (notificationStarted) {
            switch (event.type) {
                case PLAYING_STATE_CHANGE: {
                    Notification notification = startOrUpdateNotification();
                    // When the notification may be dismissed on pause, a READY state re-enters the
                    // foreground while playing. Otherwise it leaves the foreground but keeps the
                    // notification, so the user can swipe it away.
                    if (manager.isDismissableNotificationOnPause() && event.state == SRGMediaPlayerController.State.READY) {
                        if (controller.isPlaying()) {
                            Log.d(TAG, "service - StartForeground notification aren't dismissible");
                            startForeground(notification);
                        } else {
                            Log.d(TAG, "service - StopForeground notification can be dismissible");
                            stopForeground(false);
                        }
                    }
                    break;
                }
                // These events only change what is shown, so the notification is just rebuilt.
                case PLAYBACK_ACTUALLY_STARTED:
                case DID_SEEK:
                case LOADING_STATE_CHANGED:
                case STATE_CHANGE:
                case MEDIA_READY_TO_PLAY:
                    startOrUpdateNotification();
                    break;
                // Any player error removes the notification and stops the service.
                case TRANSIENT_ERROR:
                case FATAL_ERROR:
                    Log.d(TAG, "Stop Notification due to player error", event.exception);
                    stopNotification(false);
                    break;
                // The notification is updated first and then removed if the manager hides it when
                // playback stops.
                case MEDIA_STOPPED:
                    startOrUpdateNotification();
                    if (manager.isHideNotificationWhenPlaybackStops()) {
                        Log.d(TAG, "Hide notification when release the media controller");
                        stopNotification(false);
                    }
                    break;
                // It is removed only when the manager hides it on stop and no next media would
                // continue playback.
                case MEDIA_COMPLETED:
                    startOrUpdateNotification();
                    if (manager.isHideNotificationWhenPlaybackStops() && controller.getNextMedia() == null) {
                        Log.d(TAG, "Remove notification when media end without next media");
                        stopNotification(false);
                    }
                    break;
                default: //NOP
            }
        }
    }

    /**
     * @noinspection EmptyMethod
     */
    private void onNotificationStarted(Notification notification) {
    }

    /**
     * @noinspection EmptyMethod
     */
    private void onNotificationPosted(Notification notification) {
    }

    /**
     * @noinspection EmptyMethod
     */
    private void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
    }

    /**
     * A released controller can no longer be driven, so the notification and service end.
     */
    @Override
    public void onLetterboxControllerReleased(SRGLetterboxController controller) {
        stopNotification(false);
    }

    /**
     * Brings the notification in line with the current controller after it changes, but only while
     * a notification is started.
     */
    private void invalidateNotification() {
        if (notificationStarted) {
            if (manager.hideNotificationWhenPlaybackStops) {
                // With no controller, or one that is released and neither loading nor about to
                // start, the notification is removed.
                if (controller == null || (!controller.isLoading() && controller.getPlayerState() == SRGMediaPlayerController.State.RELEASED && !controller.isStartHandlerPending())) {
                    stopNotification(false);
                    return;
                }
            }
            // When the notification may be dismissed on pause, an idle or released player leaves
            // the foreground and an active one re-enters it with the freshly built notification.
            // Otherwise only the content is refreshed.
            if (manager.dismissableNotificationOnPause) {
                if (controller == null || !controller.getPlayWhenReady() || this.controller.isReleased()) {
                    stopForeground(false);
                    startOrUpdateNotification();
                } else {
                    startForeground(startOrUpdateNotification());
                }
            } else {
                startOrUpdateNotification();
            }
        }
    }

    /**
     * Each bind returns a new binder, and every binder leads to this same service instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * Used while no chapter is known. It shows an indeterminate progress bar and the idle text,
     * with only the dismiss button when allowed. It has no media style, so no compact indices
     * apply.
     */
    protected NotificationCompat.Builder idleNotificationBuilder() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, PLAYBACK_NOTIFICATION_CHANNEL_ID);
        builder.setProgress(100, 0, true);
        builder.setSmallIcon(R.drawable.exo_notification_small_icon);
        builder.setColor(Color.TRANSPARENT);
        builder.setContentText(getString(R.string.NOTIFICATION_IDLE_STATE_TITLE));
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(0);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setChannelId(PLAYBACK_NOTIFICATION_CHANNEL_ID);
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        builder.setCategory(NotificationCompat.CATEGORY_TRANSPORT);
        builder.setContentIntent(SRGLetterboxDependencies.getInstance().getServiceDataProvider().getDefaultNotificationPendingIntent());
        if (manager.dismissableNotification) {
            builder.addAction(playbackActions.get(ACTION_DISMISS));
        }
        return builder;
    }

    /**
     * stopForeground(true) also removes the notification from the foreground state before the
     * locks are released.
     */
    private void stopBackground() {
        stopForeground(true);

        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    private void migrateChannelId() {
        // delete the legacy notification channel if it still exists
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null && manager.getNotificationChannel("SRGLetterboxPlaybackService") != null) {
                manager.deleteNotificationChannel("SRGLetterboxPlaybackService");
            }
        }
    }

    /**
     * Runs when the app's task is removed. The manager's settings decide whether the notification
     * is removed, as a user action, and whether playback stops.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        if (manager.hideNotificationWhenTaskRemoved) {
            stopNotification(true);
        }
        if (manager.stopMediaWhenTaskRemoved && controller != null) {
            controller.stopMedia();
        }
    }

    /**
     * Builds one action per broadcast constant. Each action's PendingIntent carries its action
     * string, and createActionList and the receiver look the actions up by that string.
     */
    @SuppressLint("RestrictedApi")
    private static Map<String, NotificationCompat.Action> createPlaybackActions(Context context) {
        Map<String, NotificationCompat.Action> actions = new HashMap<>();
        actions.put(
                ACTION_PLAY,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_play,
                        context.getString(
                                R.string.exo_controls_play_description),
                        createBroadcastIntent(ACTION_PLAY, context)));
        actions.put(
                ACTION_PAUSE,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_pause,
                        context.getString(
                                R.string.exo_controls_pause_description),
                        createBroadcastIntent(ACTION_PAUSE, context)));
        actions.put(
                ACTION_STOP,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_stop,
                        context.getString(
                                R.string.exo_controls_stop_description),
                        createBroadcastIntent(ACTION_STOP, context)));
        actions.put(
                ACTION_REWIND,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_rewind,
                        context.getString(
                                R.string.exo_controls_rewind_description),
                        createBroadcastIntent(ACTION_REWIND, context)));
        actions.put(
                ACTION_FAST_FORWARD,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_fastfoward,
                        context.getString(
                                R.string.exo_controls_fastforward_description),
                        createBroadcastIntent(ACTION_FAST_FORWARD, context)));
        actions.put(
                ACTION_PREVIOUS,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_previous,
                        context.getString(
                                R.string.exo_controls_previous_description),
                        createBroadcastIntent(ACTION_PREVIOUS, context)));
        actions.put(
                ACTION_NEXT,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_next,
                        context.getString(
                                R.string.exo_controls_next_description),
                        createBroadcastIntent(ACTION_NEXT, context)));
        actions.put(ACTION_BACK_TO_LIVE,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_next,
                        context.getString(
                                R.string.exo_controls_next_description),
                        createBroadcastIntent(ACTION_BACK_TO_LIVE, context)));
        actions.put(ACTION_DISMISS,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_close,
                        context.getString(
                                android.R.string.cancel),
                        createBroadcastIntent(ACTION_DISMISS, context)));
        return actions;
    }

    /**
     * Every intent uses request code 0. The intents differ in their action string, so each one
     * yields its own PendingIntent instead of one replacing another.
     */
    private static PendingIntent createBroadcastIntent(String action, Context context) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        // The intent is never changed after creation, so it can be immutable. FLAG_UPDATE_CURRENT
        // refreshes any existing PendingIntent for the same action.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }

    /**
     * Registered as not exported, so it only receives broadcasts from this app. It maps each
     * button action to a call on the controller or LetterboxActions.
     */
    private class NotificationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no controller or actions, every button tap is ignored.
            if (controller == null || letterboxActions == null) {
                return;
            }
            String action = intent.getAction();
            // Switching on a null String would throw, so a missing action is turned into an empty
            // string that matches no case.
            if (action == null) {
                action = "";
            }
            switch (action) {
                case ACTION_PAUSE:
                    controller.pause();
                    break;
                case ACTION_PLAY:
                    if (letterboxActions.canPlay()) {
                        controller.play();
                    }
                    break;
                case ACTION_STOP:
                    controller.stopMedia();
                    break;
                case ACTION_REWIND:
                    letterboxActions.goBackward();
                    break;
                case ACTION_FAST_FORWARD:
                    letterboxActions.goForward();
                    break;
                case ACTION_PREVIOUS:
                    letterboxActions.skipPrevious();
                    break;
                case ACTION_NEXT:
                    letterboxActions.skipNext();
                    break;
                case ACTION_BACK_TO_LIVE:
                    controller.goBackToLive();
                    break;
                // Dismissing always removes the notification as a user action. Playback stops too
                // only when the manager is set to stop media on dismissal.
                case ACTION_DISMISS:
                    stopNotification(true);
                    if (manager.stopMediaWhenNotificationDismissed) {
                        controller.stopMedia();
                    }
                    break;
            }
        }
    }
}
