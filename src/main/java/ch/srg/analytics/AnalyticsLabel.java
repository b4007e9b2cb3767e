package ch.srg.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Labels for both analytics backends: one map for comScore, one for TagCommander. Callers fill the
 * maps returned by the getters.
 */
public class AnalyticsLabel {

    private final Map<String, String> comScore = new HashMap<>();
    private final Map<String, String> tagCommander = new HashMap<>();

    public Map<String, String> getComScore() {
        return comScore;
    }

    public Map<String, String> getTagCommander() {
        return tagCommander;
    }
}
