/*
 * Click handler on FirstActivity that opens the link stored in Config.atmegamelink. It builds a
 * default Custom Tabs intent and hands it, the parsed Uri and a new WebviewFallback to
 * CustomTabActivityHelper.openCustomTab.
 */
package app.ui;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.global.video.vcall.MyActivity.FirstActivity;
import com.global.video.vcall.ads.Config;
import com.global.video.vcall.customTab.CustomTabActivityHelper;
import com.global.video.vcall.customTab.WebviewFallback;

public final class FirstLinkClickListener implements View.OnClickListener {

    public final FirstActivity activity;

    public FirstLinkClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The link is read on every click, so it reflects whatever value the config response last
        // stored.
        String url = Config.atmegamelink;

        //intent
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // A builder with no options set yields a Custom Tabs intent with default settings.
        CustomTabsIntent customTabsIntent = builder.build();

        CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(url),
                new WebviewFallback());
    }
}
