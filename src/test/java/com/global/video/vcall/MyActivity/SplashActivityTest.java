/*
 * Checks how SplashActivity gets to FirstActivity after asking for its config. A served answer is
 * written to the "ads" preferences and to Config statics, and FirstActivity follows 3 s of looper
 * time later. An unsuccessful or malformed answer moves on after 500 ms, and a network error moves
 * on at once. The looper clock is moved with advance, while waitFor polls in real time because the
 * request runs on network threads.
 */
package com.global.video.vcall.MyActivity;

import static com.global.video.vcall.TestSupport.advance;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static com.global.video.vcall.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.VolleyError;
import com.global.video.vcall.TestSupport;
import com.global.video.vcall.ads.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.ConfigResponseListener;
import app.ui.ConfigErrorListener;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void servedConfigIsAppliedAndFirstActivityFollowsOnce() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        SharedPreferences ads = splash.getSharedPreferences("ads", Context.MODE_PRIVATE);
        // The "google_int" key is only present once the served answer has been stored, so its
        // presence marks the point where the values below can be read.
        waitFor(() -> ads.contains("google_int"));

        assertEquals("stub-google-interstitial-1", Config.G_INTERSTITIAL);
        assertEquals("stub-applovin-native", Config.APP_NATIVE);
        assertFalse(Config.IS_FB_TO_FB_AD);
        assertTrue(ads.getBoolean("isAd", false));
        assertEquals("stub-applovin-interstitial", ads.getString("applovin_int", null));
        assertNull("the splash waits 3 s for the app-open ad", started(splash));

        // Exactly the splash delay: after 3000 ms of looper time the next screen has been started.
        advance(3000);
        Intent next = started(splash);
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A second read finds nothing more, so FirstActivity is started only once.
        assertNull(started(splash));
    }

    @Test
    public void unsuccessfulAnswerLeavesAfter500ms() {
        leavesAfter500ms("{\"success\":false}");
    }

    @Test
    public void malformedAnswerLeavesAfter500ms() {
        leavesAfter500ms("not json");
    }

    /** One splash per test: its own served answer only posts its next step 3 s later. */
    private static void leavesAfter500ms(String answer) {
        SplashActivity splash = launch(SplashActivity.class);
        // Takes away any intent from the launch, so the null check below only sees what this
        // answer starts.
        started(splash);
        // Hands the answer straight to the listener, with no network in between.
        new ConfigResponseListener(splash).onResponse(answer);
        // At 499 ms nothing has started, and the one extra millisecond below makes it fire, which
        // pins the delay at exactly 500 ms.
        advance(499);
        assertNull(started(splash));
        advance(1);
        assertEquals(FirstActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void networkErrorMovesOnWithDefaults() {
        SplashActivity splash = launch(SplashActivity.class);
        new ConfigErrorListener(splash).onErrorResponse(new VolleyError("offline"));
        assertEquals(FirstActivity.class.getName(), started(splash).getComponent().getClassName());
        // No clock is advanced on the error path, and Click_Pos keeps the value 1 set by the
        // reset.
        assertEquals(1, Config.Click_Pos);
    }
}
