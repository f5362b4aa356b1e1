// Stand-in for the ad SDK's download layer, which is not rebuilt here: the downloader, which keeps its records in memory by url and downloads nothing.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.ae.cw;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ae {
    private static ae instance;
    private final String saveDir;
    private final Map<String, cw> infos = new ConcurrentHashMap<>();

    private ae(String saveDir) {
        this.saveDir = saveDir;
    }

    public static synchronized ae xt(Context context) {
        if (instance == null) {
            instance = new ae(context.getCacheDir().getPath());
        }
        return instance;
    }

    /** Takes the download listener; the stand-in downloads nothing, so it has no events to send. */
    public void j(Object listener) {
    }

    /** The record of the url; with a save path given, only if it is saved there. */
    public cw xt(String url, String savePath) {
        cw info = url == null ? null : infos.get(url);
        if (info == null || savePath == null || savePath.isEmpty() || savePath.equals(info.savePath)) {
            return info;
        }
        return null;
    }

    public void add(cw info) {
        info.savePath = saveDir;
        infos.put(info.url, info);
    }

    public void clear() {
        infos.clear();
    }
}
