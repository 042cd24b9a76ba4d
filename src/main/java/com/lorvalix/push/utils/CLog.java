/*
 * Static logging helpers that write to the Android log under one shared tag, but only after
 * setIsDebug(true); by default every call is dropped.
 */
package com.lorvalix.push.utils;

import android.util.Log;

public class CLog {
    /**
     * Public and mutable, and read on each call, so changing it affects all later messages.
     */
    public static String tag = "UCAR_PUSH";
    private static boolean isDebug = false;

    public static void setIsDebug(boolean debug) {
        isDebug = debug;
    }

    public static void debug(String str) {
        if (isDebug) {
            Log.d(tag, str);
        }
    }

    public static void error(String str) {
        if (isDebug) {
            Log.e(tag, str);
        }
    }

    public static void error(String str, Exception e) {
        if (isDebug) {
            Log.e(tag, str, e);
        }
    }

    public static void error(String str, Throwable e) {
        if (isDebug) {
            Log.e(tag, str, e);
        }
    }
}
