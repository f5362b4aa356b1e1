// Stand-in for the ad SDK's download layer, which is not rebuilt here: records each request in
// the in-memory downloader and tells the registered events of every change; nothing is fetched.
package app.download.manager;

import android.content.Context;

import app.download.api.ad.config.AdCallback;
import app.download.api.ad.config.AdOptions;
import app.download.api.ad.model.AdEventConfig;
import app.download.api.ad.model.AdInfo;
import app.download.api.ad.model.AdListener;
import app.download.api.ad.model.AdRequest;
import app.download.api.ad.model.event.DownloadEvent;
import app.download.manager.core.SdkContext;

import com.ss.android.socialbase.downloader.ae.cw;
import com.ss.android.socialbase.downloader.downloader.ae;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadHandler {
    private static final DownloadHandler INSTANCE = new DownloadHandler();
    private final List<DownloadEvent> events = new CopyOnWriteArrayList<>();

    public static DownloadHandler getInstance() {
        return INSTANCE;
    }

    public void registerEvent(DownloadEvent event) {
        events.add(event);
    }

    public void startDownload(Context context, int id, AdRequest request, AdListener listener) {
        record(new cw(request.getUrl(), id, 0));
    }

    public void enqueue(String url, long id, int type, AdEventConfig eventConfig, AdInfo adInfo) {
        record(new cw(url, id, type));
    }

    public void enqueueWithOptions(String url, long id, int type, AdEventConfig eventConfig, AdInfo adInfo, AdOptions options, AdCallback callback) {
        record(new cw(url, id, type));
    }

    public void enqueueWithListener(String url, long id, int type, AdEventConfig eventConfig, AdInfo adInfo, AdCallback callback) {
        record(new cw(url, id, type));
    }

    public void cancelDownload(String url, int type) {
        cw info = downloader().xt(url, null);
        if (info != null) {
            info.status = cw.STATUS_CANCELED;
            changed(info);
        }
    }

    public void setSilent(String url, boolean silent) {
        cw info = downloader().xt(url, null);
        if (info != null) {
            info.silent = silent;
            changed(info);
        }
    }

    private ae downloader() {
        return ae.xt(SdkContext.getContext());
    }

    private void record(cw info) {
        downloader().add(info);
        changed(info);
    }

    private void changed(cw info) {
        for (DownloadEvent event : events) {
            event.onEvent(info);
        }
    }
}
