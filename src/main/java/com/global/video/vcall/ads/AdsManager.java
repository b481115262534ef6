/*
 * Picks the ad network for native, banner and interstitial placements from the Config flags, and
 * falls back to AdShower or to InterstitialAdQ when a load or show fails. Native ads go through
 * one static MAX loader, and the last shown ad is kept so it can be destroyed when the next one
 * arrives. Banners are built in code and added to R.id.native_banner_ad_container only once they
 * have loaded. Interstitials are limited by a static click counter and are taken from ad slots
 * stored on SplashActivity; load listeners fill those slots, and hide or dismiss callbacks empty
 * and refill them. Callers register a CloseAdInterface through setOnAdCloseListener before showing
 * an interstitial, because skipped, hidden and failed ads all report back through it.
 */
package com.global.video.vcall.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.global.video.vcall.MyActivity.SplashActivity;
import com.global.video.vcall.R;
import com.global.video.vcall.atmegame_ads.InterstitialAdQ;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;


public class AdsManager {

    /**
     * Reassigned by each MAX native request, so the loaded callbacks below act on whichever loader
     * was created last.
     */
    public static MaxNativeAdLoader nativeAdLoader;
    /**
     * The most recent MAX native ad placed in any container; it is destroyed when the next one
     * loads, so only one is kept alive.
     */
    public static MaxAd lastNativeAd;
    /**
     * Set through setOnAdCloseListener and read at close time by showInterstitialAd, its anonymous
     * listeners and FallbackCloseListener; it must be non-null before showInterstitialAd runs.
     */
    public static CloseAdInterface closeListener;
    public static NativeAd nativeAd;
    /**
     * Position in the interstitial cycle, starting at 1; showInterstitialAd goes on to an ad only
     * when this equals Config.Click_Pos, and then resets it to 1.
     */
    public static int Click_count = 1;

    /**
     * Native ad entry point. With IS_FB_TO_FB_AD the MAX loader is tried first. With
     * IS_APPLOVIN_AD the Google loader is used when IS_GOOGLE_APPLOVIN_AD is also set, and MAX
     * through loadNativeApplovinAd otherwise. With neither flag, AdShower draws the ad. In the MAX
     * paths the container keeps its old content until an ad actually arrives.
     */
    public static void showNativeAd(final Activity activity, final ViewGroup container) {

        if (Config.IS_FB_TO_FB_AD) {
            nativeAdLoader = new MaxNativeAdLoader(Config.APP_NATIVE, activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    // On the first load lastNativeAd is null and nothing is destroyed; after that
                    // the previous ad is destroyed before its reference is overwritten.
                    if (lastNativeAd != null) {
                        nativeAdLoader.destroy(lastNativeAd);
                    }
                    // Save ad for cleanup.
                    lastNativeAd = ad;

                    // Add ad view to view.
                    container.removeAllViews();
                    container.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    // A failed first MAX load gets a second MAX attempt on the same unit, and that
                    // attempt's failure hands the container to AdShower, so the chain is MAX, MAX,
                    // then AdShower.
                    loadNativeApplovinAd(activity, container);
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                    // Optional click callback
                }
            });

