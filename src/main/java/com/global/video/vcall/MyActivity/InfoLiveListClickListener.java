/*
 * Handles a drawer tap in AdviceInformationActivity: it closes the drawer, registers an
 * InfoLiveListAdCloseListener wrapping itself, then shows an interstitial; the move to the live
 * list happens only in that callback.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class InfoLiveListClickListener implements View.OnClickListener {
    public final AdviceInformationActivity adviceActivity;

    public InfoLiveListClickListener(AdviceInformationActivity adviceActivity) {
        this.adviceActivity = adviceActivity;
    }

    @Override
    public final void onClick(View view) {
        adviceActivity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new InfoLiveListAdCloseListener(this));
        AdsManager.showInterstitialAd(adviceActivity);
    }
}
