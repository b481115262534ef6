/*
 * After an interstitial closes, starts AdviceMainActivity from the activity held by the given
 * AdviceClickListener, then finishes that activity so the back button does not return to it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class AdviceAdCloseListener implements AdsManager.CloseAdInterface {
    public final AdviceClickListener clickListener;

    public AdviceAdCloseListener(AdviceClickListener adviceClickListener) {
        this.clickListener = adviceClickListener;
    }

    public final void onAdClosed() {
        clickListener.activity.startActivity(new Intent(clickListener.activity, AdviceMainActivity.class));
        clickListener.activity.finish();
    }
}
