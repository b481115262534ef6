package com.global.video.vcall.Permission;

import com.nabinbhandari.android.permissions.PermissionHandler;

/**
 * Start button of PermissionActivity: once every permission is granted, goes on with the overlay
 * check and then ProfileActivity.
 */
public final class PermissionGrantHandler extends PermissionHandler {

    public final PermissionActivity activity;

    public PermissionGrantHandler(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Reached only when every requested permission is granted; onDenied is not overridden, so
        // a denial never gets here.
        activity.checkPermission();
    }
}
