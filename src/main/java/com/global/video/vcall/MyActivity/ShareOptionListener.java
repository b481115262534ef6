/*
 * Share choice of the row overflow dialog. It reaches the activity and the row's video through the
 * MoreClickListener it holds.
 */
package com.global.video.vcall.MyActivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * "Share" choice. It sends the video's own media-store content URI through a chooser.
 */
public final class ShareOptionListener implements View.OnClickListener {
    public final MoreClickListener listener;
    public final Dialog dialog;

    public ShareOptionListener(MoreClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Uri uri = listener.item.model_video.getData();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open this content URI, which its own permissions
        // alone would not allow.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            listener.adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
            // The dialog is dismissed only when the chooser starts, so if no app can take the
            // share, the dialog stays open behind the toast.
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(listener.adapter.activity, "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }
}
