package com.global.video.vcall.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.global.video.vcall.MyActivity.SplashActivity;
import com.global.video.vcall.R;
import com.global.video.vcall.atmegame_ads.InterstitialAdQ;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;


/**
 * AdsManager's fallback: Google ads when Config.IS_GOOGLE_1_0_1 is set, then the house ad. It
 * never calls AdsManager's show methods, since AdsManager falls back to it.
 */
public class AdShower {

    /**
     * One listener at a time; each set replaces the last one.
     */
    public static CloseAdInterface closeListener;

    public static void setOnAdCloseListener(CloseAdInterface listener) {
        closeListener = listener;
    }

    /**
     * Ends in the close listener set before this call, exactly once and after the ad.
     */
    public static void showInterstitialAd(final Activity activity) {
        // Captured now, so a listener set while this ad is on screen does not receive this ad's
        // close.
        final CloseAdInterface listener = closeListener;

        if (Config.IS_GOOGLE_1_0_1) {
            final InterstitialAd interstitialAd = SplashActivity.interstitialAdG;
            if (interstitialAd != null) {
                // An AdMob interstitial can be shown only once, so the slot is emptied now and
                // refilled after the dismiss.
                SplashActivity.interstitialAdG = null;
                // Both outcomes end in the listener: a dismiss calls it directly, and a show
                // failure passes it on to the house ad.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A fresh ad starts loading for the next call before this flow ends in the
                        // listener.
                        InterstitialAd.load(activity, Config.G_INTERSTITIAL, new AdRequest.Builder().build(), new AdMobInterstitialReloadCallback());
                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        InterstitialAd.load(activity, Config.G_INTERSTITIAL, new AdRequest.Builder().build(), new AdMobInterstitialReloadCallback());
                        showHouseAd(activity, listener);
                    }
                });
                interstitialAd.show(activity);
                return;
            }

            // Loads one for a later call; this call does not wait for it.
            InterstitialAd.load(activity, Config.G_INTERSTITIAL, new AdRequest.Builder().build(), new AdMobInterstitialReloadCallback());
        }

        // Reached when Google ads are off or no AdMob interstitial was ready.
        showHouseAd(activity, listener);
    }

    /**
     * InterstitialAdQ when Config.isPlayShow, else closes at once.
     */
    private static void showHouseAd(Activity activity, final CloseAdInterface listener) {
        // With isPlayShow off, the listener runs before this method returns, so callers get their
        // close right away.
        if (Config.isPlayShow) {
            InterstitialAdQ interstitialAdQ = new InterstitialAdQ(activity);
            interstitialAdQ.show();
            interstitialAdQ.setOnAdListener(new InterstitialAdQ.AdListener() {
                @Override
                public void onAdClosed() {
                    listener.onAdClosed();
                }
            });
        } else {
            listener.onAdClosed();
        }
    }

    public static void showBannerAd(final Activity activity) {
        // The same "inappads" switch as AdsManager.showBannerAd: "ppp" turns banners off.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
        // A missing key reads as "nnn", which keeps banners on.
        String value = sharedPreferences.getString("inappads", "nnn");

        if (value.equals("ppp") || !Config.IS_GOOGLE_1_0_1) {
            return;
        }

        // A new AdView each call; it joins the layout only after it loads, so a failed load leaves
        // the container as it was.
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(Config.G_BANNER);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Requires native_banner_ad_container in the activity's layout.
                ViewGroup layout = activity.findViewById(R.id.native_banner_ad_container);
                // Cleared first, so repeated calls leave a single banner in the container.
                layout.removeAllViews();
                layout.addView(adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A Google native ad in the container once it loads; nothing when it fails.
     */
    public static void showNativeAd(Activity activity, ViewGroup container) {
        // With Google ads off nothing loads and the container keeps what it already holds.
        if (!Config.IS_GOOGLE_1_0_1) {
            return;
        }

        // NativeAdLoadedListener receives the loaded ad along with the container to fill.
        AdLoader adLoader = new AdLoader.Builder(activity, Config.G_NATIVE)
                .forNativeAd(new NativeAdLoadedListener(activity, container))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called once for each showInterstitialAd, when the ad closes or right away when nothing
     * shows.
     */
    public interface CloseAdInterface {
        void onAdClosed();
    }
}
