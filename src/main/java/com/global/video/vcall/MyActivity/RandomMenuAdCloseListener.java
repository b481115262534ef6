/*
 * Close callback for an interstitial: it reaches the InformationActivity through the
 * RandomMenuClickListener it was built with and starts LiveListActivity from there.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class RandomMenuAdCloseListener implements AdsManager.CloseAdInterface {
    public final RandomMenuClickListener listener;
    public RandomMenuAdCloseListener(RandomMenuClickListener listener) {
        this.listener = listener;
    }
    @Override
    public final void onAdClosed() {
        InformationActivity activity = listener.activity;
        activity.startActivity(new Intent(activity, LiveListActivity.class));
        // Finishing takes the menu off the back stack, so Back skips it.
        activity.finish();
    }
}
