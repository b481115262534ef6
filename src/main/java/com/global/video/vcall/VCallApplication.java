package com.global.video.vcall;

import android.app.Application;

import com.global.video.vcall.ads.AppOpenManager;

/**
 * The app's start: creates AppOpenManager, which shows the app-open ad whenever the app returns to
 * the foreground.
 */
public class VCallApplication extends Application {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per process, before any activity, and kept in a field for as long as the
        // process lives.
        appOpenManager = new AppOpenManager(this);
    }
}
