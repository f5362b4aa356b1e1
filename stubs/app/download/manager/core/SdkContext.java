// Stand-in for the ad SDK's download layer, which is not rebuilt here: holds the context that the SDK was set up with.
package app.download.manager.core;

import android.content.Context;

public class SdkContext {
    private static Context context;

    public static void init(Context context) {
        SdkContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getSdkName() {
        return "download-stand-in";
    }
}
