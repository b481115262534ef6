// Stand-in support for Google Mobile Ads (com.google.android.gms:play-services-ads); not part of
// that API. The only test hook of the stand-in: by default every load answers "no fill".
package com.google.android.gms.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;

/**
 * A test calls fill(type, n) so the next n loads of that ad type deliver a loaded ad. Types:
 * AdView.class (banner), NativeAd.class (AdLoader), InterstitialAd.class, AppOpenAd.class.
 * Static state outlives a test, so tests call reset().
 */
public final class TestAds {
    private static final Map<Class<?>, Integer> fills = new HashMap<>();

    private TestAds() {
    }

    public static void fill(Class<?> adType, int count) {
        fills.put(adType, count);
    }

    public static void reset() {
        fills.clear();
    }

    /** Called by the stand-in loads: true, using one up, if a test asked this type to fill. */
    public static boolean takeFill(Class<?> adType) {
        Integer left = fills.get(adType);
        if (left == null || left <= 0) {
            return false;
        }
        fills.put(adType, left - 1);
        return true;
    }

    /** The answer every load gets unless a test asked for a fill. */
    public static LoadAdError noFill() {
        return new LoadAdError();
    }
}
