/*
 * Runs after the interstitial from the drawer's advice entry closes. It starts a new
 * AdviceMainActivity and finishes the current one.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class AdviceMainAdviceAdCloseListener implements AdsManager.CloseAdInterface {
    public final AdviceMainAdviceClickListener clickListener;

    public AdviceMainAdviceAdCloseListener(AdviceMainAdviceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        // Reached through the click listener that created this callback, so it is the same screen
        // whose drawer was tapped.
        AdviceMainActivity activity = clickListener.activity;
        activity.startActivity(new Intent(activity, AdviceMainActivity.class));
        activity.finish();
    }
}
