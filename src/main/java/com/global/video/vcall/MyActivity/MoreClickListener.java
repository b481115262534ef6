/*
 * Opens a small dialog when a video row's overflow button is tapped. The dialog has no title, can
 * be cancelled, and offers Play and Share. Both option listeners receive this listener, for its
 * adapter and row item, and the dialog, so each can dismiss it.
 */
package com.global.video.vcall.MyActivity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.global.video.vcall.Class.MultipleViews;
import com.global.video.vcall.R;

public final class MoreClickListener implements View.OnClickListener {
    public final VideosActivity.AdapterVideoList adapter;
    public final MultipleViews item;

    public MoreClickListener(VideosActivity.AdapterVideoList adapter, MultipleViews item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_folder);
        // The transparent window background means only the dialog_folder layout's own background
        // is drawn, not the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);

        RelativeLayout layoutPlay = (RelativeLayout) dialog.findViewById(R.id.layout_play);
        RelativeLayout layoutShare = (RelativeLayout) dialog.findViewById(R.id.layout_share);

        dialog.show();

        // Play dismisses the dialog at once, while Share dismisses it only after the chooser has
        // started.
        layoutPlay.setOnClickListener(new PlayOptionListener(this, dialog));
        layoutShare.setOnClickListener(new ShareOptionListener(this, dialog));
    }
}
