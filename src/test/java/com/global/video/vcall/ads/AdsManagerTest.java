/*
 * Tests when AdsManager.showInterstitialAd shows an ad and when it calls the close listener. setUp
 * resets statics, launches a plain Activity and registers a listener that counts closes. The house
 * ad appears as a Dialog, read through ShadowDialog, and Google interstitials come from TestAds
 * fills. The cases cover the Click_Pos count, the inappads preference, closing the house ad by
 * button or by Back, and Google ads loaded in the call or beforehand.
 */
package com.global.video.vcall.ads;

import static com.global.video.vcall.TestSupport.closeHouseAd;
import static com.global.video.vcall.TestSupport.idle;
import static com.global.video.vcall.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.global.video.vcall.MyActivity.SplashActivity;
import com.global.video.vcall.TestSupport;
import com.google.android.gms.ads.TestAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private Activity activity;
    /**
     * Counts listener calls, so each test can check that a flow ended exactly once.
     */
    private int closes;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = launch(Activity.class);
        AdsManager.setOnAdCloseListener(() -> closes++);
    }

    private static boolean adOnScreen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void everyClickPosthCallShowsTheAd() {
        // With Click_Pos 3, calls one and two call the listener at once with no ad, call three
        // waits on the house ad, and call four starts the count again.
        Config.Click_Pos = 3;
        AdsManager.showInterstitialAd(activity);
        assertEquals(1, closes);
        AdsManager.showInterstitialAd(activity);
        assertEquals(2, closes);
        assertFalse(adOnScreen());

        AdsManager.showInterstitialAd(activity);
        assertEquals("call 3 waits for the ad", 2, closes);
        closeHouseAd();
        assertEquals(3, closes);

        AdsManager.showInterstitialAd(activity);
        assertEquals("the count starts again", 4, closes);
        assertFalse(adOnScreen());
    }

    @Test
    public void inAppAdsOffClosesAtOnceWithNoAd() {
        // With this inappads value stored, the call closes at once and no dialog is ever created.
        activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).edit().putString("inappads", "ppp").commit();
        AdsManager.showInterstitialAd(activity);
        idle();
        assertEquals(1, closes);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void houseAdEndsTheFlowOnce() {
        AdsManager.showInterstitialAd(activity);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals(0, closes);
        closeHouseAd();
        // Back and dismiss after Close must not end the flow a second time, so the count stays at
        // 1.
        ad.onBackPressed();
        ad.dismiss();
        idle();
        assertEquals(1, closes);

        // Back instead of Close also ends it, once.
        AdsManager.showInterstitialAd(activity);
        // Back alone closes the ad and calls the listener once.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        assertFalse(adOnScreen());
        assertEquals(2, closes);
    }

    /** As the served config sets it: no AppLovin, Google first, through AdShower. */
    @Test
    public void servedConfigShowsALoadedGoogleInterstitial() {
        Config.IS_FB_TO_FB_AD = false;
        Config.IS_APPLOVIN_AD = false;
        TestAds.fill(InterstitialAd.class, 1);
        AdsManager.showInterstitialAd(activity);
        idle();
        InterstitialAd google = SplashActivity.interstitialAdG;
        // This call shows the house ad and leaves a loaded Google interstitial for the next call.
        assertNotNull("this call loads one for the next", google);
        closeHouseAd();
        assertEquals(1, closes);

        AdsManager.showInterstitialAd(activity);
        // The loaded ad is taken and cleared when shown, and the close is only counted when it is
        // dismissed.
        assertNull("shown once only", SplashActivity.interstitialAdG);
        assertFalse("no house ad", adOnScreen());
        assertEquals(1, closes);
        google.dismiss();
        idle();
        assertEquals(2, closes);
    }

    /** Google first, then AppLovin: a dismissed Google ad is not shown again while its reload is pending. */
    @Test
    public void aDismissedGoogleInterstitialIsNotShownAgain() {
        Config.IS_FB_TO_FB_AD = false;
        TestAds.fill(InterstitialAd.class, 1);
        // Loads a Google interstitial before the first call, through the same reload callback the
        // app uses.
        InterstitialAd.load(activity, Config.G_INTERSTITIAL, null, new AdMobInterstitialReloadCallback());
        idle();
        AdsManager.showInterstitialAd(activity);
        SplashActivity.interstitialAdG.dismiss();
        assertEquals(1, closes);

        AdsManager.showInterstitialAd(activity);
        // After the dismissal, the next call shows the house ad, not the Google ad already shown.
        closeHouseAd();
        assertEquals(2, closes);
    }
}
