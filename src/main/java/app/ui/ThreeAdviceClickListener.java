/*
 * Click handler on AdviceInformationActivity that shows an interstitial ad and opens
 * ThreeAdviceActivity once that ad is closed.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.global.video.vcall.MyActivity.AdviceInformationActivity;
import com.global.video.vcall.MyActivity.ThreeAdviceActivity;
import com.global.video.vcall.ads.AdsManager;

public final class ThreeAdviceClickListener implements View.OnClickListener {

    public final AdviceInformationActivity activity;

    public ThreeAdviceClickListener(AdviceInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The close listener is registered through a static AdsManager setter before
        // showInterstitialAd runs. AdviceInformationActivity is not finished, so it remains
        // beneath ThreeAdviceActivity.
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                Intent go = new Intent(activity, ThreeAdviceActivity.class);
                activity.startActivity(go);
            }
        });
        AdsManager.showInterstitialAd(activity);

    }
}
