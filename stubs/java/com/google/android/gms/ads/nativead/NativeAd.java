// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): holds no content.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** The stand-in ad has no content; a loaded one shows this fixed headline. */
    public String getHeadline() {
        return "Test Ad";
    }

    /**
     * Empty here, unlike the SDK's destroy, which releases the ad's resources.
     */
    public void destroy() {
    }
}
