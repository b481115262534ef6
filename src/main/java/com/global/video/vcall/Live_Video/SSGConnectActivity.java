/*
 * Shows a connecting screen with a native ad, then, five seconds after creation, makes sure
 * microphone permission is granted and asks a server for call configuration. Each returned row's
 * "id" text is trimmed, reversed and hex-decoded into JSON, whose fields are copied into
 * SSGStaticVar statics before connectToRoom starts SSGCallActivity. connectToRoom reads the call
 * options from shared preferences, or from the launching intent when asked to, and passes them as
 * extras. Back, the hang-up button and onDestroy cancel the delayed step, so no request fires
 * after the user has left.
 */
package com.global.video.vcall.Live_Video;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.core.PrettyPrinter;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;
import com.google.gson.Gson;

import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be created by the framework on the main thread, because the Handler fields below bind to
 * the looper of the thread that builds the activity.
 */
public class SSGConnectActivity extends Activity {

    /**
     * Static, so the value is shared by every instance; connectToRoom sets it and onActivityResult
     * reads it and then resets it to false.
     */
    public static boolean cmdLineMode = false;

    /**
     * Assigned in onCreate; the setting getters and connectToRoom read it, so they must not run
     * before onCreate.
     */
    public SharedPreferences prefs;
    public String resolutionKey;
    public String fpsKey;
    public String maxVideoBitrateKey;
    public String maxVideoBitrateValueKey;
    public String startAudioBitrateKey;
    public String startAudioBitrateValueKey;
    public String roomServerUrlKey;
    public static String M_Title = "m_title";
    public static String Title = "title";
    /**
     * Sent as the third argument of the server request in getroom; nothing shown here changes it
     * from the empty string.
     */
    public String np_phoneno = "";

    /**
     * Uptime in milliseconds taken in onCreate; updateTimerThread subtracts it from the current
     * uptime to get the elapsed time.
     */
    public long np_startTime = 0L;
    /**
     * The handler that runs the delayed permission check; back, end() and onDestroy remove
     * updateTimerThread from it.
     */
    public Handler np_customHandler = new Handler();
    public long np_timeInMilliseconds = 0L;
    public long np_updatedTime = 0L;
    /**
     * Holds the JSON text decoded from the latest row in getroom, before it is parsed.
     */
    public String decryptedConfig="0";

    /**
     * Separate handler for updateTimerThreadstart, so removing callbacks from np_customHandler or
     * handler does not touch that runnable.
     */
    public Handler np_customHandlerstart = new Handler();
    public Handler handler = new Handler();
    public long np_updatedTimestart = 0L;
    public long np_timeInMillisecondsstart = 0L;
    public long np_startTimestart = 0L;
    /**
     * Seconds part (0 to 59) of the time elapsed since np_startTimestart, written by
     * updateTimerThreadstart.
     */
    public int np_cut=0;


