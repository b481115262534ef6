/*
 * Refills interstitial slot 2, which AdsManager empties after a shown ad is hidden. The wrapped
 * MaxInterstitialAd goes into appLovinInterstitialAd2 only when its load succeeds, and a failed
 * load sets the slot to null. Display events are ignored.
 */
package com.global.video.vcall.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.global.video.vcall.MyActivity.SplashActivity;

public final class Interstitial2LoadListener implements MaxAdListener {
    /**
     * Kept because onAdLoaded receives only a MaxAd, not the MaxInterstitialAd that must be
     * stored.
     */
    public final MaxInterstitialAd interstitial;

    public Interstitial2LoadListener(MaxInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        SplashActivity.appLovinInterstitialAd2 = interstitial;
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        SplashActivity.appLovinInterstitialAd2 = null;
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
