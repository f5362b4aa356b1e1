// Stand-in for the ad SDK's download layer, which is not rebuilt here: the record of one download, kept in memory.
package com.ss.android.socialbase.downloader.ae;

public class cw {
    public static final int STATUS_QUEUED = 1;
    public static final int STATUS_CANCELED = 2;

    public final String url;
    public final long id;
    public final int type;
    public String savePath;
    public int status = STATUS_QUEUED;
    public boolean silent;

    public cw(String url, long id, int type) {
        this.url = url;
        this.id = id;
        this.type = type;
    }
}
