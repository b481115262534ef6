package app.ui;

import com.global.video.vcall.MyActivity.SplashActivity;
import com.global.video.vcall.ads.AppOpenManager;

/**
 * The splash's next step once the config is in: shows the app-open ad when one is ready,
 * otherwise moves on at once. AppOpenAdCallback moves on when the ad closes or fails to show.
 */
public final class AppOpenAdStepRunnable implements Runnable {

    public final SplashActivity activity;
    public final int type;

    public AppOpenAdStepRunnable(SplashActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // isShowingAd keeps a second ad from opening over one already on screen; either way the
        // splash moves on, here at once or later from AppOpenAdCallback.
        if (!AppOpenManager.isShowingAd && AppOpenManager.isAdAvailable()) {
            AppOpenManager.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(activity));
            AppOpenManager.appOpenAd.show(activity);
        } else {
            activity.moveNext();
        }
    }
}
