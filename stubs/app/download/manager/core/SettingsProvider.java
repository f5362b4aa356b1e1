// Stand-in for the ad SDK's download layer, which is not rebuilt here: the settings loader; there are no remote settings to load.
package app.download.manager.core;

public class SettingsProvider {
    private static final SettingsProvider INSTANCE = new SettingsProvider();

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    public void load() {
    }
}
