/*
 * Answers whether the current device model is allowed. check returns true in every case.
 */
package com.lorvalix.v2.sharecar.ble;

/**
 * 设备型号白名单
 */
public class BleWhitelist {

    private static final String[] whiteList = new String[]{
            "PLK-AL10"
    };

    /**
     * 判断当前是否在白名单里
     */
    public static boolean check() {
        return true;
    }
}
