package ch.srg.srgmediaplayer.fragment.controllers;

/**
 * A part of the player controls that redraws itself from the attached controller.
 */
public interface LetterboxControlSubView {
    /**
     * Called when the controller's state changes.
     */
    void update();

    /**
     * Called every second while the controls are shown.
     */
    void updatePeriodic();
}
