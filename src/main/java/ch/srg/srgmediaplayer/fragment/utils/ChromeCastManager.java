/*
 * Registers one session listener with the shared cast context when constructed, and passes session
 * start, resume and end on to whatever tracker is set at that moment. A resumed session is
 * reported as a start, so the tracker sees a start again after a reconnect. All other session
 * events are ignored. If getting the shared context throws, castContext stays null, no listener is
 * registered and isConnected returns false.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * Follows the cast sessions of the cast framework and tells the tracker when one starts or ends.
 * Without the cast framework (no Google Play services or no cast options) there are none.
 */
public class ChromeCastManager {
    private static final String TAG = "ChromeCastManager";

    public interface Tracker {
        void onCastSessionStarted(@Nullable String deviceName);

        void onCastSessionEnded();
    }

    @Nullable
    private final CastContext castContext;
    @Nullable
    private Tracker tracker;

    /**
     * This one listener object is both registered and held by the instance. It reads tracker on
     * every event, so setTracker affects later events without registering again.
     */
    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarted(@NonNull CastSession session, @NonNull String sessionId) {
            if (tracker != null) {
                // The tracker gets a null device name when the session has no cast device.
                tracker.onCastSessionStarted(session.getCastDevice() != null ? session.getCastDevice().getFriendlyName() : null);
            }
        }

        @Override
        public void onSessionResumed(@NonNull CastSession session, boolean wasSuspended) {
            // The session id may be null. An empty string is passed instead because the start
            // callback's parameter is non-null, and that callback does not use it.
            onSessionStarted(session, session.getSessionId() != null ? session.getSessionId() : "");
        }

        @Override
        public void onSessionEnded(@NonNull CastSession session, int error) {
            if (tracker != null) {
                tracker.onCastSessionEnded();
            }
        }

        @Override
        public void onSessionStarting(@NonNull CastSession session) {
        }

        @Override
        public void onSessionStartFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(@NonNull CastSession session) {
        }

        @Override
        public void onSessionResuming(@NonNull CastSession session, @NonNull String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(@NonNull CastSession session, int reason) {
        }
    };

    public ChromeCastManager(Context context) {
        CastContext sharedContext = null;
        // Any RuntimeException from getting the context or registering the listener is logged and
        // swallowed. If the context was obtained and only registration threw, castContext is still
        // set.
        try {
            sharedContext = CastContext.getSharedInstance(context);
            sharedContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        } catch (RuntimeException e) {
            Log.i(TAG, "No cast framework", e);
        }
        castContext = sharedContext;
    }

    public void setTracker(@Nullable Tracker tracker) {
        this.tracker = tracker;
    }

    /**
     * True while a cast device is connected.
     */
    public boolean isConnected() {
        return castContext != null && castContext.getCastState() == CastState.CONNECTED;
    }
}
