/*
 * Shows an AdMob banner in the native_banner_ad_container view, or an AppLovin banner if the AdMob
 * one fails to load. On load, the AdMob AdView replaces whatever the container held. On failure, a
 * full-width MaxAdView is built from Config.APP_BANNER and starts loading. It is then handed, with
 * this listener, to AppLovinFallbackBannerListener, which swaps it in later.
 */
package com.global.video.vcall.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxAdView;
import com.global.video.vcall.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdsManagerBannerAdListener extends AdListener {
    public final Activity activity;
    public final AdView adView;

    public AdsManagerBannerAdListener(Activity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        ((RelativeLayout)activity.findViewById(R.id.native_banner_ad_container)).removeAllViews();
        ((RelativeLayout)activity.findViewById(R.id.native_banner_ad_container)).addView(adView);
    }
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // Fall back to an AppLovin banner when the AdMob banner fails
        MaxAdView maxAdView = new MaxAdView(Config.APP_BANNER, activity);
        // The _50sdp dimension resource is resolved to pixels for this screen, because layout
        // params take pixel sizes.
        int heightPx = activity.getResources().getDimensionPixelSize(R.dimen._50sdp);
        // The banner spans the full width at a fixed 50sdp height.
        maxAdView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx));
        maxAdView.loadAd();
        maxAdView.setListener(new AppLovinFallbackBannerListener(this, maxAdView));
    }
}
