// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads banner): an empty view.
// loadAd answers "no fill" on the main looper unless a test called TestAds.fill(AdView.class, n).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener is read when the answer is delivered, so one set after loadAd still hears it. */
    public void loadAd(AdRequest request) {
        // The real AdView throws IllegalStateException if the size or ad unit is unset; this stub
        // does not.
        final boolean filled = TestAds.takeFill(AdView.class);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (filled) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(TestAds.noFill());
            }
        });
    }

    public void destroy() {
    }
}
