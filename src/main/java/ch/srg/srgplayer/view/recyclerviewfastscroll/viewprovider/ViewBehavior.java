package ch.srg.srgplayer.view.recyclerviewfastscroll.viewprovider;

/**
 * Callbacks for handle and scroll events of the fast scroller.
 */
public interface ViewBehavior {

    /**
     * Grab and release concern the handle. Started and finished concern scrolling.
     */
    void onHandleGrabbed();

    void onHandleReleased();

    void onScrollStarted();

    void onScrollFinished();
}
