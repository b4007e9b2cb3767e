package ch.srg.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Labels sent with a hidden event, in addition to its action.
 */
public class HiddenEventLabels {

    private final Map<String, String> labels = new HashMap<>();

    public HiddenEventLabels put(String key, String value) {
        labels.put(key, value);
        return this;
    }

    public Map<String, String> getLabels() {
        return labels;
    }
}
