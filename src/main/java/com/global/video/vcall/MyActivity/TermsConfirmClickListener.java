/*
 * Handles the confirm button in the terms dialog. It registers a TermsAdCloseListener that reads
 * this object's activity and dialog fields, then shows an interstitial; this handler itself never
 * dismisses the dialog.
 */
package com.global.video.vcall.MyActivity;

import android.app.Dialog;
import android.view.View;

import com.global.video.vcall.ads.AdsManager;

public final class TermsConfirmClickListener implements View.OnClickListener {
    public final RoomActivity activity;
    public final Dialog dialog;

    public TermsConfirmClickListener(RoomActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AdsManager.setOnAdCloseListener(new TermsAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }
}
