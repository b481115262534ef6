/*
 * Runs when the interstitial ad started by a video-row tap closes: it opens PlayVideosActivity for
 * that row's video, passing the video id and the activity's current folder name as extras.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;

import com.global.video.vcall.ads.AdsManager;

public final class ItemAdCloseListener implements AdsManager.CloseAdInterface {
    public final ItemClickListener listener;

    public ItemAdCloseListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(listener.adapter.activity, PlayVideosActivity.class);
        intent.putExtra("videoId", listener.item.model_video.getId());
        intent.putExtra("folderName", listener.adapter.activity.folderName);
        listener.adapter.activity.startActivity(intent);
    }
}
