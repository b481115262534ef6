/*
 * Serves as the close callback that InfoAdviceMainClickListener passes to AdsManager; onAdClosed
 * opens AdviceMainActivity from the stored AdviceInformationActivity, then finishes that activity
 * so back does not return to it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class InfoAdviceMainAdCloseListener implements AdsManager.CloseAdInterface {
    public final InfoAdviceMainClickListener clickListener;

    public InfoAdviceMainAdCloseListener(InfoAdviceMainClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(clickListener.adviceActivity, AdviceMainActivity.class);
        clickListener.adviceActivity.startActivity(intent);
        clickListener.adviceActivity.finish();
    }
}
