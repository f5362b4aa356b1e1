/*
 * Keeps, for each ad kind, the wall-clock time in milliseconds of its last save in a private
 * SharedPreferences file named by the constructor. Each saveXxxTime method writes the current time
 * through putTime. The matching getter reads the value back and returns 0 when nothing was saved.
 */
package tai.mengzhu.circle.database;

import android.content.Context;
import android.content.SharedPreferences;

public class AdTimeStore {
    private final String prefName;
    private final Context context;

    public AdTimeStore(Context context, String prefName) {
        this.context = context;
        this.prefName = prefName;
    }
    public void saveFeedTime() {
        putTime("feed", System.currentTimeMillis());
    }
    public void saveBannerTime() {
        putTime("banner", System.currentTimeMillis());
    }
    public void saveSplanTime() {
        putTime("splan", System.currentTimeMillis());
    }
    public void saveVideoAdTime() {
        putTime("VideoAd", System.currentTimeMillis());
    }

    /**
     * Uses apply(), so later getters see the value at once while the disk write finishes in the
     * background. Keys are case-sensitive, so "VideoAd" must be spelled identically in save and
     * get.
     */
    public void putTime(String key, long value) {
        SharedPreferences.Editor editor = editor();
        editor.putLong(key, value);
        editor.apply();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public long getFeedTime() {
        return preferences().getLong("feed", 0);
    }
    public long getSplanTime() {
        return preferences().getLong("splan", 0);
    }
    public long getBannerTime() {
        return preferences().getLong("banner", 0);
    }
    public long getVideoAdTime() {
        return preferences().getLong("VideoAd", 0);
    }

    private SharedPreferences.Editor editor() {
        return preferences().edit();
    }
}
