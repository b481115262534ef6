/*
 * ConfigResponseListener posts this 3000 ms after a successful config load. It hands an
 * AppOpenAdStepRunnable, built with the value 1, to the splash activity's UI thread.
 */
package app.ui;

import com.global.video.vcall.MyActivity.SplashActivity;

public final class SplashUiRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashUiRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new AppOpenAdStepRunnable(activity, 1));
    }
}
