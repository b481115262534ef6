package android.support.v4.media.session;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission check used by PermissionUtils.
 */
public final class a_2 {

    public static int a(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
    }
}
