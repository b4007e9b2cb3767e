/*
 * Holds the analytics settings: a business-unit distributor, a virtual site, an optional
 * non-localized application name and optional initial labels. The ComScore and TagCommander label
 * maps inside those initial labels are handed out through getters that return null when no labels
 * were given.
 */
package ch.srg.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Analytics configuration.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class AnalyticsConfig {

    // Distributor codes published for callers; the constructors accept any string and do not check
    // it against these.
    public static final String BU_DISTRIBUTOR_SRG = "SRG";
    public static final String BU_DISTRIBUTOR_RTS = "RTS";
    public static final String BU_DISTRIBUTOR_SRF = "SRF";
    public static final String BU_DISTRIBUTOR_RSI = "RSI";
    public static final String BU_DISTRIBUTOR_RTR = "RTR";
    public static final String BU_DISTRIBUTOR_SWI = "SWI";
    
    private final String buDistributor;
    private final String virtualSite;
    private final String applicationNameNotLocalized;
    private final AnalyticsLabel initialLabels;
    
    // Stores all four values exactly as given, with no validation.
    public AnalyticsConfig(String buDistributor, String virtualSite, String applicationNameNotLocalized, AnalyticsLabel initialLabels) {
        this.buDistributor = buDistributor;
        this.virtualSite = virtualSite;
        this.applicationNameNotLocalized = applicationNameNotLocalized;
        this.initialLabels = initialLabels;
    }

    // Leaves the application name and the initial labels null, so both initial-label getters
    // return null.
    public AnalyticsConfig(final String buDistributor, final String virtualSite) {
        this(buDistributor, virtualSite, null, null);
    }

    @NonNull
    public String getBuDistributor() {
        return buDistributor;
    }

    @NonNull
    public String getVirtualSite() {
        return virtualSite;
    }

    @Nullable
    public String getApplicationNameNotLocalized() {
      return applicationNameNotLocalized;
    }
    
    @Nullable
    public Map<String, String> getComScoreInitialLabels() {
        // Returns null when no initial labels were supplied; otherwise it returns the ComScore map
        // of the stored labels.
        return initialLabels != null ? initialLabels.getComScore() : null;
    }

    @Nullable
    public Map<String, String> getTagCommanderInitialLabels() {
        return initialLabels != null ? initialLabels.getTagCommander() : null;
    }
}
