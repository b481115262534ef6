/*
 * Serves as the close callback that LiveListClickListener passes to AdsManager; onAdClosed starts
 * LiveListActivity from the click listener's stored AdviceActivity, then finishes that activity so
 * it leaves the back stack.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class LiveListAdCloseListener implements AdsManager.CloseAdInterface {
    public final LiveListClickListener clickListener;

    public LiveListAdCloseListener(LiveListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(clickListener.adviceActivity, LiveListActivity.class);
        clickListener.adviceActivity.startActivity(intent);
        clickListener.adviceActivity.finish();
    }
}
