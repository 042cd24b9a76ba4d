/*
 * Returns the device model name and the Android release string straight from android.os.Build.
 */
package com.lorvalix.v1.sharecar.utils;

import android.os.Build;

/**
 * Phone model and Android version.
 */
public class SystemUtils {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
