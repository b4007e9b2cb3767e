package ch.srg.analytics.tagcommander;

import androidx.annotation.NonNull;

/**
 * TagCommander configuration: the base URL of the collection server that receives the hits.
 */
public class TagCommanderConfig {

    private final String serverUrl;

    public TagCommanderConfig(@NonNull String serverUrl) {
        this.serverUrl = serverUrl;
    }

    @NonNull
    public String getServerUrl() {
        return serverUrl;
    }
}
