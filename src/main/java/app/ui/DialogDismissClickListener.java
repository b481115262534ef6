/*
 * Click handler that dismisses the given dialog and then finishes the VideoCalling activity, so
 * one tap closes both the dialog and the screen.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.global.video.vcall.MyActivity.VideoCalling;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final VideoCalling calling;
    public final Dialog dialog;

    public DialogDismissClickListener(VideoCalling calling, Dialog dialog) {
        this.calling = calling;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        calling.finish();
    }
}
