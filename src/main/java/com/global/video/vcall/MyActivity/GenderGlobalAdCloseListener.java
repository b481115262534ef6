/*
 * Runs once the interstitial opened from the gender screen's global drawer item closes. It opens
 * RoomActivity, then finishes that gender screen, which it reaches through the click listener's
 * activity field.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class GenderGlobalAdCloseListener implements AdsManager.CloseAdInterface {
    public final GenderGlobalClickListener listener;

    public GenderGlobalAdCloseListener(GenderGlobalClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        listener.activity.startActivity(new Intent(listener.activity, RoomActivity.class));
        listener.activity.finish();
    }
}
