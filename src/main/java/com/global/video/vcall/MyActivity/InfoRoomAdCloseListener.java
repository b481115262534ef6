/*
 * Serves as the close callback that InfoRoomClickListener passes to AdsManager; onAdClosed starts
 * RoomActivity from the stored AdviceInformationActivity, then finishes that activity so back does
 * not return to it.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class InfoRoomAdCloseListener implements AdsManager.CloseAdInterface {
    public final InfoRoomClickListener clickListener;

    public InfoRoomAdCloseListener(InfoRoomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(clickListener.adviceActivity, RoomActivity.class);
        clickListener.adviceActivity.startActivity(intent);
        clickListener.adviceActivity.finish();
    }
}
