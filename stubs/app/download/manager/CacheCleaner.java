// Stand-in for the ad SDK's download layer, which is not rebuilt here: empties the download records.
package app.download.manager;

import app.download.manager.core.SdkContext;

import com.ss.android.socialbase.downloader.downloader.ae;

public class CacheCleaner {
    private static final CacheCleaner INSTANCE = new CacheCleaner();

    public static CacheCleaner getInstance() {
        return INSTANCE;
    }

    public void clearAll() {
        ae.xt(SdkContext.getContext()).clear();
    }
}
