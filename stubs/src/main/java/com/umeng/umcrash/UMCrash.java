package com.umeng.umcrash;

/**
 * Stand-in for the Umeng crash SDK (not served by any registry): keeps the callback, sends nothing.
 */
public class UMCrash {

    private static UMCrashCallback callback;

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }

    public static void generateCustomLog(String log, String type) {
    }
}
