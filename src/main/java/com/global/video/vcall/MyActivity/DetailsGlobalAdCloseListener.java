/*
 * Runs after the interstitial from the details drawer's global entry closes. It opens RoomActivity
 * and finishes DetailsActivity.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class DetailsGlobalAdCloseListener implements AdsManager.CloseAdInterface {
    public final DetailsGlobalClickListener clickListener;

    public DetailsGlobalAdCloseListener(DetailsGlobalClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        // Taken from the click listener that built this callback.
        DetailsActivity activity = clickListener.activity;
        activity.startActivity(new Intent(activity, RoomActivity.class));
        activity.finish();
    }
}
