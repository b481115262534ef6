/*
 * Forwards an InterstitialAdQ close to whatever AdsManager.closeListener holds when the close
 * happens.
 */
package com.global.video.vcall.ads;

import com.global.video.vcall.atmegame_ads.InterstitialAdQ;

public final class FallbackCloseListener implements InterstitialAdQ.AdListener {
    @Override
    public void onAdClosed() {
        AdsManager.closeListener.onAdClosed();
    }
}
