/*
 * Runs when the ad shown by TwoDetailsAdviceClickListener closes. It starts AdviceMainActivity
 * from that listener's TwoDetailsActivity, then finishes that activity so back does not return to
 * it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class TwoDetailsAdviceAdCloseListener implements AdsManager.CloseAdInterface {
    public final TwoDetailsAdviceClickListener listener;

    public TwoDetailsAdviceAdCloseListener(TwoDetailsAdviceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.activity.startActivity(new Intent(listener.activity, AdviceMainActivity.class));
        listener.activity.finish();
    }
}
