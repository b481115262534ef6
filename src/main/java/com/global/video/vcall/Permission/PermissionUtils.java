/*
 * Static helpers for permission checks, the overlay settings screen, network state, the Play Store
 * page and the app's default shared preferences. The storage, audio and phone call checks return
 * true below API 23, where runtime grants do not apply, and hasAllPermissions combines those
 * three.
 */
package com.global.video.vcall.Permission;

import android.Manifest;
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionUtils {
    public static ArrayList<PermissionEntry> permissionItems;
    public static boolean permissionGranted;
    public static int pendingCount;

    public static Boolean isNetworkAvailable(Context context) {
        // When there is no active network the result is null, which counts as unavailable rather
        // than failing.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Does nothing below API 23 or when overlay drawing is already allowed. Otherwise the result
     * returns to onActivityResult with requestCode.
     */
    public static void requestOverlayPermission(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Sending the package URI opens the settings page for this app only.
            if (!Settings.canDrawOverlays(activity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    public static boolean hasPhoneCallPermission(Context context) {
        // Below API 23 the grant is taken as given; from API 23 on, CALL_PHONE must be held.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) ;
    }

    public static boolean getBooleanPref(Activity activity, String key) {
        // Reads the default shared preferences, a different file from the my_preferences file used
        // by MyPreferences, and returns false for a missing key.
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false);
    }

    public static boolean hasAudioPermission(Context context) {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) ;
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);

    }

    public static boolean hasAllPermissions(Context context) {


        // Short-circuits left to right, so a missing storage grant skips the later checks.
        return hasStoragePermission(context) && hasAudioPermission(context)&&hasPhoneCallPermission(context);
    }

    public static boolean hasStoragePermission(Context context) {
        // && binds tighter than ||, so from API 23 both READ_EXTERNAL_STORAGE and
        // WRITE_EXTERNAL_STORAGE must be held.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) ;
    }

    public static void openPlayStore(Activity activity) {
        // The market scheme needs an app that handles it; without one, startActivity throws
        // ActivityNotFoundException, which is reported as a toast.
        String url = "market://details?id=" + activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You Don't Have Google Play Installed", Toast.LENGTH_LONG).show();
        }
    }

    public static void saveBooleanPref(Activity activity, boolean value, String key) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        edit.putBoolean(key, value);
        // apply writes in the background, but later reads in this process already see the new
        // value.
        edit.apply();
    }

    public static void saveIntPref(Activity activity, int value, String key) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // Like saveBooleanPref, this is stored in the default preferences and applied
        // asynchronously.
        edit.putInt(key, value);
        edit.apply();
    }
}
