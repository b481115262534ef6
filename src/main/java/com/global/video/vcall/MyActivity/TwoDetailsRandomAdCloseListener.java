/*
 * Runs when the ad shown by TwoDetailsRandomClickListener closes. It starts LiveListActivity from
 * that listener's TwoDetailsActivity, then finishes that activity so pressing back does not return
 * to it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class TwoDetailsRandomAdCloseListener implements AdsManager.CloseAdInterface {
    public final TwoDetailsRandomClickListener listener;

    public TwoDetailsRandomAdCloseListener(TwoDetailsRandomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        Intent live = new Intent(listener.activity, LiveListActivity.class);
        listener.activity.startActivity(live);
        listener.activity.finish();
    }
}
