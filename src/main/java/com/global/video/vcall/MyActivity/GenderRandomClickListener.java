/*
 * Handles the random item in the gender screen's drawer. It closes the drawer, registers a
 * GenderRandomAdCloseListener, then shows an interstitial, so LiveListActivity opens only when the
 * ad closes.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class GenderRandomClickListener implements View.OnClickListener {
    public final SelectGenderActivity activity;

    public GenderRandomClickListener(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.drawerLayout.closeDrawers();
        // The callback is set before the ad is requested, so it is already in place when the ad
        // can close.
        AdsManager.setOnAdCloseListener(new GenderRandomAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
