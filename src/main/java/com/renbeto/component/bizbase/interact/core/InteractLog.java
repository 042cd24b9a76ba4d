/*
 * Debug-gated wrappers over android.util.Log: both methods write under the shared tag only while
 * the static debugEnabled flag is true, and that flag defaults to false.
 */
package com.renbeto.component.bizbase.interact.core;

import android.util.Log;

public class InteractLog {
    /**
     * Public and mutable, so a change affects every later log line.
     */
    public static String tag = "UCAR_INTERACT";
    public static boolean debugEnabled;

    public static void logError(String s, Exception e) {
        if (debugEnabled) {
            Log.e(tag, s, e);
        }
    }


    public static void logDebug(String s) {
        if (debugEnabled) {
            Log.d(tag, s);
        }
    }
}
