package ch.srg.analytics.comscore;

/**
 * Raw comScore label keys. toString returns the key, so constants can be used as map keys.
 */
public enum ComscoreLabel {
    /**
     * Constant representing "cs_ucfr" label
     */
    USER_CONSENT("cs_ucfr"),

    /**
     * Constant representing "mp_brand" label
     */
    MP_BRAND("mp_brand"),

    /**
     * Constant representing "ns_ap_an" label
     */
    NS_AP_AN("ns_ap_an"),

    /**
     * Constant representing "mp_v" label
     */
    MP_V("mp_v");

    public final String label;

    ComscoreLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
