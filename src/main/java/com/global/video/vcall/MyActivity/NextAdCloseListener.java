/*
 * Runs once the interstitial started by the gender screen's Next button closes. It opens
 * RoomActivity, then finishes the gender screen so that screen leaves the back stack.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class NextAdCloseListener implements AdsManager.CloseAdInterface {
    public final NextClickListener listener;

    public NextAdCloseListener(NextClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        listener.activity.startActivity(new Intent(listener.activity, RoomActivity.class));
        listener.activity.finish();
    }
}
