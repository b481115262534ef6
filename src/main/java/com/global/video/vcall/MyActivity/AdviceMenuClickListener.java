/*
 * Handles a drawer menu entry in InformationActivity by closing the drawer, then registering an
 * AdviceMenuAdCloseListener built from this listener before showing an interstitial on that
 * activity.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class AdviceMenuClickListener implements View.OnClickListener {
    public final InformationActivity activity;
    public AdviceMenuClickListener(InformationActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new AdviceMenuAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
