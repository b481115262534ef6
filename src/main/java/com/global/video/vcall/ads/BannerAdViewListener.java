/*
 * Reacts to the load outcome of one MAX banner view: it either places the banner in the activity's
 * layout or passes the banner slot to the Google banner. The other MAX events arrive but change
 * nothing.
 */
package com.global.video.vcall.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.global.video.vcall.R;

/**
 * MAX banner listener of AdsManager.loadBannerAd. On load the banner replaces what
 * native_banner_ad_container holds; on failure it is destroyed and, unless IS_NO_GOOGLE_BANNER,
 * AdShower's banner follows.
 */
public final class BannerAdViewListener implements MaxAdViewAdListener {
    public final Activity activity;
    public final MaxAdView adView;
    public final boolean IS_NO_GOOGLE_BANNER;

    public BannerAdViewListener(Activity activity, MaxAdView adView, boolean IS_NO_GOOGLE_BANNER) {
        this.activity = activity;
        this.adView = adView;
        this.IS_NO_GOOGLE_BANNER = IS_NO_GOOGLE_BANNER;
    }
    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        ViewGroup layout = activity.findViewById(R.id.native_banner_ad_container);
        // Clearing first keeps the container to a single banner, so a reload or an earlier Google
        // banner is replaced rather than stacked.
        layout.removeAllViews();
        layout.addView(adView);
    }
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // The failed view is destroyed, not reused; the fallback builds its own separate AdView.
        adView.destroy();
        // With the flag true, a failed MAX banner leaves the container as it was.
        // AdShower.showBannerAd still applies its own inappads and IS_GOOGLE_1_0_1 checks.
        if (!IS_NO_GOOGLE_BANNER) {
            AdShower.showBannerAd(activity);
        }
    }
    /**
     * Display, hide, expand, collapse, click and display-failure need no action, since placement
     * already happened in onAdLoaded.
     */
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
