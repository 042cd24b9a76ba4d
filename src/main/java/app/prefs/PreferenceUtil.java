/*
 * Static wrapper around one SharedPreferences file that is private to the app, named after its
 * package and opened by init. init must run before any other method, since every getter and setter
 * reads the static field it sets. Writes commit synchronously, and getters return the default
 * instead of throwing on a failure such as a value stored under another type.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferenceUtil {

	private static SharedPreferences preferences;

	public static void init(Context context) {
		// A second init is ignored, so the file opened with the first Context stays in use.
		if (preferences == null) {
			preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		}
	}

	public synchronized static void putString(String key, String value) {
	    // A null key is ignored; a null value clears the key, as SharedPreferences does.
	    if (key == null) {
            return;
        }
        Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit blocks until the write finishes and returns whether it succeeded; that result is
        // ignored here.
        editor.commit();
	}

    public static void remove(String key) {
        if(key == null) {
            return;
        }
        Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

	public static boolean getBoolean(String key, boolean defValue) {
		try {
			return preferences.getBoolean(key, defValue);
		} catch (Exception e) {
			return defValue;
		}
	}

	public static void putBoolean(String key, boolean value) {
		Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static int getInt(String key, int defValue) {
		try {
			return preferences.getInt(key, defValue);
		} catch (Exception e) {
			return defValue;
		}
	}

	public static String getString(String key, String defValue) {
		try {
			return preferences.getString(key, defValue);
		} catch (Exception e) {
			return defValue;
		}
	}

    public static long getLong(String key, long defValue) {
        try {
            return preferences.getLong(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

	public static void putInt(String key, int value) {
		Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

    public static void putLong(String key, long value) {
        Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

}
