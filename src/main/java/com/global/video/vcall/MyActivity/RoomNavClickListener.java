/*
 * Handles a drawer tap in AdviceActivity: it closes the drawer, registers a RoomNavAdCloseListener
 * wrapping itself, then shows an interstitial; the room screen opens only from that callback.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class RoomNavClickListener implements View.OnClickListener {
    public final AdviceActivity adviceActivity;

    public RoomNavClickListener(AdviceActivity adviceActivity) {
        this.adviceActivity = adviceActivity;
    }

    @Override
    public final void onClick(View view) {
        adviceActivity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new RoomNavAdCloseListener(this));
        AdsManager.showInterstitialAd(adviceActivity);
    }
}
