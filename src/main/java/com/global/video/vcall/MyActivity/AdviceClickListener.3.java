package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.ads.AdsManager;

/**
 * Advice menu entry. The advice screen opens only from the ad-close callback, not directly.
 */
public final class AdviceClickListener implements View.OnClickListener {
    public final TwoDetailsActivity activity;

    public AdviceClickListener(TwoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        AdsManager.setOnAdCloseListener(new AdviceAdCloseListener(this));
        AdsManager.showInterstitialAd(activity);
    }

}
