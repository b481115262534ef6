package com.global.video.vcall.Permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.media.i_2;
import android.support.v4.media.j_2;
import android.support.v4.media.session.a_2;
import android.widget.Toast;

import androidx.core.view.accessibility.s_2;

import java.util.ArrayList;

public class PermissionUtils {
    public static ArrayList<PermissionEntry> permissionItems;
    public static boolean permissionGranted;
    public static int pendingCount;

    /**
     * False when there is no active network or it is not connected.
     */
    public static Boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Does nothing below API 23 or when overlay drawing is already allowed. Otherwise the result
     * returns to onActivityResult with OVERLAY_CODE.
     */
    public static void requestOverlayPermission(Activity c, int OVERLAY_CODE) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(c)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + c.getPackageName()));
                c.startActivityForResult(intent, OVERLAY_CODE);
            }
        }
    }

    /**
     * Always true below API 23.
     */
    public static boolean hasPhoneCallPermission(Context context) {
        return (Build.VERSION.SDK_INT < 23 || a_2.a(context) == PackageManager.PERMISSION_GRANTED) ;
    }

    /**
     * Missing keys read as false.
     */
    public static boolean getBooleanPref(Activity activity, String str) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(str, false);
    }

    public static boolean hasAudioPermission(Context context) {
        return (Build.VERSION.SDK_INT < 23 || i_2.a(context) == PackageManager.PERMISSION_GRANTED) ;
    }

    /**
     * Settings.canDrawOverlays exists only from API 23, so callers on older devices must not reach
     * this.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);

    }

    /**
     * Stops at the first check that fails.
     */
    public static boolean hasAllPermissions(Context context) {


        return hasStoragePermission(context) && hasAudioPermission(context)&&hasPhoneCallPermission(context);
    }

    /**
     * && binds tighter than ||, so this is true below API 23 and otherwise only when both checks
     * grant.
     */
    public static boolean hasStoragePermission(Context context) {
        return (Build.VERSION.SDK_INT < 23 || j_2.a(context) == PackageManager.PERMISSION_GRANTED && s_2.a(context) == PackageManager.PERMISSION_GRANTED ) ;
    }

    public static void openPlayStore(Activity activity) {
        StringBuilder t = new StringBuilder();
        t.append("market://details?id=");
        t.append(activity.getPackageName());
        String sb = t.toString();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb)));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, "You Don't Have Google Play Installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * apply() writes asynchronously, but the new value can be read at once.
     */
    public static void saveBooleanPref(Activity activity, boolean z, String str) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        edit.putBoolean(str, z);
        edit.apply();
    }

    public static void saveIntPref(Activity activity, int z, String str) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        edit.putInt(str, z);
        edit.apply();
    }
}
