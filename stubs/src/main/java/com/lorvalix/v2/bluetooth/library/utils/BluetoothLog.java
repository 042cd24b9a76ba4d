package com.lorvalix.v2.bluetooth.library.utils;

import android.util.Log;

/**
 * Stand-in for the BluetoothKit fork's BluetoothLog (outside code, not served by a registry):
 * writes to the Android log.
 */
public class BluetoothLog {
    private static final String TAG = "bluetooth";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
