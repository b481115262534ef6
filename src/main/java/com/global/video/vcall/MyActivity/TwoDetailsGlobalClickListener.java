/*
 * Handles the drawer's Global entry. It closes the drawer, registers a
 * TwoDetailsGlobalAdCloseListener and then shows an interstitial ad, so navigation happens only
 * when the ad closes.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class TwoDetailsGlobalClickListener implements View.OnClickListener {
    public final TwoDetailsActivity activity;

    public TwoDetailsGlobalClickListener(TwoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new TwoDetailsGlobalAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
