/*
 * Handles the drawer's Random entry. It closes the drawer, registers a
 * TwoDetailsRandomAdCloseListener and then shows an interstitial ad, so navigation happens only
 * when the ad closes.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class TwoDetailsRandomClickListener implements View.OnClickListener {
    public final TwoDetailsActivity activity;

    public TwoDetailsRandomClickListener(TwoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new TwoDetailsRandomAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
