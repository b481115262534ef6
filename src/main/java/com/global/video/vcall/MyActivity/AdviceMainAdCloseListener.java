/*
 * Serves as the close callback that AdviceMainClickListener passes to AdsManager; onAdClosed opens
 * AdviceMainActivity from the click listener's stored AdviceActivity, then finishes that activity
 * so it leaves the back stack.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class AdviceMainAdCloseListener implements AdsManager.CloseAdInterface {
    public final AdviceMainClickListener clickListener;

    public AdviceMainAdCloseListener(AdviceMainClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(clickListener.adviceActivity, AdviceMainActivity.class);
        clickListener.adviceActivity.startActivity(intent);
        clickListener.adviceActivity.finish();
    }
}
