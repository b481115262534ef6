/*
 * Close callback for an interstitial: it reaches the InformationActivity through the
 * GlobalMenuClickListener it was built with and starts RoomActivity from there.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class GlobalMenuAdCloseListener implements AdsManager.CloseAdInterface {
    public final GlobalMenuClickListener listener;
    public GlobalMenuAdCloseListener(GlobalMenuClickListener listener) {
        this.listener = listener;
    }
    @Override
    public final void onAdClosed() {
        InformationActivity activity = listener.activity;
        activity.startActivity(new Intent(activity, RoomActivity.class));
        // Finishing takes the menu off the back stack, so Back skips it.
        activity.finish();
    }
}
