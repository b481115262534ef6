/*
 * Handles the random item in the room screen's drawer. It closes the drawer, registers a
 * RoomRandomAdCloseListener, then shows an interstitial, so LiveListActivity opens only when the
 * ad closes.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class RoomRandomClickListener implements View.OnClickListener {
    public final RoomActivity activity;

    public RoomRandomClickListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new RoomRandomAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
