/*
 * Runs when the interstitial shown from the privacy screen's agree button closes. It opens
 * LanguageActivity with "my_boolean_key" set to true, finishes the privacy screen, then passes
 * that activity to MyPreferences.setTerm.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.Permission.MyPreferences;
import com.global.video.vcall.ads.AdsManager;

public final class AgreeAdCloseListener implements AdsManager.CloseAdInterface {
    public final AgreeClickListener clickListener;

    public AgreeAdCloseListener(AgreeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdClosed() {
        clickListener.activity.startActivity(new Intent(clickListener.activity, LanguageActivity.class).putExtra("my_boolean_key", true));
        clickListener.activity.finish();
        // This runs after finish(), which only schedules the activity's destruction, so the
        // activity is still usable as a Context here.
        MyPreferences.setTerm(clickListener.activity);
    }
}
