/*
 * Refills interstitial slot 1, which AdsManager empties after a shown ad is hidden. The wrapped
 * instance goes into appLovinInterstitialAd only once it has loaded, and a failed load sets the
 * slot to null. Display callbacks are ignored.
 */
package com.global.video.vcall.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.global.video.vcall.MyActivity.SplashActivity;

public final class InterstitialLoadListener implements MaxAdListener {
    /**
     * Kept so onAdLoaded can store the instance itself, since that callback gets only a MaxAd.
     */
    public final MaxInterstitialAd interstitial;

    public InterstitialLoadListener(MaxInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        SplashActivity.appLovinInterstitialAd = interstitial;
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public void onAdHidden(final MaxAd ad) {

    }

    @Override
    public void onAdClicked(final MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        SplashActivity.appLovinInterstitialAd = null;
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

    }
}
