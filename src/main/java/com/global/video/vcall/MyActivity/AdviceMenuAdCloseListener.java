/*
 * Close callback for an interstitial: it reaches the InformationActivity through the
 * AdviceMenuClickListener it was built with and starts AdviceMainActivity from there.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class AdviceMenuAdCloseListener implements AdsManager.CloseAdInterface {
    public final AdviceMenuClickListener listener;
    public AdviceMenuAdCloseListener(AdviceMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        InformationActivity activity = listener.activity;
        activity.startActivity(new Intent(activity, AdviceMainActivity.class));
        // Finishing takes the menu off the back stack, so Back skips it.
        activity.finish();
    }
}
