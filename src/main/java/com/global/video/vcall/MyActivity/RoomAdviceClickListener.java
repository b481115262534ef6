/*
 * Handles the advice item in the room screen's drawer. It closes the drawer, registers a
 * RoomAdviceAdCloseListener, then shows an interstitial, so AdviceMainActivity opens only when the
 * ad closes.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class RoomAdviceClickListener implements View.OnClickListener {
    public final RoomActivity activity;

    public RoomAdviceClickListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new RoomAdviceAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
