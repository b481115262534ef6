package com.global.video.vcall.ads;

import com.global.video.vcall.atmegame_ads.InterstitialAdQ;

/**
 * Relays the close to AdsManager.closeListener, which must be non-null by then.
 */
public final class GoogleDisplayFailedCloseListener implements InterstitialAdQ.AdListener {
    @Override
    public final void onAdClosed() {
        AdsManager.closeListener.onAdClosed();
    }
}
