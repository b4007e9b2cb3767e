package ch.srg.srgmediaplayer.fragment;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the letterbox controllers, keeps those with a player under a key, and tells its
 * listeners about new controllers and about the main controller (the one shown and tracked).
 */
public class SRGLetterboxControllerRepository {

    public interface Listener {
        default void onLetterboxControllerCreated(SRGLetterboxController controller) {
        }

        default void onLetterboxMainControllerChange(@Nullable SRGLetterboxController lastController, SRGLetterboxController controller) {
        }
    }

    private final SparseArray<SRGLetterboxController> controllers = new SparseArray<>();
    private final List<Listener> listeners = new ArrayList<>();
    private SRGLetterboxController mainController;
    private int nextKey = 1;

    /**
     * A new controller on the main thread; the first one becomes the main controller.
     *
     * @param mediaSession the session to drive, or null to let the controller create one
     */
    public SRGLetterboxController createController(@Nullable MediaSessionCompat mediaSession) {
        SRGLetterboxController controller = new SRGLetterboxController(mediaSession, nextKey++);
        controller.setRepository(this);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onLetterboxControllerCreated(controller);
        }
        if (mainController == null) {
            setMainController(controller);
        }
        return controller;
    }

    /**
     * @return the key the controller is kept under
     */
    public int findOrAddController(SRGLetterboxController controller) {
        int index = controllers.indexOfValue(controller);
        if (index >= 0) {
            return controllers.keyAt(index);
        }
        int key = controller.getRepositoryKey();
        if (controllers.get(key) != null) {
            key = nextKey++;
        }
        controllers.put(key, controller);
        return key;
    }

    public void removeController(SRGLetterboxController controller) {
        int index = controllers.indexOfValue(controller);
        if (index >= 0) {
            controllers.removeAt(index);
        }
    }

    @Nullable
    public SRGLetterboxController getController(int key) {
        return controllers.get(key);
    }

    public void setMainController(SRGLetterboxController controller) {
        if (controller != mainController) {
            SRGLetterboxController lastController = mainController;
            mainController = controller;
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onLetterboxMainControllerChange(lastController, controller);
            }
        }
    }

    @Nullable
    public SRGLetterboxController getMainController() {
        return mainController;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
