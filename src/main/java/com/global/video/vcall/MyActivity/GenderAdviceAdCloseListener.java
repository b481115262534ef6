/*
 * Runs once the interstitial opened from the gender screen's advice drawer item closes. It opens
 * AdviceMainActivity, then finishes that gender screen, which it reaches through the click
 * listener's activity field.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class GenderAdviceAdCloseListener implements AdsManager.CloseAdInterface {
    public final GenderAdviceClickListener listener;

    public GenderAdviceAdCloseListener(GenderAdviceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        listener.activity.startActivity(new Intent(listener.activity, AdviceMainActivity.class));
        listener.activity.finish();
    }
}
