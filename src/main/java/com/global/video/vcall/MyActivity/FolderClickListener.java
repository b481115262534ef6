/*
 * Handles a tap on one folder row: it registers an ad-close callback, then shows an interstitial
 * ad, and the callback opens VideosActivity with the tapped folder's name under the key
 * folderName.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.view.View;

import com.global.video.vcall.Model.FoldersClass;
import com.global.video.vcall.ads.AdsManager;

public final class FolderClickListener implements View.OnClickListener {
    public final VideosFolderActivity.FolderAdapter folderAdapter;
    public final FoldersClass folder;

    public FolderClickListener(VideosFolderActivity.FolderAdapter folderAdapter, FoldersClass folder) {
        this.folderAdapter = folderAdapter;
        this.folder = folder;
    }


    @Override
    public void onClick(View view) {
        // The close listener is registered before showInterstitialAd is called, so the navigation
        // is already attached when the ad is shown.
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(folderAdapter.activity, VideosActivity.class);
                intent.putExtra("folderName", folder.getFolderName());

                folderAdapter.activity.startActivity(intent);
            }
        });
        AdsManager.showInterstitialAd(folderAdapter.activity);
    }


}
