/*
 * Robolectric tests for DownloadManager and AdTimeStore. drain() waits for a marker task queued
 * behind earlier work on TaskExecutor, so that work has run before the assertions. The first test
 * checks a download's lookup, cancellation and clearing. The second checks that ad timestamps are
 * kept per kind and per store name.
 */
package app.download.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ss.android.socialbase.downloader.ae.cw;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.manager.util.TaskExecutor;
import tai.mengzhu.circle.database.AdTimeStore;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /** Waits until the tasks queued so far have run. */
    private static void drain() throws InterruptedException {
        // Assumes TaskExecutor runs tasks in submission order; a wait longer than 5 seconds fails
        // the test.
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void enqueuedDownloadsAreFoundCancelledAndCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DownloadManager manager = DownloadManager.getInstance(context);
        assertNotNull(manager);
        // Repeated getInstance calls must return the same object.
        assertSame(manager, DownloadManager.getInstance(context));
        assertSame(manager.getProvider(), manager.getProviderFor("any"));

        String url = "http://localhost/app.apk";
        manager.enqueue(url, 7L, 2, null, null);
        manager.setSilent(url, true);
        drain();
        cw info = manager.getCachedDownloadInfo(url);
        assertEquals(7L, info.id);
        assertTrue(info.silent);
        // Lookup by path: an empty path with true matches, and so does the recorded savePath with
        // false, while a different path with false gives null.
        assertSame(info, manager.getDownloadInfo(url, "", true));
        assertSame(info, manager.getDownloadInfo(url, info.savePath, false));
        assertNull(manager.getDownloadInfo(url, "/elsewhere", false));
        assertNull(manager.getCachedDownloadInfo(""));

        manager.cancelDownload(url, 2);
        drain();
        // Cancelling also goes through the executor, hence the second drain; clearAll needs none,
        // since the next assertion follows it directly.
        assertEquals(cw.STATUS_CANCELED, manager.getCachedDownloadInfo(url).status);
        manager.clearAll();
        assertNull(manager.getCachedDownloadInfo(url));
    }

    @Test
    public void adTimesAreKeptPerKindAndStore() {
        Context context = RuntimeEnvironment.getApplication();
        AdTimeStore store = new AdTimeStore(context, "ads");
        long before = System.currentTimeMillis();
        store.saveFeedTime();
        store.saveBannerTime();
        assertTrue(store.getFeedTime() >= before && store.getBannerTime() >= before);
        // A kind that was never saved reads 0.
        assertEquals(0, store.getSplanTime());
        store.saveSplanTime();
        store.saveVideoAdTime();
        assertTrue(store.getSplanTime() >= before && store.getVideoAdTime() >= before);
        // Stores with different names keep separate values.
        assertEquals(0, new AdTimeStore(context, "other").getFeedTime());
    }
}
