package ch.srg.srgmediaplayer.fragment.utils;

/**
 * A started asynchronous task that can be told to drop its result.
 */
public interface Cancellable {
    /**
     * For tasks that run to their end whatever happens; cancelling it does nothing.
     */
    Cancellable NOT_CANCELLABLE = () -> {
    };

    void cancel();
}
