/*
 * A thin wrapper over one private SharedPreferences file, so debug switches stay apart from the
 * app's other preferences.
 */
package app.debug.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean switches of the debug kit, kept in their own preferences file.
 */
public class PrefUtils {
    private static final String NAME = "debug_kit_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background; a read straight after already sees the new value
        // in memory.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * defaultValue is returned when the key has never been set.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }
}
