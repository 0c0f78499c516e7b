/*
 * Keeps the messaging device token in the app's default shared preferences, under the key named in
 * Constants.
 */
package com.zensara.phonechat.SharedPrefManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zensara.phonechat.Constants;

public class AppPreferences {
    private final SharedPreferences settings;

    public AppPreferences(Context context) {
        settings = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setToken(String token) {
        // commit writes to disk before returning, so the token is stored by the time the caller
        // goes on.
        settings.edit().putString(Constants.FIREBASE_DEVICE_TOKEN, token).commit();
    }
}
