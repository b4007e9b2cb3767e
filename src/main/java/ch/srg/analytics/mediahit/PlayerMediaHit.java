package ch.srg.analytics.mediahit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

/**
 * Counts a media hit each time playback of a media actually starts in a tracked controller, and
 * hands it to the delegate, which sends it.
 */
public class PlayerMediaHit {

    /**
     * Sends the media hits.
     */
    public interface Delegate {
        void onMediaHit(@NonNull String urn);
    }

    @Nullable
    private Delegate delegate;

    private final SRGLetterboxController.Listener listener = new SRGLetterboxController.Listener() {
        @Override
        public void onMediaPlayerEvent(@NonNull SRGLetterboxController controller, @NonNull SRGMediaPlayerController mediaPlayerController, @NonNull SRGMediaPlayerController.Event event, @NonNull String urn, @Nullable MediaComposition mediaComposition) {
            if (event.type == SRGMediaPlayerController.Event.Type.PLAYBACK_ACTUALLY_STARTED && delegate != null) {
                delegate.onMediaHit(urn);
            }
        }
    };

    public void setDelegate(@Nullable Delegate delegate) {
        this.delegate = delegate;
    }

    public void enableStreamtracking(SRGLetterboxController controller) {
        controller.registerListener(listener);
    }

    public void disableStreamtracking(SRGLetterboxController controller) {
        controller.unregisterListener(listener);
    }
}
