/*
 * Stateless static helpers the screens call with their own Activity or View: one looping animation
 * and three user actions that hand off to a browser tab, the store or a share target. Nothing is
 * kept between calls.
 */
package com.global.video.vcall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.browser.customtabs.CustomTabsIntent;

import com.global.video.vcall.Permission.PermissionUtils;
import com.global.video.vcall.customTab.CustomTabActivityHelper;
import com.global.video.vcall.customTab.WebviewFallback;

/**
 * Small helpers shared by the screens.
 */
public class Common {

    /**
     * A gentle pulse on the view, repeated until the view is gone.
     */
    public static void Animation(View view) {
        // Scales both axes from 1.0 to 1.05 around the view's centre (0.5 of its own width and
        // height), so the view grows by 5% without shifting sideways.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.05f, 1f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(700);
        // REVERSE with INFINITE repeats makes each 700 ms pass run back down, so the view grows
        // then shrinks, 1.4 s per full beat, with no end of its own.
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }

    public static void openChromeTab(Activity activity, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        // The helper uses a custom tab when some browser offers the service; otherwise
        // WebviewFallback loads the url in WebviewActivity.
        CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(url),
                new WebviewFallback());
    }

    public static void showRateDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Enjoying the app? Please rate it on the store.")
                .setPositiveButton("Rate", (dialog, which) -> PermissionUtils.openPlayStore(activity))
                .setNegativeButton("Later", null)
                .show();
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the store listing link built from this app's package name, so it
        // always matches the installed package.
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
