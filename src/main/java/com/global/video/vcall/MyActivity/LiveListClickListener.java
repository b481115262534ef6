/*
 * Handles a drawer tap in AdviceActivity: it closes the drawer, registers a
 * LiveListAdCloseListener wrapping itself, then shows an interstitial; navigation happens only in
 * that callback.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class LiveListClickListener implements View.OnClickListener {
    public final AdviceActivity adviceActivity;

    public LiveListClickListener(AdviceActivity adviceActivity) {
        this.adviceActivity = adviceActivity;
    }

    @Override
    public final void onClick(View view) {
        adviceActivity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new LiveListAdCloseListener(this));
        AdsManager.showInterstitialAd(adviceActivity);
    }
}
