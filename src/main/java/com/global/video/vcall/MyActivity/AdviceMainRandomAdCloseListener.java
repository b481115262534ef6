/*
 * Runs after the interstitial from the drawer's random entry closes. It opens LiveListActivity and
 * finishes the advice screen that launched it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class AdviceMainRandomAdCloseListener implements AdsManager.CloseAdInterface {
    public final AdviceMainRandomClickListener clickListener;

    public AdviceMainRandomAdCloseListener(AdviceMainRandomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        AdviceMainActivity activity = clickListener.activity;
        // Only the target class is set; the intent carries no extras.
        Intent intent = new Intent(activity, LiveListActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
