// Stand-in for the ad SDK's download layer, which is not rebuilt here: sets the executor policy; the stand-in runs no downloads to schedule.
package com.ss.android.socialbase.downloader.downloader;

public class cw {
    public static void j(Object executorPolicy) {
    }
}