            // The view from createNativeAdView is the template the loader fills, and a new one is
            // built for each request.
            nativeAdLoader.loadAd(createNativeAdView(activity));
        } else if (Config.IS_APPLOVIN_AD) {

            if (Config.IS_GOOGLE_APPLOVIN_AD) {
                // Google native request; the success and failure listeners are both given the
                // activity and the container.
                AdLoader.Builder builder = new AdLoader.Builder(activity, Config.G_NATIVE);
                builder.forNativeAd(new NativeAdLoadedListener(activity, container));
                // Video creatives in the Google native ad start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new NativeAdLoadFailureListener(activity, container)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                loadNativeApplovinAd(activity, container);
            }

        } else {
            // No network flag is set: AdShower draws the native ad into the same container.
            AdShower.showNativeAd(activity, container);
        }
    }

    /**
     * A single MAX native attempt whose failure goes straight to AdShower.showNativeAd. It is used
     * directly when only MAX is enabled, and as the retry after a failed MAX load in showNativeAd.
     */
    public static void loadNativeApplovinAd(final Activity activity, final ViewGroup container) {
        nativeAdLoader = new MaxNativeAdLoader(Config.APP_NATIVE, activity);
        nativeAdLoader.setRevenueListener(ad -> {
            // Called when ad revenue is paid; not used.
        });

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                if (lastNativeAd != null) {
                    nativeAdLoader.destroy(lastNativeAd);
                }
                // Save ad for cleanup.
                lastNativeAd = ad;

                // Add ad view to view.
                container.removeAllViews();
                container.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // End of the native fallback chain: no further MAX retry is made from here.
                AdShower.showNativeAd(activity, container);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        });

        nativeAdLoader.loadAd(createNativeAdView(activity));
    }

    /**
     * Binds the view ids of R.layout.ad_layout_applovin to the native ad fields, so the loader can
     * fill the title, body, advertiser, icon, media, options and call-to-action views; any change
     * to that layout must keep these ids.
     */
    public static MaxNativeAdView createNativeAdView(final Activity activity) {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_layout_applovin)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    /**
     * Replaces any earlier listener. Pending callbacks read the static field when they fire, so
     * the last listener set receives their closes.
     */
    public static void setOnAdCloseListener(CloseAdInterface listener) {
        closeListener = listener;
    }

    /**
     * Banner entry point. It reads "inappads" from the "whatsapp_pref" preferences; the value
     * "ppp" stops here, and a missing key reads as "nnn", so by default the banner is requested.
     */
    public static void showBannerAd(final Activity activity) {

        SharedPreferences sharedPreferences = activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
        String value = sharedPreferences.getString("inappads", "nnn");

        // Returning here leaves the banner container untouched.
        if (value.equals("ppp")) {
            return;
        }

        // MAX banner whose failure retries through loadBannerAd(activity, true). The
        // Google-and-MAX branch below uses a Google AdView instead, and the MAX-only branch falls
        // back to AdShower.
        if (Config.IS_FB_TO_FB_AD) {

            final MaxAdView adView = new MaxAdView(Config.APP_BANNER, activity);
            // Stretch to the width of the screen
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Banner height from the dimension resource.
            int heightPx = activity.getResources().getDimensionPixelSize(R.dimen._50sdp);

            adView.setLayoutParams(new RelativeLayout.LayoutParams(width, heightPx));

            // Load the ad
            adView.loadAd();

            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd ad) {
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // The failed view is destroyed before a new MAX banner is requested with
                    // IS_NO_GOOGLE_BANNER true, which BannerAdViewListener receives.
                    adView.destroy();
                    loadBannerAd(activity, true);
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    // The container is looked up on the activity at load time, so the activity's
                    // layout must include R.id.native_banner_ad_container; its old contents are
                    // removed so only this banner shows.
                    ViewGroup layout = activity.findViewById(R.id.native_banner_ad_container);
                    layout.removeAllViews();
                    layout.addView(adView);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
            });


        } else if (Config.IS_APPLOVIN_AD) {

            if (Config.IS_GOOGLE_APPLOVIN_AD) {
                // A fixed AdSize.BANNER, so unlike the MAX views no layout params are set here;
                // AdsManagerBannerAdListener is handed the activity and this view.
                AdView mAdView = new AdView(activity);
                mAdView.setAdUnitId(Config.G_BANNER);
                mAdView.setAdSize(AdSize.BANNER);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdsManagerBannerAdListener(activity, mAdView));
            } else {

                // MAX-only banner with the same view setup as the first branch, but its failure
                // goes to AdShower.showBannerAd rather than to loadBannerAd.
                final MaxAdView adView = new MaxAdView(Config.APP_BANNER, activity);
                // Stretch to the width of the screen
                int width = ViewGroup.LayoutParams.MATCH_PARENT;

                // Banner height from the dimension resource.
                int heightPx = activity.getResources().getDimensionPixelSize(R.dimen._50sdp);

                adView.setLayoutParams(new RelativeLayout.LayoutParams(width, heightPx));

                // Load the ad
                adView.loadAd();

                adView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdExpanded(MaxAd ad) {
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        adView.destroy();
                        AdShower.showBannerAd(activity);
                    }

                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        ViewGroup layout = activity.findViewById(R.id.native_banner_ad_container);
                        layout.removeAllViews();
                        layout.addView(adView);
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                    }
                });

            }

        } else {
            // Neither flag is set: AdShower handles the banner, and only after the "inappads"
            // check has passed.
            AdShower.showBannerAd(activity);
        }

    }

    /**
     * Builds the MAX banner used as the retry from showBannerAd (flag true) and from
     * showBannerAdNoGoogle (flag false). BannerAdViewListener receives the view and the flag. This
     * method never adds the view to a layout itself.
     */
    public static void loadBannerAd(Activity activity, boolean IS_NO_GOOGLE_BANNER) {
        final MaxAdView adView = new MaxAdView(Config.APP_BANNER, activity);
        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Banner height from the dimension resource.
        int heightPx = activity.getResources().getDimensionPixelSize(R.dimen._50sdp);

        adView.setLayoutParams(new RelativeLayout.LayoutParams(width, heightPx));

        // Load the ad
        adView.loadAd();

        adView.setListener(new BannerAdViewListener(activity, adView, IS_NO_GOOGLE_BANNER));
    }

    /**
     * MAX banner that skips the "inappads" check made by showBannerAd; its failure retries through
     * loadBannerAd with the flag false.
     */
    public static void showBannerAdNoGoogle(Activity activity) {
        final MaxAdView adView = new MaxAdView(Config.APP_BANNER, activity);
        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Banner height from the dimension resource.
        int heightPx = activity.getResources().getDimensionPixelSize(R.dimen._50sdp);

        adView.setLayoutParams(new RelativeLayout.LayoutParams(width, heightPx));

        // Load the ad
        adView.loadAd();

        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                adView.destroy();
                // Passes false here, where the retry from showBannerAd passes true.
                loadBannerAd(activity, false);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                ViewGroup layout = activity.findViewById(R.id.native_banner_ad_container);
                layout.removeAllViews();
                layout.addView(adView);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });
    }

    /**
     * Shows an interstitial on every Click_Pos-th call, and the other calls report a close at once
     * so the caller can go on. With Click_Pos 3, counts 1 and 2 close and advance, and count 3
     * resets to 1 and goes on to the ad code, so calls 3, 6 and 9 reach it.
     */
    public static void showInterstitialAd(final Activity activity) {

        // The counter check comes before the "inappads" check, so a turn suppressed by "ppp" still
        // resets the count to 1.
        if (Click_count == Config.Click_Pos) {
            Click_count = 1;
        } else {
            closeListener.onAdClosed();
            Click_count++;
            return;
        }

        // Built on each call that gets past the counter, and final so that the fallbacks in the
        // listeners below can show it.
        final InterstitialAdQ interstitialAdQ = new InterstitialAdQ(activity);

        SharedPreferences sharedPreferences = activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
        String value = sharedPreferences.getString("inappads", "nnn");

        // The same "ppp" setting used for banners; the caller is released at once without an ad.
        if (value.equals("ppp")) {
            closeListener.onAdClosed();
            return;
        }

        // IS_FB_TO_FB_AD uses two MAX slots on SplashActivity. When slot 1 is empty, slot 1 starts
        // loading for a later call and slot 2 is shown if it holds an ad. If both slots are empty,
        // slot 2 also starts loading and InterstitialAdQ is shown when Config.isPlayShow is true;
        // otherwise the caller is closed at once. A filled slot 1 is shown directly.
        if (Config.IS_FB_TO_FB_AD) {

            if (SplashActivity.appLovinInterstitialAd == null) {

                final MaxInterstitialAd appLovinInterstitialAd = new MaxInterstitialAd(Config.APP_INTERSTITIAL, activity);
                appLovinInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        // The slot gets this instance only after it has loaded, so a later call
                        // that finds slot 1 non-null shows a loaded ad.
                        SplashActivity.appLovinInterstitialAd = appLovinInterstitialAd;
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
                        // A failed load leaves the slot empty, so the next counted call starts a
                        // new load.
                        SplashActivity.appLovinInterstitialAd = null;
                    }

                    @Override
                    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                    }
                });
                // Nothing is shown from this load now; it only fills slot 1 for a later call.
                appLovinInterstitialAd.loadAd();

                if (SplashActivity.appLovinInterstitialAd2 == null) {

                    // Slot 2 uses the same Config.APP_INTERSTITIAL unit as slot 1.
                    final MaxInterstitialAd appLovinInterstitialAd2 = new MaxInterstitialAd(Config.APP_INTERSTITIAL, activity);
                    appLovinInterstitialAd2.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd maxAd) {
                            SplashActivity.appLovinInterstitialAd2 = appLovinInterstitialAd2;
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
                            SplashActivity.appLovinInterstitialAd2 = null;
                        }

                        @Override
                        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                        }
                    });
                    appLovinInterstitialAd2.loadAd();

                    // No ad is ready in either slot, so InterstitialAdQ stands in when
                    // Config.isPlayShow is true, and its close is forwarded to closeListener.
                    if (Config.isPlayShow) {
                        interstitialAdQ.show();
                        interstitialAdQ.setOnAdListener(new InterstitialAdQ.AdListener() {
                            @Override
                            public void onAdClosed() {
                                closeListener.onAdClosed();
                            }
                        });
                    } else {
                        closeListener.onAdClosed();
                    }

                    // Returning keeps the slot 2 show code below from running while slot 2 is
                    // still empty.
                    return;

                }

                // Slot 1 is empty but slot 2 holds an ad, so slot 2 is shown, and the listener set
                // here handles the outcome of that show.
                SplashActivity.appLovinInterstitialAd2.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdDisplayed(final MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(final MaxAd ad) {
                        // After the ad is hidden, slot 2 is emptied and a new one is requested to
                        // refill it. The close happens at once, without waiting for that load.
                        SplashActivity.appLovinInterstitialAd2 = null;
                        final MaxInterstitialAd appLovinInterstitialAd = new MaxInterstitialAd(Config.APP_INTERSTITIAL, activity);
                        // Interstitial2LoadListener stores the new instance in slot 2 only once it
                        // has loaded, so slot 2 stays null until then.
                        appLovinInterstitialAd.setListener(new Interstitial2LoadListener(appLovinInterstitialAd));
                        appLovinInterstitialAd.loadAd();
                        closeListener.onAdClosed();
                    }

                    @Override
                    public void onAdClicked(final MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                        // The fallback is InterstitialAdQ when Config.isPlayShow is true, or an
                        // immediate close otherwise, so the caller is released either way.
                        if (Config.isPlayShow) {
                            interstitialAdQ.show();
                            interstitialAdQ.setOnAdListener(new FallbackCloseListener());
                        } else {
                            closeListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                        // A display failure gets the same fallback as a failed load.
                        onAdLoadFailed(ad.getAdUnitId(), error);
                    }
                });

                // The result of the show arrives through the callbacks above; this method returns
                // without waiting for it.
                SplashActivity.appLovinInterstitialAd2.showAd();

            } else {

                // Slot 1 holds an ad, so it is shown, and slot 1 is refilled through
                // InterstitialLoadListener once the ad is hidden. Slot 2 is neither shown nor
                // loaded on this path.
                SplashActivity.appLovinInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdDisplayed(final MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(final MaxAd ad) {
                        // Empty slot 1 and refill it with a new ad. The caller goes on at once.
                        SplashActivity.appLovinInterstitialAd = null;
                        final MaxInterstitialAd appLovinInterstitialAd = new MaxInterstitialAd(Config.APP_INTERSTITIAL, activity);
                        appLovinInterstitialAd.setListener(new InterstitialLoadListener(appLovinInterstitialAd));
                        appLovinInterstitialAd.loadAd();
                        closeListener.onAdClosed();
                    }

                    @Override
                    public void onAdClicked(final MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                        if (Config.isPlayShow) {
                            interstitialAdQ.show();
                            interstitialAdQ.setOnAdListener(new FallbackCloseListener());
                        } else {
                            closeListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                        // A display failure gets the same fallback as a failed load.
                        onAdLoadFailed(ad.getAdUnitId(), error);
                    }
                });

                SplashActivity.appLovinInterstitialAd.showAd();
            }

        } else if (Config.IS_APPLOVIN_AD) {

            // With IS_GOOGLE_APPLOVIN_AD the cached Google interstitial comes first. MAX slot 1 is
            // used only when no Google ad is cached, and AdShower handles the call when both are
            // empty.
            if (Config.IS_GOOGLE_APPLOVIN_AD) {

                if (SplashActivity.interstitialAdG != null) {
                    // Dismissal is the only event this callback handles, and that is where the
                    // caller gets released.
                    SplashActivity.interstitialAdG.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");

                            // An AdMob interstitial can be shown only once, so the slot is
                            // emptied and a new one is requested before closing.
                            // AdMobInterstitialReloadCallback handles the result.
                            SplashActivity.interstitialAdG = null;
                            InterstitialAd.load(activity, Config.G_INTERSTITIAL, new AdRequest.Builder().build(), new AdMobInterstitialReloadCallback());
                            closeListener.onAdClosed();
                        }
                    });

                    // Shows the Google ad over this activity; the close arrives through the
                    // dismiss callback.
                    SplashActivity.interstitialAdG.show(activity);
                } else {
                    // No Google ad is cached, so one is requested for a later call; this call goes
                    // on to MAX slot 1 without waiting for it.
                    InterstitialAd.load(activity, Config.G_INTERSTITIAL, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // An ad loaded here is shown on a later counted call, not on this one.
                            SplashActivity.interstitialAdG = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            SplashActivity.interstitialAdG = null;
                        }
                    });

                    // Both the Google slot and MAX slot 1 are empty. Slot 1 starts loading for
                    // later, and AdShower shows this call's interstitial.
                    if (SplashActivity.appLovinInterstitialAd == null) {

                        final MaxInterstitialAd appLovinInterstitialAd = new MaxInterstitialAd(Config.APP_INTERSTITIAL, activity);
                        appLovinInterstitialAd.setListener(new MaxAdListener() {
                            @Override
                            public void onAdLoaded(MaxAd maxAd) {
                                SplashActivity.appLovinInterstitialAd = appLovinInterstitialAd;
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
                                // A display failure reported to this load listener gets the same
                                // InterstitialAdQ or close fallback.
                                if (Config.isPlayShow) {
                                    interstitialAdQ.show();
                                    interstitialAdQ.setOnAdListener(new FallbackCloseListener());
                                } else {
                                    closeListener.onAdClosed();
                                }
                            }
                        });
                        appLovinInterstitialAd.loadAd();

                        // AdShower takes its own CloseAdInterface type, so this adapter forwards
                        // its close to AdsManager.closeListener, reading it when the close
                        // happens.
                        AdShower.setOnAdCloseListener(new AdShower.CloseAdInterface() {
                            @Override
                            public void onAdClosed() {
                                closeListener.onAdClosed();
                            }
                        });
                        AdShower.showInterstitialAd(activity);

                        // Returning skips the slot 1 show below, since slot 1 is still empty at
                        // this point.
                        return;

                    }

                    // Slot 1 holds a loaded MAX ad, so it is shown, and slot 1 is refilled after
                    // the ad is hidden.
                    SplashActivity.appLovinInterstitialAd.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd maxAd) {
                        }

                        @Override
                        public void onAdDisplayed(final MaxAd ad) {

                        }

                        @Override
                        public void onAdHidden(final MaxAd ad) {
                            SplashActivity.appLovinInterstitialAd = null;
                            final MaxInterstitialAd appLovinInterstitialAd = new MaxInterstitialAd(Config.APP_INTERSTITIAL, activity);
                            // The refill goes through InterstitialLoadListener.
                            // closeListener runs without waiting for it.
                            appLovinInterstitialAd.setListener(new InterstitialLoadListener(appLovinInterstitialAd));
                            appLovinInterstitialAd.loadAd();
                            closeListener.onAdClosed();
                        }

                        @Override
                        public void onAdClicked(final MaxAd ad) {
                        }

                        @Override
                        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                            if (Config.isPlayShow) {
                                interstitialAdQ.show();
                                interstitialAdQ.setOnAdListener(new FallbackCloseListener());
                            } else {
                                closeListener.onAdClosed();
                            }
                        }

                        @Override
                        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                            // A display failure gets the same fallback as a failed load.
                            onAdLoadFailed(ad.getAdUnitId(), error);
                        }
                    });

                    SplashActivity.appLovinInterstitialAd.showAd();
                }

            } else {

                // MAX-only path: the same slot 1 logic as above without the Google interstitial.
                // An empty slot starts a load, and this call goes to AdShower.
                if (SplashActivity.appLovinInterstitialAd == null) {

                    final MaxInterstitialAd appLovinInterstitialAd = new MaxInterstitialAd(Config.APP_INTERSTITIAL, activity);
                    appLovinInterstitialAd.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd maxAd) {
                            SplashActivity.appLovinInterstitialAd = appLovinInterstitialAd;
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
                    });
                    // This load only fills slot 1 for a later call, while AdShower handles the
                    // present one.
                    appLovinInterstitialAd.loadAd();

                    AdShower.setOnAdCloseListener(new AdShower.CloseAdInterface() {
                        @Override
                        public void onAdClosed() {
                            closeListener.onAdClosed();
                        }
                    });
                    AdShower.showInterstitialAd(activity);

                    return;

                }

                // Show the cached ad. Its hide callback refills the slot through
                // InterstitialLoadListener.
                SplashActivity.appLovinInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdDisplayed(final MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(final MaxAd ad) {
                        SplashActivity.appLovinInterstitialAd = null;
                        final MaxInterstitialAd appLovinInterstitialAd = new MaxInterstitialAd(Config.APP_INTERSTITIAL, activity);
                        appLovinInterstitialAd.setListener(new InterstitialLoadListener(appLovinInterstitialAd));
                        appLovinInterstitialAd.loadAd();
                        closeListener.onAdClosed();
                    }

                    @Override
                    public void onAdClicked(final MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                        if (Config.isPlayShow) {
                            interstitialAdQ.show();
                            interstitialAdQ.setOnAdListener(new FallbackCloseListener());
                        } else {
                            closeListener.onAdClosed();
                        }

                    }

                    @Override
                    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                        // A display failure gets the same fallback as a failed load.
                        onAdLoadFailed(ad.getAdUnitId(), error);
                    }
                });
                SplashActivity.appLovinInterstitialAd.showAd();

            }


        } else {

            // With neither network flag set, AdShower shows the interstitial and its close is
            // forwarded through the same kind of adapter.
            AdShower.setOnAdCloseListener(new AdShower.CloseAdInterface() {
                @Override
                public void onAdClosed() {
                    closeListener.onAdClosed();
                }
            });
            AdShower.showInterstitialAd(activity);

        }

    }

    /**
     * Marks the end of an interstitial turn. It is called when an ad is hidden or dismissed, when
     * a fallback closes, or at once when the turn is skipped or "inappads" is "ppp".
     */
    public interface CloseAdInterface {
        void onAdClosed();
    }

}
