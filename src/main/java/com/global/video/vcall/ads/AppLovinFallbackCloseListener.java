package com.global.video.vcall.ads;

import com.global.video.vcall.atmegame_ads.InterstitialAdQ;

public final class AppLovinFallbackCloseListener implements InterstitialAdQ.AdListener {
    @Override
    public final void onAdClosed() {
        AdsManager.closeListener.onAdClosed();
    }
}
