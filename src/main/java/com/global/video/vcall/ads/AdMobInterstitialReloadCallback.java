/*
 * Load result for the AdMob interstitials that AdShower requests. A loaded ad fills
 * SplashActivity.interstitialAdG for AdShower's next showInterstitialAd. A failed load leaves the
 * slot null, so that next call shows the house ad instead.
 */
package com.global.video.vcall.ads;

import androidx.annotation.NonNull;

import com.global.video.vcall.MyActivity.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobInterstitialReloadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        SplashActivity.interstitialAdG = interstitialAd;
    }
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        SplashActivity.interstitialAdG = null;
    }
}
