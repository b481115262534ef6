package app.ui;

import com.global.video.vcall.MyActivity.SplashActivity;

/**
 * The splash's UI work: starts the fade-in the two splash layouts share. It never navigates.
 */
public final class DelayedUiRunnable implements Runnable {

    public final SplashActivity activity;
    public final int type;

    public DelayedUiRunnable(SplashActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // fadeInAnimation must already be set on the activity when this runs, whatever type was
        // given.
        activity.fadeInAnimation.start();
    }
}
