package com.global.video.vcall.customTab;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens links in a custom tab when a browser on the device supports them, otherwise through a
 * fallback.
 */
public class CustomTabActivityHelper {

    /**
     * Browsers that can host a custom tab expose a service for this action. Finding the service
     * tells which packages qualify.
     */
    private static final String ACTION_CUSTOM_TABS_CONNECTION =
            "android.support.customtabs.action.CustomTabsService";

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        String packageName = getCustomTabsPackage(activity);
        if (packageName == null) {
            fallback.openUri(activity, uri);
        } else {
            // Pinning the package sends the tab to the browser just found to support it, not to
            // whatever handles the link by default.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    /**
     * The first browser that handles http links and offers the custom tabs service, or null.
     */
    private static String getCustomTabsPackage(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        // A sample http link, used only to list the apps that view web pages. It is never opened.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        // The order comes from queryIntentActivities, and the first supporting package wins.
        for (ResolveInfo info : pm.queryIntentActivities(viewIntent, 0)) {
            Intent serviceIntent = new Intent(ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }

    /**
     * Opens the Uri when no custom tab can.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
