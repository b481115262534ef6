/*
 * Handles the drawer's global entry. It closes the drawer, sets the close callback that opens
 * RoomActivity, then shows the interstitial.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class AdviceMainGlobalClickListener implements View.OnClickListener {
    public final AdviceMainActivity activity;

    public AdviceMainGlobalClickListener(AdviceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.drawerLayout.closeDrawers();
        // The callback must be set before showInterstitialAd so the ad's close can trigger it.
        AdsManager.setOnAdCloseListener(new AdviceMainGlobalAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
