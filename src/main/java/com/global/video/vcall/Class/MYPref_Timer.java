/*
 * Reads and writes string, int and boolean values by key in one private SharedPreferences file.
 * The constructor opens the file and creates a single editor that every setter shares. Each setter
 * calls commit, so the write finishes before the method returns. The static key names give callers
 * fixed keys for timing data.
 */
package com.global.video.vcall.Class;

import android.content.Context;
import android.content.SharedPreferences;

public class MYPref_Timer {


    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public static String LAST_CONFIG_CHECK_DATE="last_config_time";
    public static final String AFTER_ONE_HOUR="after_one_hour";
    public static String TIME_LEFT="left_time";
    public MYPref_Timer(Context context) {
        preferences = context.getSharedPreferences("hotTiming", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Returns the given default value when the key has no stored entry.
     */
    public String getPref(String key, String value) {
        return preferences.getString(key, value);
    }
    public Integer get_time_Pref(String key, int value) {
        return preferences.getInt(key, value);
    }

    public void setPref(String key, String value) { editor.putString(key, value).commit(); }
    public void set_time_Pref(String key, int value) { editor.putInt(key, value).commit(); }
    public boolean set_time_Pref_bool(String key, boolean value) {
        editor.putBoolean(key, value).commit();
        return false;
    }
}
