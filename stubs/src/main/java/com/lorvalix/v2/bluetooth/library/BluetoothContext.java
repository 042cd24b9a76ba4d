package com.lorvalix.v2.bluetooth.library;

import android.content.Context;

/**
 * Stand-in for the BluetoothKit fork's BluetoothContext (outside code, not served by a registry):
 * holds the application context that BluetoothClient is built with.
 */
public class BluetoothContext {
    private static Context sContext;

    public static void set(Context context) {
        sContext = context != null ? context.getApplicationContext() : null;
    }

    public static Context get() {
        return sContext;
    }
}
