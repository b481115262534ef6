package app.ui;

import android.content.Intent;

import com.global.video.vcall.MyActivity.FirstActivity;
import com.global.video.vcall.MyActivity.SplashActivity;

public final class DelayedNavigationRunnable implements Runnable {

    public final int type;
    public final Object payload;

    public DelayedNavigationRunnable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Type 0 leaves the splash screen for FirstActivity; any other type calls navigate() on the
        // payload.
        switch (type) {
            case 0:{
                // Type 0 requires a ConfigResponseListener payload; any other payload throws
                // ClassCastException.
                ConfigResponseListener listener = (ConfigResponseListener) payload;

                SplashActivity splash = listener.activity;
                Intent goToHome = new Intent(splash, FirstActivity.class);
                splash.startActivity(goToHome);
                // Finished after startActivity so the splash screen is not left on the back stack.
                splash.finish();
            }
            break;
            default: {
                // Every non-zero type requires a NavigationTarget payload.
                NavigationTarget target = (NavigationTarget) payload;
                target.navigate();
            }
        }
    }
}
