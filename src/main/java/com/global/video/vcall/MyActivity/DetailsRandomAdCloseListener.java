/*
 * Runs after the interstitial from the details drawer's random entry closes. It opens
 * LiveListActivity and finishes DetailsActivity, so back does not return there.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class DetailsRandomAdCloseListener implements AdsManager.CloseAdInterface {
    public final DetailsRandomClickListener clickListener;

    public DetailsRandomAdCloseListener(DetailsRandomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        DetailsActivity activity = clickListener.activity;
        // Only the target class is set; no extras are passed.
        Intent intent = new Intent(activity, LiveListActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
