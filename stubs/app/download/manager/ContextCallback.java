// Stand-in for the ad SDK's download layer, which is not rebuilt here: a plain marker type with no behaviour.
package app.download.manager;

import android.content.Context;

public class ContextCallback {
    public ContextCallback(Context context) {
    }
}
