package com.velsavex.Local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across launches, in the app's shared preferences. An unset key reads "".
 */
public class LocalTools {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    public static String getLocalDataStr(String key) {
        return preferences.getString(key, "");
    }

    public static void setLocalDataStr(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
