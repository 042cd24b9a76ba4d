package app.monitor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores monitor settings in one private SharedPreferences file named after the app package plus
 * "_monitorSDK". Until init runs, writes are dropped and reads return the caller's default.
 */
public class PrefsStore {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // Only the first init sets the store; later contexts are ignored.
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + "_monitorSDK", Context.MODE_PRIVATE);
        }
    }

    public static void putInt(String key, int value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            // commit writes synchronously on the calling thread.
            editor.commit();
        }

    }

    public static int getInt(String key, int defaultValue) {
        int value = defaultValue;
        try {
            // Before init, or when the key holds another type (SharedPreferences then throws
            // ClassCastException), the exception is caught and the default is returned.
            value = prefs.getInt(key, defaultValue);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Same fallbacks as getInt: before init or on a type mismatch, the default is returned.
     */
    public static long getLong(String key, long defaultValue) {
        long value = defaultValue;
        try {
            value = prefs.getLong(key, defaultValue);
        } catch (Exception e) {
        }
        return value;
    }

    public static void putLong(String key, long value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.commit();
        }

    }
}
