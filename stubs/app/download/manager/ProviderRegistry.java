// Stand-in for the ad SDK's download layer, which is not rebuilt here: where a provider set would be registered; none is.
package app.download.manager;

import app.download.api.ad.config.ProviderSet;

public class ProviderRegistry {
    private static final ProviderRegistry INSTANCE = new ProviderRegistry();
    private ProviderSet providerSet;

    public static ProviderRegistry getInstance() {
        return INSTANCE;
    }

    public ProviderSet getProviderSet() {
        return providerSet;
    }
}
