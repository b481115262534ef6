// Stand-in for com.nabinbhandari.android.permissions.PermissionHandler (Android-Permissions library).
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    /** Does nothing: the app's handlers decide what a denial does. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
