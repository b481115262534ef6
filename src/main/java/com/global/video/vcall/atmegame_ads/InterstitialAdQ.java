package com.global.video.vcall.atmegame_ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.global.video.vcall.Common;
import com.global.video.vcall.ads.Config;

/**
 * The app's own full-screen interstitial, promoting Config.atmegamelink. Closing it calls the
 * listener set last.
 */
public class InterstitialAdQ {

    public final Activity activity;
    public AdListener adListener;

    public InterstitialAdQ(Activity activity) {
        this.activity = activity;
    }

    /**
     * setOnAdListener must have been called by the time this dialog is dismissed. Dismissing calls
     * adListener directly, and a null listener throws there.
     */
    public void show() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        TextView label = new TextView(activity);
        label.setText("Play games\n" + Config.atmegamelink);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        // Tapping the text opens the link but leaves the dialog up. Only Close or Back dismisses
        // it.
        label.setOnClickListener(v -> Common.openChromeTab(activity, Config.atmegamelink));
        layout.addView(label);

        Button closeButton = new Button(activity);
        closeButton.setText("Close");
        closeButton.setOnClickListener(v -> dialog.dismiss());
        layout.addView(closeButton);

        // Back dismisses too, so every way of closing reaches the listener once. It is read here,
        // at close time, because setOnAdListener is called after show().
        dialog.setOnDismissListener(d -> adListener.onAdClosed());
        dialog.setContentView(layout);
        dialog.show();
    }

    public void setOnAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Called once per shown dialog, when it is dismissed by any route.
     */
    public interface AdListener {
        void onAdClosed();
    }
}
