/*
 * Stores one cookie string in the private SaveCookie preferences file. Reads return "NA" when
 * nothing has been saved, and the clear method wipes the whole file.
 */
package com.zensara.phonechat;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefResponses {
    //Shared Preference
    public static final String PREFS_NAME_SaveCookie = "SaveCookie";
    public static final String PREFS_KEY_SaveCookie = "AOP_PREFS_SaveCookie";


    public SharedPrefResponses() {
        super();
    }

    public void saveSaveCookie(Context context, String text) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME_SaveCookie, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(PREFS_KEY_SaveCookie, text);
        // commit writes to disk synchronously and blocks the calling thread until the write
        // finishes.
        editor.commit();
    }

    public String getSaveCookie(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME_SaveCookie, Context.MODE_PRIVATE);
        return settings.getString(PREFS_KEY_SaveCookie, "NA");
    }

    public void clearloadOnce(Context context) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME_SaveCookie, Context.MODE_PRIVATE);
        editor = settings.edit();

        // clear removes every key in the SaveCookie file, not only the cookie key, so
        // getSaveCookie returns "NA" afterwards.
        editor.clear();
        // Commit the edits!
        editor.commit();
        editor.apply();
    }


}
