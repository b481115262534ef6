/*
 * Handles AppLovin events for the fallback banner that AdsManagerBannerAdListener creates after an
 * AdMob failure. Only a successful load has any effect: it destroys the failed AdMob AdView and
 * puts the MaxAdView into the same container. Every other callback is empty, so if the fallback
 * fails, the container keeps its current content.
 */
package com.global.video.vcall.ads;

import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.global.video.vcall.R;

public final class AppLovinFallbackBannerListener implements MaxAdViewAdListener {
    /**
     * This gives access to the activity that owns the container and to the AdMob view that is
     * being replaced.
     */
    public final AdsManagerBannerAdListener bannerAdListener;
    public final  MaxAdView maxAdView;

    public AppLovinFallbackBannerListener(AdsManagerBannerAdListener bannerAdListener, MaxAdView maxAdView) {
        this.bannerAdListener = bannerAdListener;
        this.maxAdView = maxAdView;
    }
    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // The AdMob view will not be shown again, so it is destroyed to release its resources
        // before it leaves the container.
        bannerAdListener.adView.destroy();
        ViewGroup container = bannerAdListener.activity.findViewById(R.id.native_banner_ad_container);
        container.removeAllViews();
        container.addView(maxAdView);
    }
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }
    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }
    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }
    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }
    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }
    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }
}
