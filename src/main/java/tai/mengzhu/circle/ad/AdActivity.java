package tai.mengzhu.circle.ad;

import android.view.ViewGroup;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * The ad layer of every screen. There is no ad network here: the interstitial and the banners are
 * plain stand-ins, and the interstitial closes as soon as it is shown.
 */
public abstract class AdActivity extends BaseActivity {
    private boolean picking;

    /**
     * No ad is shown, so closing runs at once and calls initData() a second time after onCreate.
     */
    protected void showAd() {
        onAdClosed();
    }

    /**
     * picking is cleared before the callback, so each pickFile() yields one onResumeAfterPick().
     */
    private void onAdClosed() {
        initData();
        if (picking) {
            picking = false;
            onResumeAfterPick();
        }
    }

    /** Shows the interstitial; once it closes, onResumeAfterPick() runs. */
    protected void pickFile() {
        picking = true;
        showAd();
    }

    protected void onResumeAfterPick() {
    }

    /** Stand-in: no banner ads, so both containers stay empty. */
    protected void showBanner(ViewGroup top, ViewGroup bottom) {
    }
}
