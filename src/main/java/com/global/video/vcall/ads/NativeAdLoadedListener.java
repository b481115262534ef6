package com.global.video.vcall.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the loaded Google native ad in AdsManager.nativeAd, destroying the one before, and shows
 * its headline in the container.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final ViewGroup container;

    public NativeAdLoadedListener(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // AdsManager holds one native ad at a time. The previous ad is destroyed before the
        // reference is replaced, since afterwards nothing would reach it.
        if (AdsManager.nativeAd != null) {
            AdsManager.nativeAd.destroy();
        }
        AdsManager.nativeAd = nativeAd;

        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        // Cleared first so only this headline shows.
        container.removeAllViews();
        container.addView(headline);
    }
}
