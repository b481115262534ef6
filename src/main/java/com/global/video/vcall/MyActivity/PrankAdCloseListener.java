/*
 * Ad-close callback for the prank button: it starts SelectGenderActivity from the MainActivity
 * reached through the click listener, then finishes that MainActivity so back does not return to
 * it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class PrankAdCloseListener implements AdsManager.CloseAdInterface {
    public final PrankClickListener clickListener;

    public PrankAdCloseListener(PrankClickListener prankClickListener) {
        this.clickListener = prankClickListener;
    }

    public final void onAdClosed() {
        clickListener.activity.startActivity(new Intent(clickListener.activity, SelectGenderActivity.class));
        clickListener.activity.finish();
    }
}
