/*
 * Robolectric tests of AppOpenManager's static app-open ad state: each test sets how many
 * AppOpenAd loads fill through TestAds, then runs the main looper to deliver the stub's posted
 * load answers. They read and set AppOpenManager.appOpenAd, loadTime and isShowingAd directly.
 * Together they check that an ad stays available for just under four hours, that a failed show
 * brings a new ad, and that the splash moves on only after its ad is dismissed.
 */
package com.global.video.vcall.ads;

import static com.global.video.vcall.TestSupport.advance;
import static com.global.video.vcall.TestSupport.idle;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static com.global.video.vcall.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.global.video.vcall.MyActivity.FirstActivity;
import com.global.video.vcall.MyActivity.SplashActivity;
import com.global.video.vcall.TestSupport;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.TestAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * 4 × 3,600,000 ms = 14,400,000 ms, the age at which the tests expect isAdAvailable to turn
     * false.
     */
    private static final long FOUR_HOURS = 4 * 3600000L;

    @Before
    public void setUp() throws Exception {
        // AppOpenManager's fields and TestAds' fill counts are static, so each test starts from
        // TestSupport.reset() rather than from what the previous test left.
        TestSupport.reset();
    }

    @Test
    public void anAdStaysFreshForJustUnderFourHoursAndIsOnlyRefetchedOnceStale() {
        // Three fills, so a needless reload during the fresh check would deliver a new ad and fail
        // assertSame, instead of a no-fill that would hide it.
        TestAds.fill(AppOpenAd.class, 3);
        AppOpenManager.fetchAd();
        // The stub posts its load answer to the main looper, so appOpenAd is set only once the
        // looper runs.
        idle();
        AppOpenAd held = AppOpenManager.appOpenAd;
        assertNotNull(held);
        assertTrue(AppOpenManager.isAdAvailable());

        // Ages the ad to 14,400,000 − 60,000 ms, that is 3 h 59 min, which must still count as
        // available.
        AppOpenManager.loadTime = System.currentTimeMillis() - FOUR_HOURS + 60000;
        assertTrue(AppOpenManager.isAdAvailable());
        AppOpenManager.fetchAd();
        idle();
        assertSame("a fresh ad is kept", held, AppOpenManager.appOpenAd);

        // At exactly four hours the ad must be stale, so the limit is strictly below four hours.
        AppOpenManager.loadTime = System.currentTimeMillis() - FOUR_HOURS;
        assertFalse(AppOpenManager.isAdAvailable());
        AppOpenManager.fetchAd();
        idle();
        assertNotSame(held, AppOpenManager.appOpenAd);
        assertTrue(AppOpenManager.isAdAvailable());
    }

    @Test
    public void anAdThatFailsToShowIsReplaced() {
        // One fill for the first load and one for the replacement load that the failed show must
        // start.
        TestAds.fill(AppOpenAd.class, 2);
        AppOpenManager.fetchAd();
        idle();
        AppOpenAd failed = AppOpenManager.appOpenAd;
        // The callback is built directly rather than taken from a shown ad, so it acts on the
        // shared static state.
        new AppOpenManagerFullScreenCallback().onAdFailedToShowFullScreenContent(new AdError());
        idle();
        assertNotNull(AppOpenManager.appOpenAd);
        assertNotSame(failed, AppOpenManager.appOpenAd);
    }

    @Test
    public void splashShowsTheAppOpenAdAndMovesOnOnlyWhenItIsDismissed() throws Exception {
        // Only one app-open load fills; every other ad type the splash loads gets no fill.
        TestAds.fill(AppOpenAd.class, 1);
        SplashActivity splash = launch(SplashActivity.class);
        SharedPreferences ads = splash.getSharedPreferences("ads", Context.MODE_PRIVATE);
        // Waits until the splash has written google_int to its "ads" preferences and an app-open
        // ad has loaded.
        waitFor(() -> ads.contains("google_int") && AppOpenManager.appOpenAd != null);
        AppOpenAd ad = AppOpenManager.appOpenAd;

        // After 3000 ms the ad must be on screen, with no next activity started yet.
        advance(3000);
        assertTrue("the ad is on screen", AppOpenManager.isShowingAd);
        assertNull(started(splash));

        // dismiss() is the stub's hook that calls onAdDismissedFullScreenContent, standing in for
        // the user closing the ad.
        ad.dismiss();
        assertEquals(FirstActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(AppOpenManager.isShowingAd);
    }
}
