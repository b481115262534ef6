/*
 * Runs after the interstitial from the drawer's global entry closes. It opens RoomActivity and
 * finishes the advice screen, so back does not return to it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class AdviceMainGlobalAdCloseListener implements AdsManager.CloseAdInterface {
    public final AdviceMainGlobalClickListener clickListener;

    public AdviceMainGlobalAdCloseListener(AdviceMainGlobalClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        // Taken from the click listener that built this callback.
        AdviceMainActivity activity = clickListener.activity;
        activity.startActivity(new Intent(activity, RoomActivity.class));
        activity.finish();
    }
}
