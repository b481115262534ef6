/*
 * Click handler for a MainActivity button: it registers a GlobalAdCloseListener built from itself
 * as the ad-close callback, then shows an interstitial on the held activity.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class GlobalClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public GlobalClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        AdsManager.setOnAdCloseListener(new GlobalAdCloseListener(this));
        AdsManager.showInterstitialAd(this.activity);
    }
}
