/*
 * Stand-in for the comScore SDK's streaming configuration (com.comscore.streaming.StreamingConfiguration).
 * The served SDK keeps its engine in a native library that is built for Android devices only and does not
 * load on the host JVM. The SDK's Java classes then log the missing library and go on with an empty handle,
 * all but this one: its builder calls the native library unguarded, so no StreamingAnalytics could be created.
 * This replacement builds the configuration with the same empty handle; the rest of the SDK is the served one.
 */
package com.comscore.streaming;

public class StreamingConfiguration {

    // Handle of the native configuration; 0 means none, as the SDK uses when its native library is missing.
    private final long handle;

    private StreamingConfiguration(long handle) {
        this.handle = handle;
    }

    // Read by StreamingAnalytics when it creates its native instance.
    long a() {
        return handle;
    }

    public static class Builder {
        public StreamingConfiguration build() {
            return new StreamingConfiguration(0L);
        }
    }
}
