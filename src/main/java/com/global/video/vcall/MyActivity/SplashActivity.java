/*
 * Shows the splash screen and, while it fades in, starts the remote ad configuration request and
 * preloads two AppLovin MAX interstitial ads. The config response and error go to
 * ConfigResponseListener and ConfigErrorListener, which both receive this activity. The delayed
 * step is handed to DelayedUiRunnable, and moveNext is the way out to FirstActivity. Ad unit IDs
 * saved in the "ads" preferences replace the Config values before any ad object is built. Loaded
 * ads are kept in static fields, so they outlive this activity after it finishes.
 */
package com.global.video.vcall.MyActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.ui.ConfigErrorListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.Config;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.DelayedUiRunnable;
import app.ui.ConfigResponseListener;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    public static InterstitialAd interstitialAdG;
    public static InterstitialAd interstitialAdG2;
    public LinearLayout splashLayout, bottomLayout;
    /**
     * Set only from the first ad's load callbacks: the loaded MaxInterstitialAd on success, null
     * on failure.
     */
    public static MaxInterstitialAd appLovinInterstitialAd;
    /**
     * Same rule as above, for the second preloaded ad.
     */
    public static MaxInterstitialAd appLovinInterstitialAd2;
    public Animation fadeInAnimation;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public static int adshow = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Volley runs the GET off the main thread and calls the listeners back on it; the request
        // is queued before the layout is set up, so it does not wait for the animation.
        RequestQueue queue = Volley.newRequestQueue(SplashActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Config.CONFIG_URL, new ConfigResponseListener(SplashActivity.this), new ConfigErrorListener(SplashActivity.this));
        queue.add(stringRequest);

        // Lets the layout draw behind the status bar while keeping insets stable as system bars
        // change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        splashLayout = findViewById(R.id.ll_splash);
        bottomLayout = findViewById(R.id.ll_bottom);

        fadeInAnimation = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fade_in);
        // One Animation instance drives both layouts, so they fade in together.
        splashLayout.setAnimation(fadeInAnimation);
        bottomLayout.setAnimation(fadeInAnimation);


        prefs = getSharedPreferences("ads", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Checked with contains so a missing key leaves the existing Config ID in place instead of
        // replacing it with the empty default.
        if (prefs.contains("google_int")) {
            Config.G_INTERSTITIAL = prefs.getString("google_int", "");
        }

        // The mediation provider is set before initializeSdk; the ad objects are only built inside
        // the init callback, once the SDK reports it is ready.
        AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                Log.e("AppLovin", "onSdkInitialized");
                // The AppLovin ID is read here, after initialization, so it uses whatever is saved
                // in the preferences at that moment.
                if (prefs.contains("applovin_int")) {
                    Config.APP_INTERSTITIAL = prefs.getString("applovin_int", "");
                }
                // Two separate ad objects are built on the same unit ID and loaded independently;
                // each one reaches its static field only through its own listener.
                MaxInterstitialAd applovinInterstitialAd = new MaxInterstitialAd(Config.APP_INTERSTITIAL, SplashActivity.this);
                applovinInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        Log.e("AppLovin", "onAdLoaded");
                        // The static field receives this object only once it reports a loaded ad.
                        appLovinInterstitialAd = applovinInterstitialAd;
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        Log.e("AppLovin", "onAdLoadFailed");
                        appLovinInterstitialAd = null;
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        Log.e("AppLovin", "onAdDisplayed");
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        Log.e("AppLovin", "onAdDisplayFailed");
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        Log.e("AppLovin", "onAdHidden");
                    }
                });


                // loadAd returns at once; the outcome arrives in the listener above.
                applovinInterstitialAd.loadAd();


                MaxInterstitialAd applovinInterstitialAd2 = new MaxInterstitialAd(Config.APP_INTERSTITIAL, SplashActivity.this);
                applovinInterstitialAd2.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        Log.e("AppLovin", "onAdLoaded");
                        appLovinInterstitialAd2 = applovinInterstitialAd2;
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        Log.e("AppLovin", "onAdLoadFailed");
                        appLovinInterstitialAd2 = null;
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        Log.e("AppLovin", "onAdDisplayed");
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        Log.e("AppLovin", "onAdDisplayFailed");
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        Log.e("AppLovin", "onAdHidden");
                    }
                });


                applovinInterstitialAd2.loadAd();
            }
        });


        // onCreate already runs on the UI thread, so runOnUiThread executes DelayedUiRunnable
        // immediately rather than posting it.
        runOnUiThread(new DelayedUiRunnable(this, 1));
    }

    /**
     * Starts FirstActivity and finishes the splash, so Back from the next screen does not return
     * here.
     */
    public void moveNext() {
        Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
        startActivity(intent);
        finish();
    }
}
