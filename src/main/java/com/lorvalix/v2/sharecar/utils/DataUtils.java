/*
 * Stores and reads string values in one private preferences file, reached through the application
 * context that init passed to UShareCar. The file is looked up afresh on every call rather than
 * cached.
 */
package com.lorvalix.v2.sharecar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvalix.v2.sharecar.UShareCar;

/**
 * The SDK's saved values, in the preferences of the context UShareCar was started with.
 */
public class DataUtils {
    private static final String PREFS_NAME = "ushare_car";

    private static SharedPreferences getSharedPreferences() {
        Context context = UShareCar.getInstance().getAndroidContext();
        // Before UShareCar.init has run there is no context, so this returns null. Reads then
        // return defValue and writes are silently skipped.
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getPreferences(String key, String defValue) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }

    public static void putPreferences(String key, String value) {
        SharedPreferences preferences = getSharedPreferences();
        if (preferences != null) {
            // apply returns at once and writes to disk later, and the in-memory value is visible
            // to readers straight away.
            preferences.edit().putString(key, value).apply();
        }
    }
}
