/*
 * Handles a tap on a video row by registering an ItemAdCloseListener for that row and then showing
 * an interstitial ad, so playback opens only from the ad-close callback.
 */
package com.global.video.vcall.MyActivity;

import android.view.View;

import com.global.video.vcall.Class.MultipleViews;
import com.global.video.vcall.ads.AdsManager;

public final class ItemClickListener implements View.OnClickListener {
    public final VideosActivity.AdapterVideoList adapter;
    public final MultipleViews item;

    public ItemClickListener(VideosActivity.AdapterVideoList adapter, MultipleViews item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        AdsManager.setOnAdCloseListener(new ItemAdCloseListener(this));
        AdsManager.showInterstitialAd(adapter.activity);

    }

}
