// Stand-in for the ad SDK's download layer, which is not rebuilt here: builds the downloader adapter.
package app.download.manager;

import app.download.adapter.common.DownloaderAdapter;

public class AdapterFactory {
    public static DownloaderAdapter getAdapter() {
        return new DownloaderAdapter();
    }
}
