/*
 * Handles a drawer tap in AdviceActivity: it closes the drawer, registers an
 * AdviceMainAdCloseListener that wraps this listener, then shows an interstitial, so navigation
 * happens only in that callback.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class AdviceMainClickListener implements View.OnClickListener {
    public final AdviceActivity adviceActivity;

    public AdviceMainClickListener(AdviceActivity adviceActivity) {
        this.adviceActivity = adviceActivity;
    }

    @Override
    public final void onClick(View view) {
        adviceActivity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new AdviceMainAdCloseListener(this));
        AdsManager.showInterstitialAd(adviceActivity);
    }
}
