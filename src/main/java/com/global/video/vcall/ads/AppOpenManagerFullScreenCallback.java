/*
 * Keeps AppOpenManager's static state in step with a shown app-open ad. It sets the showing flag
 * on display, and on dismissal or a show failure it drops the ad and starts loading another.
 */
package com.global.video.vcall.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenManagerFullScreenCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad makes isAdAvailable false, so the fetchAd below actually loads a new one
        // instead of returning early.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        AppOpenManager.fetchAd();
    }
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The failed ad is dropped so that fetchAd loads a new one.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.fetchAd();
    }
    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
