/*
 * Handles the global item in the gender screen's drawer. It closes the drawer, registers a
 * GenderGlobalAdCloseListener, then shows an interstitial, so RoomActivity opens only when the ad
 * closes.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class GenderGlobalClickListener implements View.OnClickListener {
    public final SelectGenderActivity activity;

    public GenderGlobalClickListener(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.drawerLayout.closeDrawers();
        // The callback is set before the ad is requested, so it is already in place when the ad
        // can close.
        AdsManager.setOnAdCloseListener(new GenderGlobalAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
