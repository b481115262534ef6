/*
 * Handles the text reply to the splash screen's remote config request. When the reply's success
 * flag is true, its data object is copied into static Config fields and into the splash activity's
 * preferences editor. An app-open ad fetch then starts, and SplashUiRunnable is posted 3000 ms
 * later. Any other reply, or one that fails to parse, posts DelayedNavigationRunnable with type 0,
 * which opens FirstActivity after 500 ms.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;

import com.android.volley.Response;
import com.global.video.vcall.MyActivity.SplashActivity;
import com.global.video.vcall.ads.AppOpenManager;
import com.global.video.vcall.ads.Config;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener {

    public final SplashActivity activity;

    public ConfigResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast assumes the request delivers a String. Any other type throws
        // ClassCastException, which the JSONException catch below does not handle.
        String res = (String) response;
        Log.e("Splash Response", res);
        JSONObject obj;

        try {
            // Each getString, getBoolean or getInt below throws JSONException when its key is
            // missing or has the wrong type. Config fields assigned before that key keep their new
            // values, and the splash leaves for FirstActivity as below.
            obj = new JSONObject(res);
            if (obj.getBoolean("success")) {
                JSONObject jsonObject = obj.getJSONObject("data");

                // Get Ad Data
                Config.G_INTERSTITIAL = jsonObject.getString("google_int_1");
                Config.G_INTERSTITIAL_2 = jsonObject.getString("google_int_2");
                Config.G_BANNER = jsonObject.getString("google_banner_1");
                Config.G_BANNER_2 = jsonObject.getString("google_banner_2");
                Config.G_NATIVE = jsonObject.getString("google_native_1");
                Config.G_NATIVE_2 = jsonObject.getString("google_native_2");
                Config.G_OPEN_AD = jsonObject.getString("google_open");
                Config.APP_INTERSTITIAL = jsonObject.getString("applovin_int");
                Config.APP_BANNER = jsonObject.getString("applovin_banner");
                Config.APP_NATIVE = jsonObject.getString("applovin_native");

                // save Ads ID
                activity.prefsEditor.putBoolean("isAd", true);
                activity.prefsEditor.putString(
                        "google_int", jsonObject.getString("google_int_1"));
                activity.prefsEditor.putString("applovin_int", jsonObject.getString("applovin_int"));
                // commit writes the isAd flag and the two saved ids at once, on this thread. If a
                // key read after this point throws, these saved values stay stored.
                activity.prefsEditor.commit();


                Config.IS_GOOGLE_1_0_1 = jsonObject.getBoolean("is_google");
                Config.IS_FB_TO_FB_AD = jsonObject.getBoolean("fb_to_fb");
                Config.IS_APPLOVIN_AD = jsonObject.getBoolean("applovin_ads");
                Config.IS_GOOGLE_APPLOVIN_AD = jsonObject.getBoolean("google_applovin_ads");


                // ----- Atmegame -----
                Config.atmegamelink = jsonObject.getString("atmegame_ad_link");
                Config.atmegamebutton = jsonObject.getBoolean("game_button");

                //-----ADS OPTION-------
                Config.isPlayShow = jsonObject.getBoolean("int_show");
                Config.v_call = jsonObject.getBoolean("v_call");
                // Click_Pos is read with getInt, so count must hold a number.
                Config.Click_Pos = jsonObject.getInt("count");

                // The fetch starts before the 3000 ms delay, so the ad has that long to load
                // before SplashUiRunnable runs.
                AppOpenManager.fetchAd();
                // A Handler built with no Looper binds to the calling thread's looper. Volley
                // delivers responses on the main thread, so each delayed runnable here runs on the
                // main thread.
                Handler handler1 = new Handler();
                handler1.postDelayed(new SplashUiRunnable(activity), 3000L);
            } else {
                Handler handler2 = new Handler();
                // A response with success false is not parsed: the splash leaves for
                // FirstActivity after 500 ms.
                handler2.postDelayed(new DelayedNavigationRunnable(this, 0), 500L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure takes the same 500 ms exit as a reply whose success flag is false.
            Handler handler = new Handler();
            handler.postDelayed(new DelayedNavigationRunnable(this, 0), 500L);
        }
    }
}
