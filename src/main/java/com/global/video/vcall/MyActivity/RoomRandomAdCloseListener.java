/*
 * Runs once the interstitial opened from the room screen's random drawer item closes. It opens
 * LiveListActivity, then finishes RoomActivity, which it reaches through the click listener's
 * activity field.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class RoomRandomAdCloseListener implements AdsManager.CloseAdInterface {
    public final RoomRandomClickListener listener;

    public RoomRandomAdCloseListener(RoomRandomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        listener.activity.startActivity(new Intent(listener.activity, LiveListActivity.class));
        listener.activity.finish();
    }
}
