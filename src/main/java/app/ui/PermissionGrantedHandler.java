/*
 * Permission callback for FirstActivity. When the requested permissions are granted, onGranted
 * opens CountryActivity and finishes FirstActivity, so FirstActivity is not left on the back stack
 * beneath CountryActivity.
 */
package app.ui;

import android.content.Intent;

import com.global.video.vcall.MyActivity.CountryActivity;
import com.global.video.vcall.MyActivity.FirstActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;

public final class PermissionGrantedHandler extends PermissionHandler {

    public final FirstActivity activity;

    public PermissionGrantedHandler(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent go_to_three = new Intent(activity, CountryActivity.class);
        activity.startActivity(go_to_three);
        activity.finish();
    }
}
