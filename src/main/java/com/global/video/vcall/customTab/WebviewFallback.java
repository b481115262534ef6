/*
 * The fallback CustomTabActivityHelper uses when no browser offers custom tabs: the Uri goes as a
 * string extra to WebviewActivity, which reads EXTRA_URL and loads it.
 */
package com.global.video.vcall.customTab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shows the link in WebviewActivity.
 */
public class WebviewFallback implements CustomTabActivityHelper.CustomTabFallback {
    @Override
    public void openUri(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra(WebviewActivity.EXTRA_URL, uri.toString());
        activity.startActivity(intent);
    }
}
