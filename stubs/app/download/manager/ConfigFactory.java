// Stand-in for the ad SDK's download layer, which is not rebuilt here: the download configuration.
package app.download.manager;

import app.download.adapter.common.DownloadConfig;

public class ConfigFactory {
    public static DownloadConfig getConfig() {
        return new DownloadConfig();
    }
}
