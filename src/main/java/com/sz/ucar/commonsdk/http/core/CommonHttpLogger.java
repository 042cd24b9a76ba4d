/*
 * Thin wrappers over android.util.Log that put every http message under the one tag CommonHttp, at
 * the debug, info, warn or error level.
 */
package com.sz.ucar.commonsdk.http.core;

import android.util.Log;

/**
 * http模块日志
 */
public class CommonHttpLogger {
    private static final String TAG = "CommonHttp";

    public static void log(String title, String msg) {
        // The title and message are joined with no separator.
        Log.d(TAG, title + msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logWarn(String msg) {
        Log.w(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
