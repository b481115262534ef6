/*
 * Handles the Next button on the gender screen. It registers a NextAdCloseListener, then shows an
 * interstitial. Unlike the drawer items, it leaves the drawer untouched.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class NextClickListener implements View.OnClickListener {
    public final SelectGenderActivity activity;

    public NextClickListener(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        AdsManager.setOnAdCloseListener(new NextAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
