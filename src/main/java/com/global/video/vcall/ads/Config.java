/*
 * Holds app-wide settings and ad unit ids as public static fields. None of them is final, so any
 * code can reassign them at runtime. Of the ids, APP_BANNER feeds the AppLovin fallback banner and
 * G_OPEN_AD feeds the app-open ad load.
 */
package com.global.video.vcall.ads;

public class Config {
    public static int Click_Pos = 1;
    public static boolean isPlayShow = true;
    public static boolean atmegamebutton = true;
    public static String atmegamelink = "https://play.quizzes.example/";
    /**
     * Address of the remote config that SplashActivity reads.
     */
    public static String CONFIG_URL = "https://config-server.example/API/Photo_Click_Motion/livevideocall_gfcall.php?v_code=8";


    /**
     * These boolean flags all start as true.
     */
    public static boolean IS_GOOGLE_APPLOVIN_AD = true;
    public static boolean IS_APPLOVIN_AD = true;
    public static boolean IS_GOOGLE_1_0_1 = true;
    public static boolean IS_FB_TO_FB_AD = true;
    public static boolean v_call = true;

    /**
     * AppLovin ad unit ids.
     */
    public static String APP_BANNER = "YOUR_APPLOVIN_BANNER_ID";
    public static String APP_INTERSTITIAL = "YOUR_APPLOVIN_INTERSTITIAL_ID";

    public static String APP_NATIVE = "YOUR_APPLOVIN_NATIVE_ID";

    /**
     * AdMob ad unit ids, passed to the Google Mobile Ads SDK.
     */
    public static String G_BANNER = "ca-app-pub-3940256099942544/";
    public static String G_BANNER_2 = "ca-app-pub-3940256099942544/";
    public static String G_NATIVE = "ca-app-pub-3940256099942544/";
    public static String G_NATIVE_2 = "ca-app-pub-3940256099942544/";
    public static String G_OPEN_AD = "ca-app-pub-3940256099942544/";
    public static String G_INTERSTITIAL = "ca-app-pub-3940256099942544/";
    public static String G_INTERSTITIAL_2 = "ca-app-pub-3940256099942544/";

}
