/*
 * Play choice of the row overflow dialog. It dismisses the dialog and opens PlayVideosActivity
 * with the same video id and folder name extras a row tap sends, but shows no interstitial ad
 * first.
 */
package com.global.video.vcall.MyActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class PlayOptionListener implements View.OnClickListener {
    public final MoreClickListener listener;
    public final Dialog dialog;


    public PlayOptionListener(MoreClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(listener.adapter.activity, PlayVideosActivity.class);
        intent.putExtra("videoId", listener.item.model_video.getId());
        intent.putExtra("folderName", listener.adapter.activity.folderName);
        listener.adapter.activity.startActivity(intent);
    }
}
