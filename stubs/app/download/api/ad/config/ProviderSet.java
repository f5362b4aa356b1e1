// Stand-in for the ad SDK's download layer, which is not rebuilt here: a set of named providers.
package app.download.api.ad.config;

import java.util.HashMap;
import java.util.Map;

import app.download.api.ad.AdDownloadProvider;

public class ProviderSet {
    private final Map<String, AdDownloadProvider> providers = new HashMap<>();

    public boolean hasProvider(String name) {
        return providers.containsKey(name);
    }

    public AdDownloadProvider getProvider(String name) {
        return providers.get(name);
    }
}
