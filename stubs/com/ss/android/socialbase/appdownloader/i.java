// Stand-in for the ad SDK's download layer, which is not rebuilt here: the app-download facade; it takes the SDK set-up and looks records up in the downloader.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.ae.cw;
import com.ss.android.socialbase.downloader.downloader.ae;

public class i {
    private static final i INSTANCE = new i();

    public static i L() {
        return INSTANCE;
    }

    /** Set-up with the settings, context and error callbacks; the stand-in needs none of them. */
    public void s(Context context, String configName, Object settingsCallback, Object contextCallback, Object errorCallback) {
    }

    public void x(Object downloadListener) {
    }

    public void B(Object appDownloadCallback) {
    }

    public void w(Object settings) {
    }

    public cw k(Context context, String url) {
        return ae.xt(context).xt(url, null);
    }
}
