package com.global.video.vcall.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * When the Google native ad fails to load, a MAX native ad is tried in the same container.
 */
public final class NativeAdLoadFailureListener extends AdListener {
    public final Activity activity;
    public final ViewGroup container;

    public NativeAdLoadFailureListener(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // The fallback gets the same container, so a MAX native ad takes the place meant for the
        // Google one.
        AdsManager.loadNativeApplovinAd(activity, container);
    }
}
