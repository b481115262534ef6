/*
 * Runs once the interstitial opened from the room screen's global drawer item closes. It opens
 * SelectGenderActivity, then finishes RoomActivity, which it reaches through the click listener's
 * activity field.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class RoomGlobalAdCloseListener implements AdsManager.CloseAdInterface {
    public final RoomGlobalClickListener listener;

    public RoomGlobalAdCloseListener(RoomGlobalClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        listener.activity.startActivity(new Intent(listener.activity, SelectGenderActivity.class));
        listener.activity.finish();
    }
}
