/*
 * Runs after the interstitial from the details drawer's advice entry closes. It opens
 * AdviceMainActivity and finishes DetailsActivity.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class DetailsAdviceAdCloseListener implements AdsManager.CloseAdInterface {
    public final DetailsAdviceClickListener clickListener;

    public DetailsAdviceAdCloseListener(DetailsAdviceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        // Taken from the click listener that built this callback.
        DetailsActivity activity = clickListener.activity;
        activity.startActivity(new Intent(activity, AdviceMainActivity.class));
        activity.finish();
    }
}
