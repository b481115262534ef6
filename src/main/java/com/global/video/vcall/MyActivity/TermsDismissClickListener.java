/*
 * Handles the close icon in the terms dialog; dismissing here skips the interstitial and leaves
 * RoomActivity in place.
 */
package com.global.video.vcall.MyActivity;

import android.app.Dialog;
import android.view.View;

public final class TermsDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public TermsDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
