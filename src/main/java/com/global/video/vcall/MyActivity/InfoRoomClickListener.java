/*
 * Handles a drawer tap in AdviceInformationActivity: it closes the drawer, registers an
 * InfoRoomAdCloseListener wrapping itself, then shows an interstitial, so the callback is in place
 * before the ad appears.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class InfoRoomClickListener implements View.OnClickListener {
    public final AdviceInformationActivity adviceActivity;

    public InfoRoomClickListener(AdviceInformationActivity adviceActivity) {
        this.adviceActivity = adviceActivity;
    }

    @Override
    public final void onClick(View view) {
        adviceActivity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new InfoRoomAdCloseListener(this));
        AdsManager.showInterstitialAd(adviceActivity);
    }
}
