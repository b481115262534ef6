/*
 * Holds mutable state for the live video code as public static fields with defaults that any class
 * reads or writes directly, with no synchronization. SSGRoomParametersFetcher takes turn, user,
 * pass, wsUrl and initiatorcheck from here when it builds signaling parameters. Whatever component
 * sets them must do so before makeRequest runs, or the default empty strings go into the ICE
 * server.
 */
package com.global.video.vcall.Live_Video;

 /**LIVE VIDEO CHAT CLASS ALL STATIC DATA ARE KEPT IN HERE */

public class SSGStaticVar {
    public static String encriptedkey = "";
    /**
     * Passed unchanged as the initiator flag of each SignalingParameters built by
     * SSGRoomParametersFetcher. It starts as true until changed.
     */
    public static boolean initiatorcheck = true;
    public static String deviceid = "";
    public static String REPORTID ="";
    public static String hosts = "";
    public static boolean first = true;
    public static String version = "";
    public static String block = "";
    public static String msg = "";
    public static String updates = "";
    public static String notice = "";
    public static int update = 0;
    public static String banner_home_footer = "";
    public static String interstitial_full_screen = "";
    public static String rewarded_video = "";
    public static String admob_app_id = "";
    public static boolean ads = false;
    public static String intad = "1";
    public static int rwd = 0 ;
    public static int rwd_host = 10 ;
    public static int incall = 0;
    public static boolean screen = false;
    public static String iid = "0";
    public static boolean serverme = true;
    public static Boolean callme = true;
    public static String mediaurl = "";
    public static String user = "";
    public static String pass = "";
    public static String turn = "";
    public static String wsUrl = "";

}
