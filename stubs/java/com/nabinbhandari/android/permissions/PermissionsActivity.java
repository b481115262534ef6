// Stand-in for com.nabinbhandari.android.permissions.PermissionsActivity (Android-Permissions
// library): requests the permissions Permissions.check found missing, tells the handler, finishes.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "missing_permissions";
    private static final int REQUEST_CODE = 1;

    /** Set by Permissions.check; handlers are not Parcelable. */
    static PermissionHandler permissionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks at once; the library's activity can show a rationale dialog first.
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checked again rather than read from grantResults, which are empty when the request is
        // interrupted.
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : getIntent().getStringArrayExtra(EXTRA_PERMISSIONS)) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        if (handler != null) {
            if (denied.isEmpty()) {
                handler.onGranted();
            } else {
                handler.onDenied(getApplicationContext(), denied);
            }
        }
        finish();
    }
}
