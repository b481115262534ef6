/*
 * Keeps the shared AppOpenManager state in step with a full-screen app-open ad shown from the
 * splash screen. isShowingAd is set when the ad appears. When the ad is dismissed or fails to
 * show, the callback drops the used ad, asks fetchAd for a new one, and then calls moveNext on the
 * splash activity.
 */
package app.ui;

import android.util.Log;

import com.global.video.vcall.MyActivity.SplashActivity;
import com.global.video.vcall.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final SplashActivity activity;

    public AppOpenAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        AppOpenManager.appOpenAd = null;
        // The flag is cleared only here, on dismissal. The failure path never showed the ad, so
        // onAdShowedFullScreenContent did not set the flag for it.
        AppOpenManager.isShowingAd = false;
        AppOpenManager.fetchAd();
        Log.d("activityyy", "open dismiss");
        activity.moveNext();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("activityyy", "open failed");
        AppOpenManager.appOpenAd = null;
        AppOpenManager.fetchAd();
        activity.moveNext();
    }
}
