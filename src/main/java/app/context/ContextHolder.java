/*
 * Stores one static Context: getContext returns the last value given to setContext, or null before
 * any call.
 */
package app.context;

import android.content.Context;

/**
 * Context holder
 */

public class ContextHolder {

    private static Context context;

    public static void setContext(Context con) {
        context = con;
    }

    public static Context getContext() {
        return context;
    }
}
