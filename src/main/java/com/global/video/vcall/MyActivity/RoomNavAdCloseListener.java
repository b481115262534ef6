/*
 * Serves as the close callback that RoomNavClickListener passes to AdsManager; onAdClosed starts
 * RoomActivity from the click listener's stored AdviceActivity, then finishes that activity so
 * back does not return to it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class RoomNavAdCloseListener implements AdsManager.CloseAdInterface {
    public final RoomNavClickListener clickListener;

    public RoomNavAdCloseListener(RoomNavClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(clickListener.adviceActivity, RoomActivity.class);
        clickListener.adviceActivity.startActivity(intent);
        clickListener.adviceActivity.finish();
    }
}
