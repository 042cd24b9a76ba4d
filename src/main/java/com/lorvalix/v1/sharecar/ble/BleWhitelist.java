/*
 * A whitelist check that returns true on every call.
 */
package com.lorvalix.v1.sharecar.ble;

public class BleWhitelist {
    private final static String[] whiteList = {
            "PLK-AL10"
    };

    public static boolean check() {
        return true;
    }
}
