/*
 * Handles the global item in the room screen's drawer. It closes the drawer, registers a
 * RoomGlobalAdCloseListener, then shows an interstitial, so the gender screen opens only when the
 * ad closes.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class RoomGlobalClickListener implements View.OnClickListener {
    public final RoomActivity activity;

    public RoomGlobalClickListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new RoomGlobalAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
