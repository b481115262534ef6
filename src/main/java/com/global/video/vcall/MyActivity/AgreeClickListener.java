/*
 * Handles a tap on the privacy screen's agree button. It registers an AgreeAdCloseListener as
 * AdsManager's close callback before showing the interstitial, so navigation waits for the ad to
 * close.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class AgreeClickListener implements View.OnClickListener {
    public final PrivacyActivity activity;

    public AgreeClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdsManager.setOnAdCloseListener(new AgreeAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
