/*
 * Click handler that calls finishAffinity on FirstActivity. This finishes FirstActivity together
 * with the activities below it that share its task affinity.
 */
package app.ui;

import android.view.View;

import com.global.video.vcall.MyActivity.FirstActivity;

public final class ExitClickListener implements View.OnClickListener {

    public final FirstActivity activity;

    public ExitClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finishAffinity();
    }
}
