/*
 * Runs once the interstitial opened from the room screen's advice drawer item closes. It opens
 * AdviceMainActivity, then finishes RoomActivity, which it reaches through the click listener's
 * activity field.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class RoomAdviceAdCloseListener implements AdsManager.CloseAdInterface {
    public final RoomAdviceClickListener listener;

    public RoomAdviceAdCloseListener(RoomAdviceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        listener.activity.startActivity(new Intent(listener.activity, AdviceMainActivity.class));
        listener.activity.finish();
    }
}
