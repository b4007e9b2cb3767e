package ch.srg.analytics;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import java.util.Map;

/**
 * An analytics backend: page views, hidden events, stream tracking per controller and persistent
 * labels sent with every hit.
 */
public interface AnalyticsDelegate {

    void sendPageView(String trackerId, String pageId, Map<String, String> labels, String... levels);

    void sendHiddenEvent(String action, HiddenEventLabels hiddenEventLabels);

    void enableStreamTracking(SRGLetterboxController letterboxController);

    void disableStreamTracking(SRGLetterboxController letterboxController);

    void putPersistentLabels(Map<String, String> labels);

    void removePersistentLabel(String name);

    String getPersistentLabel(String name);
}
