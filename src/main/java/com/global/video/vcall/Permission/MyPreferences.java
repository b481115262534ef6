/*
 * Keeps two one-way flags, is_Permission and is_Term, in the private my_preferences file; the
 * setters only ever write true, and the getters read false until then.
 */
package com.global.video.vcall.Permission;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferences {
    public static void setFirst(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_Permission", true);
        // commit writes synchronously, so a read right after returns true.
        editor.commit();

    }

    public static boolean isFirst(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        // Reads false on a fresh install or after app data is cleared.
        return preferences.getBoolean("is_Permission", false);

    }
    public static void setTerm(Context ctx){
        SharedPreferences preferences=ctx.getSharedPreferences("my_preferences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean("is_Term",true);
        editor.commit();
    }
    public static boolean isTerm(Context ctx){
        SharedPreferences preferences=ctx.getSharedPreferences("my_preferences",Context.MODE_PRIVATE);
        return preferences.getBoolean("is_Term",false);
    }
}
