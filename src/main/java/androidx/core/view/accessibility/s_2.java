package androidx.core.view.accessibility;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission check used by PermissionUtils.
 */
public final class s_2 {

    public static int a(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
