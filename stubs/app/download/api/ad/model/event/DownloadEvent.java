// Stand-in for the ad SDK's download layer, which is not rebuilt here: told of each change to a download record.
package app.download.api.ad.model.event;

import com.ss.android.socialbase.downloader.ae.cw;

public interface DownloadEvent {
    void onEvent(cw info);
}
