/*
 * Click handler on OneInformationActivity that shows an interstitial ad and opens
 * OneAdviceActivity once that ad is closed.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.global.video.vcall.MyActivity.OneAdviceActivity;
import com.global.video.vcall.MyActivity.OneInformationActivity;
import com.global.video.vcall.ads.AdsManager;

public final class OneInfoClickListener implements View.OnClickListener {

    public final OneInformationActivity activity;

    public OneInfoClickListener(OneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The close listener is registered through a static AdsManager setter before
        // showInterstitialAd runs. OneInformationActivity is not finished, so it stays beneath the
        // new screen.
        AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
            @Override
            public void onAdClosed() {
                Intent go = new Intent(activity, OneAdviceActivity.class);
                activity.startActivity(go);
            }
        });
        AdsManager.showInterstitialAd(activity);

    }
}
