/*
 * After an interstitial closes, starts LiveListActivity from the activity held by the given
 * RandomClickListener, then finishes that activity so the back button does not return to it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class RandomAdCloseListener implements AdsManager.CloseAdInterface {
    public final RandomClickListener clickListener;

    public RandomAdCloseListener(RandomClickListener randomClickListener) {
        this.clickListener = randomClickListener;
    }

    public final void onAdClosed() {
        clickListener.activity.startActivity(new Intent(clickListener.activity, LiveListActivity.class));
        clickListener.activity.finish();
    }
}
