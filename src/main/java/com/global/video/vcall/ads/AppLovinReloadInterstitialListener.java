package com.global.video.vcall.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.global.video.vcall.MyActivity.SplashActivity;

/**
 * Publishes the interstitial to SplashActivity.appLovinInterstitialAd only after it loads. A
 * failed load clears that field, so it never keeps an older ad.
 */
public final class AppLovinReloadInterstitialListener implements MaxAdListener {
    public final MaxInterstitialAd interstitialAd;

    public AppLovinReloadInterstitialListener(MaxInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }
    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        SplashActivity.appLovinInterstitialAd = interstitialAd;
    }
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        SplashActivity.appLovinInterstitialAd = null;
    }
    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }
    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }
    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }
}
