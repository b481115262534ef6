/*
 * Runs when the ad shown by TwoDetailsGlobalClickListener closes. It starts RoomActivity from that
 * listener's TwoDetailsActivity, then finishes that activity so back does not return to it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class TwoDetailsGlobalAdCloseListener implements AdsManager.CloseAdInterface {
    public final TwoDetailsGlobalClickListener listener;

    public TwoDetailsGlobalAdCloseListener(TwoDetailsGlobalClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.activity.startActivity(new Intent(listener.activity, RoomActivity.class));
        listener.activity.finish();
    }
}
