/*
 * Shows a cached AdMob app-open ad each time the app process comes to the foreground. The
 * constructor registers for activity callbacks and for process lifecycle events. The activity
 * callbacks keep the latest foreground activity. ON_START calls showAdIfAvailable, which either
 * shows the cached ad or starts a load for a later start. Static fields hold the ad, its load time
 * and a showing flag, and AppOpenManagerFullScreenCallback also reads and writes them.
 */
package com.global.video.vcall.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set by the full-screen callback when the ad is shown and cleared on dismissal, so a second
     * show is not attempted while one is on screen.
     */
    public static boolean isShowingAd = false;

    public static AppOpenAd appOpenAd = null;
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * This is the context passed to AppOpenAd.load.
     */
    public static Application myApplication;

    /**
     * Milliseconds since the epoch at which appOpenAd was loaded, and 0 before any load.
     */
    public static long loadTime = 0;

    public Activity currentActivity;


    /**
     * Registering here is what wires onStart and the activity callbacks to the system.
     */
    public AppOpenManager(Application app) {
        myApplication = app;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns at once if a fresh ad is cached. Otherwise it requests a portrait app-open ad, and
     * the callback stores the ad and its load time.
     */
    public static void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.appOpenAd = ad;
                        AppOpenManager.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("activityyyo", "open failed");
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                myApplication, Config.G_OPEN_AD, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public static boolean isAdAvailable() {
        // For example, an ad loaded 3 hours ago counts as available, but one loaded 5 hours ago
        // does not, even though it is still cached.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.e("$$","Will show ad.");

            AppOpenManagerFullScreenCallback fullScreenCallback = new AppOpenManagerFullScreenCallback();
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            // The ad is shown over the activity recorded by the latest start or resume callback.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager","Can not show ad.");
            // When nothing fresh is cached, this starts a load so the next foreground start can
            // show an ad.
            fetchAd();
        }

    }

    private static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // For example, a load 2 hours ago gives 7,200,000 ms, which is below 4 × 3,600,000 =
        // 14,400,000, so the check returns true.
        long dateDifference = (new Date()).getTime() - AppOpenManager.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Any exception from showing is caught and printed, so bringing the app to the foreground
        // does not crash.
        try {
            showAdIfAvailable();
            Log.d("AppOpenManager","onStart");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both started and resumed events record the activity, so the most recent one becomes the
        // target for the ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The reference is dropped whenever any activity is destroyed, so a destroyed activity is
        // not kept here.
        currentActivity = null;
    }
}
