/*
 * Runs the app's launch path against a StubServer and prints the visible texts of each screen
 * until FirstActivity is reached or 30 s of real time pass. The loop alternates short real-time
 * sleeps, which give the network threads time to answer, with 100 ms looper steps, and builds the
 * activity for each started intent in turn. collect walks the view tree depth-first for print.
 */
package com.global.video.vcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.global.video.vcall.Live_Video.SSGRetrofitClient;
import com.global.video.vcall.MyActivity.FirstActivity;
import com.global.video.vcall.MyActivity.SplashActivity;
import com.global.video.vcall.ads.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (see README): does the device's part under Robolectric. It starts the stand-in
 * server from stubs/, points the app's two server settings at it, launches SplashActivity (the
 * Application is created by Robolectric from the manifest) and prints each screen it reaches until
 * FirstActivity shows. Not a test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Built with port 0, so the base URL uses the port read back with getPort.
        StubServer server = new StubServer(0, new File("stubs"));
        String base = "http://127.0.0.1:" + server.getPort();
        Config.CONFIG_URL = base + "/API/Photo_Click_Motion/livevideocall_gfcall.php?v_code=8";
        SSGRetrofitClient.baseUrl = base + "/camtalk_rtc/";
        SSGRetrofitClient.retrofit = null;
        System.out.println("Stand-in server on " + base);

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // Real time, not looper time, because the server answers on other threads.
        long deadline = System.currentTimeMillis() + 30000;
        while (!(screen instanceof FirstActivity) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            // Runs posted work, including the splash's delayed steps, 100 ms of looper time per
            // round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The started intent is passed on, so extras such as folder names reach the next
                // screen.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                print(screen);
            }
        }
        // Stopped before the reach check, so a timeout still shuts the server down.
        server.stop();
        if (!(screen instanceof FirstActivity)) {
            throw new AssertionError("FirstActivity not reached");
        }
        System.out.println("Config in use: interstitial unit " + Config.G_INTERSTITIAL + ", house ad " + Config.isPlayShow);
    }

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    static void collect(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so only labels with content are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
