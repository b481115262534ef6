/*
 * Handles the drawer's Advice entry. It closes the drawer, registers a
 * TwoDetailsAdviceAdCloseListener and then shows an interstitial ad, so navigation happens only
 * when the ad closes.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class TwoDetailsAdviceClickListener implements View.OnClickListener {
    public final TwoDetailsActivity activity;

    public TwoDetailsAdviceClickListener(TwoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new TwoDetailsAdviceAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }

}
