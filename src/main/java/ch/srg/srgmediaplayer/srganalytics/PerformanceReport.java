/*
 * Holds the measurements for one playback attempt as plain public fields, which the reporter fills
 * in stage by stage and then passes to a listener and to the sending service. The top-level fields
 * describe the context: player, device, network, screen, environment and media urn. One nested
 * result object per stage records that stage's elapsed milliseconds, URL and error. Start
 * timestamps sit in a separate transient ClockTimes object, and each toString lists every field
 * for logging.
 */
package ch.srg.srgmediaplayer.srganalytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Object used to report the performance result of a single playback
 */
@SuppressWarnings({"unused", "UnusedDeclaration"})
public class PerformanceReport {

    // Values for networkType. The reporter picks one from the active connection, and a connection
    // that is neither Wi-Fi nor mobile leaves the field null.
    public static final String NETWORK_TYPE_2G = "cellular (2g)";
    public static final String NETWORK_TYPE_3G = "cellular (3g)";
    public static final String NETWORK_TYPE_4G = "cellular (4g)";
    public static final String NETWORK_TYPE_EDGE = "cellular (edge)";
    public static final String NETWORK_TYPE_CELLULAR = "cellular";
    public static final String NETWORK_TYPE_WIFI = "wifi";
    public static final String NETWORK_TYPE_NONE = "none";

    public static final String ENVIRONMENT_PRE_PROD = "preprod";
    public static final String ENVIRONMENT_PROD = "prod";

    // Values for screenType. Reports start as local, and any String found in the playback settings
    // replaces it, so values outside this list can appear.
    public static final String SCREEN_TYPE_LOCAL = "local";
    public static final String SCREEN_TYPE_CHROMECAST = "chromecast";
    public static final String SCREEN_TYPE_AIR_PLAY = "airplay";
    public static final String SCREEN_TYPE_AUTO = "auto";

    // Format version of the report. It is copied into the final instance field below, so every
    // report carries it next to its data.
    public static final int VERSION = 1;

    public String player;
    public String device;
    public String referer;
    public String browser;
    public String networkType;
    // Time the report was created, stored as formatted text rather than as a numeric timestamp.
    public String clientTime;
    public String screenType;
    public String urn;

    // Per-stage results. Each stays null until its stage begins, so null means the stage was not
    // reached or not used; for example, there is no drmResult when no licence URL was given.
    public IlResult ilResult;
    public TokenResult tokenResult;
    public DrmResult drmResult;
    public PlayerResult playerResult;

    // Total milliseconds from the play request to finalization. It stays 0 when no play time was
    // recorded.
    public int duration;
    public final int version = VERSION;

    public String environment;

    // Raw wall-clock start times in milliseconds since the epoch. 0 means the step never started,
    // and finalization computes the total duration only when playTime is non-zero.
    public static class ClockTimes {
        public long playTime;
        public long playerStartTime;
        public long ilTime;
        public long tokenTime;

        @NonNull
        @Override
        public String toString() {
            return "ClockTimes{" +
                    ", playTime=" + playTime +
                    ", playerStartTime=" + playerStartTime +
                    ", ilTime=" + ilTime +
                    ", tokenTime=" + tokenTime +
                    '}';
        }
    }

    // Transient, so Java serialization, and serializers that skip transient fields, leave out the
    // raw timestamps. They are needed only to compute the durations.
    transient public ClockTimes startTimes= new ClockTimes();

    // Fields shared by every stage: milliseconds elapsed since the stage's start, error text (null
    // on success) and the URL that was requested.
    public static class BaseResult {
        public int duration;
        public String errorMessage;
        public String url;
    }

    public static class IlResult extends BaseResult {
        public Integer httpStatusCode;
        @Nullable
        public String blockReason;
        @Nullable
        public String varnish;
        /**
         * Boxed and nullable so that an unknown value can be told apart from false.
         */
        @Nullable
        public Boolean playableAbroad;
        @Nullable
        public Boolean noPlayableResourceFound;

        @NonNull
        @Override
        public String toString() {
            return "IlResult{" +
                    "duration=" + duration +
                    ", errorMessage='" + errorMessage + '\'' +
                    ", url='" + url + '\'' +
                    ", blockReason='" + blockReason + '\'' +
                    ", varnish='" + varnish + '\'' +
                    ", playableAbroad=" + playableAbroad +
                    ", noPlayableResourceFound=" + noPlayableResourceFound +
                    ", httpStatusCode=" + httpStatusCode +
                    '}';
        }
    }

    public static class TokenResult extends BaseResult {
        public Integer httpStatusCode;

        @NonNull
        @Override
        public String toString() {
            return "TokenResult{" +
                    "duration=" + duration +
                    ", errorMessage='" + errorMessage + '\'' +
                    ", url='" + url + '\'' +
                    ", httpStatusCode=" + httpStatusCode +
                    '}';
        }
    }

    public static class DrmResult extends BaseResult{
        public Integer httpStatusCode;
        /**
         * The reporter sets this only to true or leaves it null, so it is present only for
         * licences loaded offline.
         */
        @Nullable
        public Boolean offline;

        @NonNull
        @Override
        public String toString() {
            return "DrmResult{" +
                    "duration=" + duration +
                    ", errorMessage='" + errorMessage + '\'' +
                    ", url='" + url + '\'' +
                    ", httpStatusCode=" + httpStatusCode +
                    ", offline=" + offline +
                    '}';
        }
    }

    public static class PlayerResult extends BaseResult {

        @NonNull
        @Override
        public String toString() {
            return "PlayerResult{" +
                    "duration=" + duration +
                    ", errorMessage='" + errorMessage + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "PerformanceReport{" +
                "player='" + player + '\'' +
                ", device='" + device + '\'' +
                ", referer='" + referer + '\'' +
                ", browser='" + browser + '\'' +
                ", networkType='" + networkType + '\'' +
                ", clientTime='" + clientTime + '\'' +
                ", screenType='" + screenType + '\'' +
                ", urn='" + urn + '\'' +
                ", ilResult=" + ilResult +
                ", tokenResult=" + tokenResult +
                ", drmResult=" + drmResult +
                ", playerResult=" + playerResult +
                ", duration=" + duration +
                ", environment='" + environment + '\'' +
                ", version=" + version +
                ", startTimes=" + startTimes +
                '}';
    }
}
