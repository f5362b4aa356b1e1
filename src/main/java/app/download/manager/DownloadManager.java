/*
 * A lazily created, process-wide singleton that sets up the download SDK once and then passes
 * download requests to a shared DownloadHandler. The constructor runs init, which stores the
 * context in SdkContext, loads settings and registers listeners and callbacks with the underlying
 * downloader, and only then reads the config from ConfigFactory. Each @MainThread request method
 * (start, cancel, the enqueue variants, setSilent) wraps its handler call in a Runnable for
 * TaskExecutor, so the method returns before the handler acts. Download info lookups bypass the
 * handler and query the downloader directly with the SDK context.
 */
package app.download.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import app.download.adapter.common.DownloadConfig;
import app.download.adapter.common.DownloaderAdapter;
import app.download.api.ad.AdDownloadProvider;
import app.download.api.ad.config.AdCallback;
import app.download.api.ad.config.AdOptions;
import app.download.api.ad.config.ProviderSet;
import app.download.api.ad.model.AdEventConfig;
import app.download.api.ad.model.AdInfo;
import app.download.api.ad.model.AdListener;
import app.download.api.ad.model.AdRequest;
import app.download.api.ad.model.event.DownloadEvent;
import app.download.manager.core.AppDownloadCallback;
import app.download.manager.core.SdkContext;
import app.download.manager.core.SettingsProvider;
import app.download.manager.util.TaskExecutor;

import com.ss.android.socialbase.appdownloader.i;
import com.ss.android.socialbase.downloader.downloader.ae;
import com.ss.android.socialbase.downloader.downloader.cw;

public class DownloadManager {
    /**
     * Volatile so an instance assigned under the lock is seen by other threads reading it without
     * the lock.
     */
    private static volatile DownloadManager instance;
    /**
     * Taken once from DownloadHandler's own singleton, and every queued request reaches it through
     * getHandler.
     */
    private final DownloadHandler handler = DownloadHandler.getInstance();
    /**
     * The default provider, returned by getProvider and used by getProviderFor when the registry
     * cannot supply the named one.
     */
    private final AdDownloadProvider provider = new DefaultAdDownloadProvider();
    private final DownloadConfig config;
    /**
     * Left null until the first getDownloader call creates it.
     */
    private DownloaderAdapter adapter;
    /**
     * Set to the construction time and changed afterwards only by touch, so getLastTime reports
     * the latest touch or else creation.
     */
    private long lastTime = System.currentTimeMillis();

    /**
     * Only the context from the first call that finds no instance is used; later calls ignore
     * their argument and return the same object.
     */
    public static DownloadManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    private DownloadManager(final Context context) {
        // init runs before the config is read, so ConfigFactory is queried only after SdkContext
        // and settings are set up.
        this.init(context);
        this.config = ConfigFactory.getConfig();
    }

    private DownloadHandler getHandler() {
        return this.handler;
    }

    private void init(Context context) {
        SdkContext.init(context);
        ae.xt(SdkContext.getContext());
        SettingsProvider.getInstance().load();
        // Registers under the "misc_config" key with three callbacks, and only the context
        // callback gets the caller's context rather than the one SdkContext holds.
        i.L().s(SdkContext.getContext(), "misc_config", new SettingsCallback(), new ContextCallback(context), new ErrorCallback());
        // The same listener instance is registered in two places, on the next two lines.
        DownloadListener listener = new DownloadListener();
        i.L().x(listener);
        ae.xt(context).j(listener);
        i.L().B(new AppDownloadCallback());
        cw.j(new ExecutorPolicy());
        i.L().w(DefaultSettings.getInstance());
    }

    public void clearAll() {
        CacheCleaner.getInstance().clearAll();
    }

    public void touch() {
        this.lastTime = System.currentTimeMillis();
    }

    public AdDownloadProvider getProvider() {
        return this.provider;
    }

    /**
     * With a null provider set, or a set without the name, the default provider comes back, so
     * callers never get null from the fallback path.
     */
    public AdDownloadProvider getProviderFor(String name) {
        final ProviderSet providerSet = ProviderRegistry.getInstance().getProviderSet();
        if (providerSet != null && providerSet.hasProvider(name)) {
            return providerSet.getProvider(name);
        }
        return this.provider;
    }

    /**
     * With an empty save path and fallback set, this defers to the cached lookup, which returns
     * null for an empty url.
     */
    public com.ss.android.socialbase.downloader.ae.cw getDownloadInfo(final String url, final String savePath, final boolean fallback) {
        // Without a save path, look the entry up by the url only when asked to.
        if (TextUtils.isEmpty(savePath) && fallback) {
            return this.getCachedDownloadInfo(url);
        }
        // Any other case, such as an empty save path with fallback false, queries by both url and
        // save path.
        return ae.xt(SdkContext.getContext()).xt(url, savePath);
    }

    @MainThread
    public void startDownload(final Context context, final int id, final AdRequest adRequest, final AdListener adListener) {
        // The handler call runs later, whenever TaskExecutor runs the task, so adListener is not
        // called before this returns.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadManager.this.getHandler().startDownload(context, id, adRequest, adListener);
            }
        });
    }

    public void registerEvent(final DownloadEvent downloadEvent) {
        this.getHandler().registerEvent(downloadEvent);
    }

    @MainThread
    public void cancelDownload(final String url, final int type) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadManager.this.getHandler().cancelDownload(url, type);
            }
        });
    }

    @MainThread
    public void enqueue(final String url, final long id, final int type, final AdEventConfig adEventConfig, final AdInfo adInfo) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadManager.this.getHandler().enqueue(url, id, type, adEventConfig, adInfo);
            }
        });
    }

    @MainThread
    public void enqueueWithOptions(final String url, final long id, final int type, final AdEventConfig adEventConfig, final AdInfo adInfo, final AdOptions adOptions, final AdCallback adCallback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadManager.this.getHandler().enqueueWithOptions(url, id, type, adEventConfig, adInfo, adOptions, adCallback);
            }
        });
    }

    @MainThread
    public void enqueueWithListener(final String url, final long id, final int type, final AdEventConfig adEventConfig, final AdInfo adInfo, final AdCallback adCallback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadManager.this.getHandler().enqueueWithListener(url, id, type, adEventConfig, adInfo, adCallback);
            }
        });
    }

    @MainThread
    public void setSilent(final String url, final boolean silent) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadManager.this.getHandler().setSilent(url, silent);
            }
        });
    }

    public String getSdkName() {
        return SdkContext.getSdkName();
    }

    public DownloadConfig getDownloadConfig() {
        return this.config;
    }

    /**
     * Created on first call and the same adapter is returned afterwards.
     */
    public DownloaderAdapter getDownloader() {
        if (this.adapter == null) {
            this.adapter = AdapterFactory.getAdapter();
        }
        return this.adapter;
    }

    public long getLastTime() {
        return this.lastTime;
    }

    public com.ss.android.socialbase.downloader.ae.cw getCachedDownloadInfo(final String url) {
        // Empty or null urls return null without querying the downloader.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Looks the url up through the SDK context, not the context passed to getInstance.
        return i.L().k(SdkContext.getContext(), url);
    }
}
