/*
 * Runs once the interstitial started by the terms dialog's confirm button closes. If Config.v_call
 * is true it starts SSGConnectActivity; otherwise it shows a short toast.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.widget.Toast;

import com.global.video.vcall.Live_Video.SSGConnectActivity;
import com.global.video.vcall.ads.AdsManager;
import com.global.video.vcall.ads.Config;

public final class TermsAdCloseListener implements AdsManager.CloseAdInterface {
    public final TermsConfirmClickListener listener;

    public TermsAdCloseListener(TermsConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        if (Config.v_call) {
            listener.activity.startActivity(new Intent(listener.activity, SSGConnectActivity.class));
        } else {
            Toast.makeText(listener.activity, "Please Wait Some Time", Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed in both branches, while RoomActivity is not finished and stays
        // underneath.
        listener.dialog.dismiss();
    }
}
