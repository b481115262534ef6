package com.global.video.vcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.global.video.vcall.Live_Video.SSGRetrofitClient;
import com.global.video.vcall.MyActivity.SplashActivity;
import com.global.video.vcall.ads.AdsManager;
import com.global.video.vcall.ads.AppOpenManager;
import com.global.video.vcall.ads.Config;
import com.google.android.gms.ads.TestAds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Shared test helpers: the stand-in server, the app's static state put back to its defaults
 * before each test (Robolectric keeps statics between tests), and small UI steps.
 */
public final class TestSupport {

    /**
     * Started by the first reset and never stopped. Later resets reuse it and its port.
     */
    private static StubServer server;

    private TestSupport() {
    }

    /** Puts back the static state a test may change, and points the app at the stand-in server. */
    public static void reset() throws IOException {
        if (server == null) {
            server = new StubServer(0, new File("stubs"));
        }
        String base = "http://127.0.0.1:" + server.getPort();
        Config.CONFIG_URL = base + "/API/Photo_Click_Motion/livevideocall_gfcall.php?v_code=8";
        SSGRetrofitClient.baseUrl = base + "/camtalk_rtc/";
        SSGRetrofitClient.retrofit = null;
        // Click_Pos 1 with Click_count 1 makes every showInterstitialAd call show an ad.
        // AdsManagerTest relies on this unless a test sets Click_Pos itself.
        Config.Click_Pos = 1;
        Config.isPlayShow = true;
        Config.atmegamebutton = true;
        Config.atmegamelink = "https://play.quizzes.example/";
        Config.IS_GOOGLE_APPLOVIN_AD = true;
        Config.IS_APPLOVIN_AD = true;
        Config.IS_GOOGLE_1_0_1 = true;
        Config.IS_FB_TO_FB_AD = true;
        Config.v_call = true;
        AdsManager.Click_count = 1;
        AdsManager.closeListener = null;
        SplashActivity.interstitialAdG = null;
        SplashActivity.appLovinInterstitialAd = null;
        SplashActivity.appLovinInterstitialAd2 = null;
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.loadTime = 0;
        // Drops fills a test did not use up, so the next test starts with every load answering no
        // fill.
        TestAds.reset();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        // Runs only tasks already due. The looper clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on by ms, running what falls due. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (in real time, for the network threads) until the condition holds, idling the looper. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 15 s of real time. A condition that is already true returns at once, with no
        // sleep.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            // Idling after each sleep runs the callbacks that network threads posted to the main
            // looper.
            idle();
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent the activity started last, or null. */
    public static Intent started(Activity activity) {
        // The intent is removed from the queue, so each one is returned once.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String startedClass(Activity activity) {
        Intent intent = started(activity);
        // Null when nothing was started or the intent has no component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Clicks the view with this id and runs what the click posted. */
    public static void click(Activity activity, int id) {
        // An id missing from the layout gives a NullPointerException here.
        activity.findViewById(id).performClick();
        idle();
    }

    /** Closes the house interstitial on screen with its Close button. */
    public static void closeHouseAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no house ad on screen");
        }
        // Matches the exact, case-sensitive text. With no Close view, the click below throws a
        // NullPointerException.
        View close = findByText(dialog.getWindow().getDecorView(), "Close");
        close.performClick();
        idle();
    }

    /** The first view under root whose text is exactly text, or null. */
    public static View findByText(View root, String text) {
        // Searches depth first in child order. Unlike StartApp.collect, hidden views are searched
        // too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
