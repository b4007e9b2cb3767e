/*
 * Exposes a fixed library name and version string through static getters.
 */
package ch.srg.srgmediaplayer.utils;

public class SRGLetterboxConfig {

    private static final String NAME = "SRGLetterbox";
    private static final String VERSION = "10.0.0";

    public static String getName() {
        return NAME;
    }

    public static String getVersion() {
        return VERSION;
    }
}