    /**
     * Runs once, about five seconds after onCreate: asks for RECORD_AUDIO if it is missing, and
     * otherwise goes straight to getroom.
     */
    public Runnable updateTimerThread = new Runnable() {

        public void run() {

            // Uptime is used instead of wall-clock time, so a change to the device clock cannot
            // change the elapsed value.
            np_timeInMilliseconds = SystemClock.uptimeMillis() - np_startTime;

            np_updatedTime = np_timeInMilliseconds;

            // Example: 125000 ms elapsed gives secs 125, mins 2, then secs 5.
            int secs = (int) (np_updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            // The repeat posted here is removed again after the permission branch, so the runnable
            // runs only once. If the permission call throws first, the catch skips that removal
            // and the check comes back every five seconds.
            np_customHandler.postDelayed(this, 5000);
            try {


                    // Request code 123 must match the code tested in onRequestPermissionsResult;
                    // when it is granted there, getroom runs from that callback.
                    if (ContextCompat.checkSelfPermission(SSGConnectActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(SSGConnectActivity.this,
                                new String[]{Manifest.permission.RECORD_AUDIO},
                                123);
                    } else {
                        // microphone permission is granted
                        getroom();
                    }

                // run only once
                np_customHandler.removeCallbacks(updateTimerThread);





            } catch (Exception e) {
                // Exceptions are only printed, so a failure here never closes the screen.
                e.printStackTrace();
            }

        }


    };

    /**
     * Each run posts itself again with no delay, so once started it keeps np_cut updated on every
     * pass of the main loop until it is removed from np_customHandlerstart.
     */
    public Runnable updateTimerThreadstart = new Runnable() {

        public void run() {

            // np_startTimestart must be set before the first post, or the elapsed time is measured
            // from uptime zero.
            np_timeInMillisecondsstart = SystemClock.uptimeMillis() - np_startTimestart;

            np_updatedTimestart = np_timeInMillisecondsstart;

            int secs = (int) (np_updatedTimestart / 1000);
            int mins = secs / 60;
            // Example: 61000 ms gives secs 61, so np_cut is 1.
            np_cut = secs % 60;

            try {
                // A zero delay queues the next run behind any work already pending on the main
                // looper.
                np_customHandlerstart.postDelayed(this, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Hex-decodes cipher into bytes and returns them. As a side effect it sets
     * SSGStaticVar.encriptedkey to key with one character appended, chosen by the key's sixth
     * character.
     */
    public byte[] encrypt(String key, String cipher)  {
        // Two hex digits make one byte, so the output is half the input length. An odd-length
        // cipher throws StringIndexOutOfBoundsException on its last pair, because no try guards
        // the loop.
        byte[] mk = new byte[cipher.length()/2];
        for (int i = 0; i < cipher.length(); i += 2) {
            // Example: the pair "4f" gives (4 << 4) + 15 = 79; digits of either case are accepted.
            int input = (((Character.digit(cipher.charAt(i), 16) << 4) +
                    Character.digit(cipher.charAt(i + 1), 16)));
            // The cast keeps the low eight bits, so pairs above "7f" become negative bytes; for
            // example "ff" gives 255, stored as -1.
            mk[i/2] = (byte) input;
        }

        // Concatenating with "" turns a null key into the text "null" rather than throwing.
        SSGStaticVar.encriptedkey = key + "";

        try {
            // Index 5 is the sixth character, lowercased before matching, so 'A' and 'a' pick the
            // same case. A key shorter than six characters throws here; the empty catch swallows
            // it and the key is left with nothing appended.
            switch (Character.toLowerCase(SSGStaticVar.encriptedkey.charAt(5))) {
                case ',':
                    SSGStaticVar.encriptedkey += "1";
                    break;
                case '-':
                    SSGStaticVar.encriptedkey += "6";
                    break;
                case '(':
                    SSGStaticVar.encriptedkey += "4";
                    break;
                case ')':
                    SSGStaticVar.encriptedkey += "7";
                    break;
                case '"':
                    SSGStaticVar.encriptedkey += "5";
                    break;
                case '?':
                    SSGStaticVar.encriptedkey += "2";
                    break;
                case '%':
                    SSGStaticVar.encriptedkey += "9";
                    break;
                case '!':
                    SSGStaticVar.encriptedkey += "8";
                    break;
                case ' ':
                    SSGStaticVar.encriptedkey += PrettyPrinter.DEFAULT_ROOT_VALUE_SEPARATOR;
                    break;
                case '.':
                    SSGStaticVar.encriptedkey += "3";
                    break;
                case 'a':
                    SSGStaticVar.encriptedkey += "{";
                    break;
                case 'b':
                    SSGStaticVar.encriptedkey += "}";
                    break;
                case 'c':
                    SSGStaticVar.encriptedkey += "#";
                    break;
                case 'd':
                    SSGStaticVar.encriptedkey += "~";
                    break;
                case 'e':
                    SSGStaticVar.encriptedkey += "+";
                    break;
                case 'f':
                    SSGStaticVar.encriptedkey += "-";
                    break;
                case 'g':
                    SSGStaticVar.encriptedkey += "*";
                    break;
                case 'h':
                    SSGStaticVar.encriptedkey += "@";
                    break;
                case 'i':
                    SSGStaticVar.encriptedkey += "/";
                    break;
                case 'j':
                    SSGStaticVar.encriptedkey += "\\";
                    break;
                case 'k':
                    SSGStaticVar.encriptedkey += "?";
                    break;
                case 'l':
                    SSGStaticVar.encriptedkey += "$";
                    break;
                case 'm':
                    SSGStaticVar.encriptedkey += "!";
                    break;
                case 'n':
                    SSGStaticVar.encriptedkey += "^";
                    break;
                case 'o':
                    SSGStaticVar.encriptedkey += "(";
                    break;
                case 'p':
                    SSGStaticVar.encriptedkey += ")";
                    break;
                case 'q':
                    SSGStaticVar.encriptedkey += "<";
                    break;
                case 'r':
                    SSGStaticVar.encriptedkey += ">";
                    break;
                case 's':
                    SSGStaticVar.encriptedkey += "=";
                    break;
                case 't':
                    SSGStaticVar.encriptedkey += ";";
                    break;
                case 'u':
                    SSGStaticVar.encriptedkey += ",";
                    break;
                case 'v':
                    SSGStaticVar.encriptedkey += "_";
                    break;
                case 'w':
                    SSGStaticVar.encriptedkey += "[";
                    break;
                case 'x':
                    SSGStaticVar.encriptedkey += "]";
                    break;
                case 'y':
                    SSGStaticVar.encriptedkey += ":";
                    break;
                case 'z':
                    SSGStaticVar.encriptedkey += "\"";
                    break;
                case '0':
                    SSGStaticVar.encriptedkey += "z";
                    break;
                case '1':
                    SSGStaticVar.encriptedkey += "r";
                    break;
                case '2':
                    SSGStaticVar.encriptedkey += "k";
                    break;
                case '3':
                    SSGStaticVar.encriptedkey += "b";
                    break;
                case '4':
                    SSGStaticVar.encriptedkey += "e";
                    break;
                case '5':
                    SSGStaticVar.encriptedkey += "q";
                    break;
                case '6':
                    SSGStaticVar.encriptedkey += "h";
                    break;
                case '7':
                    SSGStaticVar.encriptedkey += "u";
                    break;
                case '8':
                    SSGStaticVar.encriptedkey += "y";
                    break;
                case '9':
                    SSGStaticVar.encriptedkey += "w";
                    break;

                // Any sixth character not listed above appends "0".
                default:
                    SSGStaticVar.encriptedkey += "0";
                    break;

            }

        }catch (Exception e){

        }


        // The returned bytes do not depend on key; key only affects SSGStaticVar.encriptedkey.
        return mk;
    }
    /**
     * Cancels the pending permission check before closing, so getroom cannot start after the user
     * backs out. Unlike end(), it leaves SSGStaticVar.incall unchanged.
     */
    @Override
    public void onBackPressed() {

        np_customHandler.removeCallbacks(updateTimerThread);
        finish();

    }
    /**
     * Resumes the flow begun in updateTimerThread. Only a grant for request 123 continues to
     * getroom; a denial or an empty result array leaves the screen open with nothing further
     * scheduled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getroom();
        }
    }

    /**
     * Clears both handlers before teardown, so neither the delayed check nor the repeating
     * RepostTask runs on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        np_customHandler.removeCallbacks(updateTimerThread);
        // A null token removes every callback and message on handler, which includes the
        // RepostTask whose instance is not kept in a field.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    // Get a boolean setting from the intent or the shared preferences.
    public final boolean getBooleanSetting(
            String name, int id_key, int id_default, boolean directInitentMode) {
        // Boolean.parseBoolean returns true only for "true" in any letter case, so any other
        // resource text defaults to false.
        boolean defaultValue = Boolean.parseBoolean(getString(id_default));
        if (directInitentMode) {
            Intent intent = getIntent();
            return intent.getBooleanExtra(name, defaultValue);
        } else {
            String attributeName = getString(id_key);
            return prefs.getBoolean(attributeName, defaultValue);
        }
    }

    // Get an int setting from the intent or the shared preferences.
    public final int getIntSetting(
            String name, int id_key, int id_default, boolean directInitentMode) {
        String defaultString = getString(id_default);
        // The default resource must hold a decimal integer; this parse runs before either branch
        // and is not guarded.
        int defaultValue = Integer.parseInt(defaultString);
        if (directInitentMode) {
            Intent intent = getIntent();
            return intent.getIntExtra(name, defaultValue);
        } else {
            String attributeName = getString(id_key);
            // Preference values are stored as text, so they are read as strings and parsed here;
            // an unparsable value is logged and the default is used.
            String value = prefs.getString(attributeName, defaultString);
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.e("RIVCConnectActivity", "Wrong setting for: " + attributeName + ":" + value);
                return defaultValue;
            }
        }
    }

    // Get a string setting from the intent or the shared preferences.
    public final String getStringSetting(
            String name, int id_key, int id_default, boolean directInitentMode) {
        // In intent mode a missing extra falls back to the resource default; in preference mode
        // prefs supplies the same default.
        String defaultValue = getString(id_default);
        if (directInitentMode) {
            Intent intent = getIntent();
            String value = intent.getStringExtra(name);
            return value != null ? value : defaultValue;
        } else {
            String attributeName = getString(id_key);
            return prefs.getString(attributeName, defaultValue);
        }
    }

    /**
     * Sets up settings keys, the layout and the ad, schedules the delayed permission check, starts
     * RepostTask and wires the hang-up button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get setting keys.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        // The defaults from R.xml.preferences were written on the line above, with readAgain false
        // so values the user has already set are not overwritten, before this instance is read.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        resolutionKey = getString(R.string.pref_resolution_key);
        fpsKey = getString(R.string.pref_fps_key);
        maxVideoBitrateKey = getString(R.string.pref_maxvideobitrate_key);
        maxVideoBitrateValueKey = getString(R.string.pref_maxvideobitratevalue_key);
        startAudioBitrateKey = getString(R.string.pref_startaudiobitrate_key);
        startAudioBitrateValueKey = getString(R.string.pref_startaudiobitratevalue_key);
        roomServerUrlKey = getString(R.string.pref_room_server_url_key);
        String roomKey = getString(R.string.pref_room_key);
        String roomListKey = getString(R.string.pref_room_list_key);

        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.abc_activity_connect);

        // The base time for updateTimerThread's elapsed calculation, taken just before the check
        // is scheduled.
        np_startTime = SystemClock.uptimeMillis();
        ViewGroup adplaceholder= findViewById(R.id.fl_adplaceholder);



        // The ad is placed into the fl_adplaceholder container from the layout.
        AdsManager.showNativeAd(SSGConnectActivity.this,adplaceholder);


        Log.d("hostreport_version", "SSGStaticVar.version");
        // Schedules the permission check and room fetch five seconds after creation. end() and back
        // remove it if the user leaves first.
        np_customHandler.postDelayed(updateTimerThread, 5000);


        String action = getIntent().getAction();
        Intent.ACTION_VIEW.equals(action);

        // Shared by every run of RepostTask, so its intervals come from one random sequence.
        Random rand = new Random();
        // Each run only reschedules itself, so the task stays on handler until onDestroy clears
        // it.
        class RepostTask implements Runnable {


            @Override
            public void run() {

                // nextInt(21) returns 0 to 20, so the delay is 10 to 30 seconds; for example 7
                // gives 17000 ms.
                handler.postDelayed(this, (rand.nextInt((30  - 10) + 1) + 10) * 1000);
            }
        }


        // The first run is posted with no delay; later runs use the random interval.
        handler.post(new RepostTask());

        // The hang-up image calls end(), which cancels the pending check as well as closing the
        // screen.
        ImageView disconnect_button = findViewById(R.id.iv_callcut);
        disconnect_button.setOnClickListener(new DisconnectClickListener());
    }

    /**
     * Inner, not static, because it must call the activity's end().
     */
    class DisconnectClickListener implements View.OnClickListener {
        @Override
        public void onClick(
                View view) {
            end();

        }
    }

    /**
     * Static because it only needs the dialog passed in; cancelling closes the invalid-URL alert
     * that validateUrl shows.
     */
    static class InvalidUrlDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
        }
    }

    /**
     * Marks the call as over in SSGStaticVar.incall and cancels the delayed check before closing,
     * so getroom cannot fire after the user hangs up.
     */
    public void end() {
        SSGStaticVar.incall=0;
        np_customHandler.removeCallbacks(updateTimerThread);

        finish();
    }
    /**
     * Sends the saved id, device id, phone number and version to the server and, for each returned
     * row, decodes its configuration, copies it into SSGStaticVar and starts the call.
     */
    public void getroom() {

        // SSGRetrofitClient supplies the shared Retrofit instance; create builds the
        // SSGCall_interface implementation from it.
        SSGCall_interface api = SSGRetrofitClient.getInstance().create(SSGCall_interface.class);
        // SSGStaticVar.iid is sent here and then overwritten by each decoded row, so a later
        // request sends the id from the last response.
        Call<List<SSGCall_model>> roomCall = api.getPost(SSGStaticVar.iid, SSGStaticVar.deviceid,np_phoneno,SSGStaticVar.version);
        Log.d("hostreport_deviceid", SSGStaticVar.deviceid);
        Log.d("hostreport_version", SSGStaticVar.version);
        // enqueue runs the request off the main thread; on Android Retrofit delivers onResponse
        // and onFailure on the main thread, so they may touch views and finish().
        roomCall.enqueue(new Callback<List<SSGCall_model>>() {
            @Override
            public void onResponse(Call<List<SSGCall_model>> call, Response<List<SSGCall_model>> response) {
                Log.e("onResponse", "onResponse");
                // The typed body is turned back into JSON text so it can be walked with org.json.
                // A null body gives the text "null".
                String jsonResponse = new Gson().toJson(response.body());
                // Bodies of five characters or fewer are ignored: "null" (4) or "[]" (2) start no
                // call and leave the screen open.
                if(jsonResponse.length()>5){

                    try {
                        // Each row of the serialized body must have an "id" string; a missing one
                        // throws JSONException and ends the loop.
                        JSONArray array = new JSONArray(jsonResponse);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject row = array.getJSONObject(i);

                            String decrypt_id=row.getString("id");



                           // Three reversals with trims in between leave the value trimmed and
                           // reversed; for example "ab12 " becomes "21ba".
                           String  decrypted_ids = new StringBuffer(new StringBuffer(new StringBuffer(decrypt_id).reverse().toString().trim()).reverse().toString().trim()).reverse().toString();

                            // The reversed id is hex-decoded by encrypt, and the bytes become a
                            // string in the platform default charset, UTF-8 on Android.
                            decryptedConfig = new String(encrypt("##$$%*7887", decrypted_ids));


                            // The decoded text must be a JSON object; each getString and
                            // getBoolean below throws JSONException when its key is missing.
                            JSONObject json_data= new JSONObject(decryptedConfig);

                            // Each row overwrites the same statics, so when several rows arrive
                            // the last one decides the final values.
                            SSGStaticVar.iid=json_data.getString("id");

                            SSGStaticVar.hosts=json_data.getString("host");
                            SSGStaticVar.user=json_data.getString("user");
                            SSGStaticVar.pass=json_data.getString("pass");
                            SSGStaticVar.wsUrl=json_data.getString("wsUrl");
                            SSGStaticVar.turn=json_data.getString("turn");
                            // The JSON value under "offer" is stored as initiatorcheck; getBoolean
                            // accepts true or false, or the strings "true" and "false".
                            SSGStaticVar.initiatorcheck =json_data.getBoolean("offer");
                            SSGStaticVar.serverme =json_data.getBoolean("serverme");

                            SSGStaticVar.block=json_data.getString("block").trim();
                            SSGStaticVar.updates=json_data.getString("update").trim();
                            SSGStaticVar.notice=json_data.getString("notice");
                            SSGStaticVar.msg=json_data.getString("msg");

                            SSGStaticVar.mediaurl=json_data.getString("video");
                            SSGStaticVar.intad=json_data.getString("intad");
                            SSGStaticVar.ads=json_data.getBoolean("ads");
                            Log.e("onResponse", "connectToRoom");
                            // Uses the decoded id as the room id, with command-line mode, loopback
                            // and intent values turned off and no run time limit.
                            connectToRoom(SSGStaticVar.iid,false, false, false, 0);
                            // Set after connectToRoom has built and started the call intent.
                            SSGStaticVar.first=true;



                            // Called inside the loop, so it runs once per row; the activity closes
                            // once the first row has been handled.
                            finish();

                        }
                    } catch (JSONException e) {
                        Log.d("hostreport_id", "json error");
                        e.printStackTrace();
                    }
                }

            }

            // A network or conversion failure closes the screen without retrying.
            @Override
            public void onFailure(Call<List<SSGCall_model>> call, Throwable t) {
                Log.e("onResponse", "onFailure");
                // SSGStaticVar is not changed on this path.
                finish();
            }
        });

    }
    /**
     * Gathers every call option from preferences, or from this activity's intent when
     * useValuesFromIntent is true, and starts SSGCallActivity with them as extras for result code
     * 1. Nothing starts if the room server URL is not http or https.
     */
    public void connectToRoom(
            String roomId, boolean commandLineRun, boolean loopback,
            boolean useValuesFromIntent, int runTimeMs) {

        // Writes the static through the instance, so the value is visible to every instance and
        // read back in onActivityResult.
        this.cmdLineMode = commandLineRun;

        // roomId is random for loopback.
        if (loopback) {
            // Example: nextInt(100000000) gives a room id from "0" to "99999999".
            roomId = Integer.toString((new Random()).nextInt(100000000));
        }

        // The room server URL comes from preferences only, even in intent mode.
        String roomUrl = prefs.getString(
                roomServerUrlKey, getString(R.string.pref_room_server_url_default));
        Log.e("RoomUrl", roomUrl);
        Log.e("RoomUrlID", roomId);
        // Video call enabled flag.
        boolean videoCallEnabled = getBooleanSetting("org.appspot.apprtc.VIDEO_CALL",
                R.string.pref_videocall_key, R.string.pref_videocall_default,
                useValuesFromIntent);

        // Use screencapture option.
        boolean screenCapture = getBooleanSetting("org.appspot.apprtc.SCREENCAPTURE",
                R.string.pref_screencapture_key, R.string.pref_screencapture_default,
                useValuesFromIntent);

        // Use Camera2 option.
        boolean useCamera2 = getBooleanSetting("org.appspot.apprtc.CAMERA2",
                R.string.pref_camera2_key, R.string.pref_camera2_default, useValuesFromIntent);

        // Get default codecs.
        String videoCodec = getStringSetting("org.appspot.apprtc.VIDEOCODEC",
                R.string.pref_videocodec_key, R.string.pref_videocodec_default,
                useValuesFromIntent);
        String audioCodec = getStringSetting("org.appspot.apprtc.AUDIOCODEC",
                R.string.pref_audiocodec_key, R.string.pref_audiocodec_default,
                useValuesFromIntent);

        // Check HW codec flag.
        boolean hwCodec =
                getBooleanSetting("org.appspot.apprtc.HWCODEC", R.string.pref_hwcodec_key,
                        R.string.pref_hwcodec_default, useValuesFromIntent);


        // Check Capture to texture.
        boolean captureToTexture = getBooleanSetting(
                "org.appspot.apprtc.CAPTURETOTEXTURE", R.string.pref_capturetotexture_key,
                R.string.pref_capturetotexture_default, useValuesFromIntent);

        // Check FlexFEC.
        boolean flexfecEnabled = getBooleanSetting("org.appspot.apprtc.FLEXFEC",
                R.string.pref_flexfec_key, R.string.pref_flexfec_default, useValuesFromIntent);

        // Check Disable Audio Processing flag.
        boolean noAudioProcessing =
                getBooleanSetting("org.appspot.apprtc.NOAUDIOPROCESSING",
                        R.string.pref_noaudioprocessing_key, R.string.pref_noaudioprocessing_default,
                        useValuesFromIntent);

        // Check AEC dump flag.
        boolean aecDump = getBooleanSetting("org.appspot.apprtc.AECDUMP",
                R.string.pref_aecdump_key, R.string.pref_aecdump_default, useValuesFromIntent);


        // Check OpenSL ES enabled flag.
        boolean useOpenSLES = getBooleanSetting("org.appspot.apprtc.OPENSLES",
                R.string.pref_opensles_key, R.string.pref_opensles_default, useValuesFromIntent);

        // Check Disable built-in AEC flag.
        boolean disableBuiltInAEC = getBooleanSetting("org.appspot.apprtc.DISABLE_BUILT_IN_AEC",
                R.string.pref_disable_built_in_aec_key, R.string.pref_disable_built_in_aec_default,
                useValuesFromIntent);

        // Check Disable built-in AGC flag.
        boolean disableBuiltInAGC = getBooleanSetting("org.appspot.apprtc.DISABLE_BUILT_IN_AGC",
                R.string.pref_disable_built_in_agc_key, R.string.pref_disable_built_in_agc_default,
                useValuesFromIntent);

        // Check Disable built-in NS flag.
        boolean disableBuiltInNS = getBooleanSetting("org.appspot.apprtc.DISABLE_BUILT_IN_NS",
                R.string.pref_disable_built_in_ns_key, R.string.pref_disable_built_in_ns_default,
                useValuesFromIntent);

        // Check Enable level control.
        boolean enableLevelControl = getBooleanSetting(
                "org.appspot.apprtc.ENABLE_LEVEL_CONTROL", R.string.pref_enable_level_control_key,
                R.string.pref_enable_level_control_default, useValuesFromIntent);

        // Check Disable gain control
        boolean disableWebRtcAGCAndHPF = getBooleanSetting(
                "org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL", R.string.pref_disable_webrtc_agc_and_hpf_key,
                R.string.pref_disable_webrtc_agc_and_hpf_default, useValuesFromIntent);
        // Get video resolution from settings.
        int videoWidth = 0;
        // Zero width and height mean "not given" and cause the preference resolution to be read
        // below.
        int videoHeight = 0;
        if (useValuesFromIntent) {
            videoWidth = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", 0);
            videoHeight = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_HEIGHT", 0);
        }
        int cameraFps = 0;
        // Both sizes are zero unless non-zero values came from the intent, which goes to the else
        // branch.
        if (videoWidth == 0 && videoHeight == 0) {
            String resolution =
                    prefs.getString(resolutionKey, getString(R.string.pref_resolution_default));
            // Splits on runs of spaces or the letter x; for example "1280 x 720" gives ["1280",
            // "720"]. Any other count of parts keeps 0 x 0 and skips the fps lookup.
            String[] dimensions = resolution.split("[ x]+");

            Log.d("morgan", String.valueOf(dimensions.length));

            // A malformed pair is reset to 0 x 0, but the fps lookup below still runs because it
            // only depends on there being two parts.
            if (dimensions.length == 2) {
                try {
                    videoWidth = Integer.parseInt(dimensions[0]);
                    videoHeight = Integer.parseInt(dimensions[1]);
                } catch (NumberFormatException e) {
                    videoWidth = 0;
                    videoHeight = 0;
                    Log.e("", "Wrong video resolution setting: " + resolution);
                }

                // Camera fps is only looked up when the resolution setting is valid.
                if (useValuesFromIntent) {
                    Toast.makeText(SSGConnectActivity.this, "io", Toast.LENGTH_SHORT).show();
                    cameraFps = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_FPS", 0);
                } else {
                    Toast.makeText(SSGConnectActivity.this, "ios", Toast.LENGTH_SHORT).show();

                }
                // Example: an fps setting of "30 fps" splits into ["30", "fps"], giving cameraFps
                // 30; text without a second part leaves 0.
                if (cameraFps == 0) {
                    String fps = prefs.getString(fpsKey, getString(R.string.pref_fps_default));
                    String[] fpsValues = fps.split("[ x]+");
                    if (fpsValues.length == 2) {
                        try {
                            cameraFps = Integer.parseInt(fpsValues[0]);
                        } catch (NumberFormatException e) {
                            Log.e("", "Wrong camera fps setting: " + fps);
                            cameraFps = 0;
                        }
                    }
                }
            }
        } else {
            // A size passed in the intent is not forwarded.
            videoWidth = 0;
            // Here the intent gave a size, so the sizes are zeroed and cameraFps stays 0.
            videoHeight = 0;
        }

        // Check capture quality slider flag.
        boolean captureQualitySlider = getBooleanSetting("org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER",
                R.string.pref_capturequalityslider_key, R.string.pref_capturequalityslider_default,
                useValuesFromIntent);

        // Get video and audio start bitrate.
        int videoStartBitrate = 0;
        // A non-zero intent bitrate goes to the else branch, which sets it back to 0.
        if (useValuesFromIntent) {
            videoStartBitrate = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_BITRATE", 0);
        }
        int audioStartBitrate = 0;
        // With no intent bitrate, the preference decides whether a custom bitrate is used.
        if (videoStartBitrate == 0) {
            String bitrateTypeDefault = getString(R.string.pref_maxvideobitrate_default);
            String bitrateType = prefs.getString(maxVideoBitrateKey, bitrateTypeDefault);
            // The value preference is read only when the bitrate type differs from its default;
            // otherwise the video and audio start bitrates both stay 0.
            if (!bitrateType.equals(bitrateTypeDefault)) {
                String bitrateValue = prefs.getString(
                        maxVideoBitrateValueKey, getString(R.string.pref_maxvideobitratevalue_default));
                // The stored value must be decimal text; this parse is not guarded.
                videoStartBitrate = Integer.parseInt(bitrateValue);

                // The audio bitrate is only looked up when a custom video bitrate is set.
                if (useValuesFromIntent) {
                    audioStartBitrate = getIntent().getIntExtra("org.appspot.apprtc.AUDIO_BITRATE", 0);
                }
                if (audioStartBitrate == 0) {
                    String audioTypeDefault = getString(R.string.pref_startaudiobitrate_default);
                    String audioType = prefs.getString(startAudioBitrateKey, audioTypeDefault);
                    // As with video, the audio value is read only when the audio type differs from
                    // its default, and must be decimal text.
                    if (!audioType.equals(audioTypeDefault)) {
                        String audioValue = prefs.getString(
                                startAudioBitrateValueKey, getString(R.string.pref_startaudiobitratevalue_default));
                        audioStartBitrate = Integer.parseInt(audioValue);
                    }
                }
            }
        } else {
            // A bitrate passed in the intent is not forwarded.
            videoStartBitrate = 0;
        }

        // Check display hud.
        boolean displayHud = getBooleanSetting("org.appspot.apprtc.DISPLAY_HUD",
                R.string.pref_displayhud_key, R.string.pref_displayhud_default, useValuesFromIntent);

        boolean tracing = getBooleanSetting(
                "org.appspot.apprtc.TRACING", R.string.pref_tracing_key, R.string.pref_tracing_default,
                useValuesFromIntent);

        // Get datachannel options
        boolean dataChannelEnabled = getBooleanSetting("org.appspot.apprtc.DATA_CHANNEL_ENABLED",
                R.string.pref_enable_datachannel_key, R.string.pref_enable_datachannel_default,
                useValuesFromIntent);
        boolean ordered = getBooleanSetting("org.appspot.apprtc.ORDERED", R.string.pref_ordered_key,
                R.string.pref_ordered_default, useValuesFromIntent);
        boolean negotiated = getBooleanSetting(
                "org.appspot.apprtc.NEGOTIATED", R.string.pref_negotiated_key,
                R.string.pref_negotiated_default, useValuesFromIntent);
        int maxRetrMs =
                getIntSetting("org.appspot.apprtc.MAX_RETRANSMITS_MS", R.string.pref_max_retransmit_time_ms_key,
                        R.string.pref_max_retransmit_time_ms_default, useValuesFromIntent);
        int maxRetr = getIntSetting("org.appspot.apprtc.MAX_RETRANSMITS",
                R.string.pref_max_retransmits_key, R.string.pref_max_retransmits_default,
                useValuesFromIntent);
        int id = getIntSetting("org.appspot.apprtc.ID", R.string.pref_data_id_key,
                R.string.pref_data_id_default, useValuesFromIntent);
        String protocol = getStringSetting("org.appspot.apprtc.PROTOCOL",
                R.string.pref_data_protocol_key, R.string.pref_data_protocol_default,
                useValuesFromIntent);

        // Start the call activity.
        Log.d("", "Connecting to room " + roomId + " at URL " + roomUrl);
        // validateUrl shows its own dialog when the URL is rejected, so this method returns with
        // no further message.
        if (validateUrl(roomUrl)) {
            Uri uri = Uri.parse(roomUrl);
            // The room server URL travels as the intent data and the room id as an extra;
            // SSGCallActivity reads both.
            Intent intent = new Intent(this, SSGCallActivity.class);
            intent.setData(uri);
            intent.putExtra("org.appspot.apprtc.ROOMID", roomId);
            intent.putExtra("org.appspot.apprtc.LOOPBACK", loopback);
            intent.putExtra("org.appspot.apprtc.VIDEO_CALL", videoCallEnabled);
            intent.putExtra("org.appspot.apprtc.SCREENCAPTURE", screenCapture);
            intent.putExtra("org.appspot.apprtc.CAMERA2", useCamera2);
            intent.putExtra("org.appspot.apprtc.VIDEO_WIDTH", videoWidth);
            intent.putExtra("org.appspot.apprtc.VIDEO_HEIGHT", videoHeight);
            intent.putExtra("org.appspot.apprtc.VIDEO_FPS", cameraFps);
            intent.putExtra("org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER", captureQualitySlider);
            intent.putExtra("org.appspot.apprtc.VIDEO_BITRATE", videoStartBitrate);
            intent.putExtra("org.appspot.apprtc.VIDEOCODEC", videoCodec);
            intent.putExtra("org.appspot.apprtc.HWCODEC", hwCodec);
            intent.putExtra("org.appspot.apprtc.CAPTURETOTEXTURE", captureToTexture);
            intent.putExtra("org.appspot.apprtc.FLEXFEC", flexfecEnabled);
            intent.putExtra("org.appspot.apprtc.NOAUDIOPROCESSING", noAudioProcessing);
            intent.putExtra("org.appspot.apprtc.AECDUMP", aecDump);
            intent.putExtra("org.appspot.apprtc.OPENSLES", useOpenSLES);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AEC", disableBuiltInAEC);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AGC", disableBuiltInAGC);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_NS", disableBuiltInNS);
            intent.putExtra("org.appspot.apprtc.ENABLE_LEVEL_CONTROL", enableLevelControl);
            intent.putExtra("org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL", disableWebRtcAGCAndHPF);
            intent.putExtra("org.appspot.apprtc.AUDIO_BITRATE", audioStartBitrate);
            intent.putExtra("org.appspot.apprtc.AUDIOCODEC", audioCodec);
            intent.putExtra("org.appspot.apprtc.DISPLAY_HUD", displayHud);
            intent.putExtra("org.appspot.apprtc.TRACING", tracing);
            intent.putExtra("org.appspot.apprtc.CMDLINE", commandLineRun);
            intent.putExtra("org.appspot.apprtc.RUNTIME", runTimeMs);
            intent.putExtra("org.appspot.apprtc.DATA_CHANNEL_ENABLED", dataChannelEnabled);

            // The data channel options are only added when the channel is on, so the receiver
            // finds them missing otherwise.
            if (dataChannelEnabled) {
                intent.putExtra("org.appspot.apprtc.ORDERED", ordered);
                intent.putExtra("org.appspot.apprtc.MAX_RETRANSMITS_MS", maxRetrMs);
                intent.putExtra("org.appspot.apprtc.MAX_RETRANSMITS", maxRetr);
                intent.putExtra("org.appspot.apprtc.PROTOCOL", protocol);
                intent.putExtra("org.appspot.apprtc.NEGOTIATED", negotiated);
                intent.putExtra("org.appspot.apprtc.ID", id);
            }

            // The file capture and recording extras are copied only when present in this
            // activity's own intent and only in intent mode.
            if (useValuesFromIntent) {
                if (getIntent().hasExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA")) {
                    String videoFileAsCamera =
                            getIntent().getStringExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA");
                    intent.putExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA", videoFileAsCamera);
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE")) {
                    String saveRemoteVideoToFile =
                            getIntent().getStringExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE");
                    intent.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE", saveRemoteVideoToFile);
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH")) {
                    int videoOutWidth =
                            getIntent().getIntExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", 0);
                    intent.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", videoOutWidth);
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT")) {
                    int videoOutHeight =
                            getIntent().getIntExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", 0);
                    intent.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", videoOutHeight);
                }
            }

            // Request code 1 is the one onActivityResult checks to pass the call's result back in
            // command-line mode.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Accepts only http and https URLs. For anything else it shows a modal alert with the URL in
     * its text and returns false.
     */
    public final boolean validateUrl(String url) {
        if (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
            return true;
        }

        // Not cancelable, so only the OK button, handled by InvalidUrlDialogListener, closes the
        // alert.
        new AlertDialog.Builder(this)
                .setTitle(getText(R.string.invalid_url_title))
                .setMessage(getString(R.string.invalid_url_text, url))
                .setCancelable(false)
                .setNeutralButton(R.string.ok, new InvalidUrlDialogListener())
                .create()
                .show();
        return false;
    }
    /**
     * Reacts only to the call started with request code 1 while command-line mode is on: it
     * forwards the call's result code, clears the flag and closes. Every other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && cmdLineMode) {
            setResult(resultCode);
            // Resetting the static flag before finish() keeps a later result from being forwarded
            // again.
            cmdLineMode = false;
            finish();
            return;
        }
    }

}
