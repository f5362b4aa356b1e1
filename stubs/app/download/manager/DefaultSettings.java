// Stand-in for the ad SDK's download layer, which is not rebuilt here: the default settings.
package app.download.manager;

public class DefaultSettings {
    private static final DefaultSettings INSTANCE = new DefaultSettings();

    public static DefaultSettings getInstance() {
        return INSTANCE;
    }
}
