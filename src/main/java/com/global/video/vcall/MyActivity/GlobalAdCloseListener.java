/*
 * After an interstitial closes, starts VideosFolderActivity from the activity held by the given
 * GlobalClickListener, then finishes that activity so the back button does not return to it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class GlobalAdCloseListener implements AdsManager.CloseAdInterface {
    public final GlobalClickListener clickListener;

    public GlobalAdCloseListener(GlobalClickListener globalClickListener) {
        this.clickListener = globalClickListener;
    }

    public final void onAdClosed() {
        clickListener.activity.startActivity(new Intent(clickListener.activity, VideosFolderActivity.class));
        clickListener.activity.finish();
    }
}
