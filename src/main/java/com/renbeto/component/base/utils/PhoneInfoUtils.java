package com.renbeto.component.base.utils;

import android.content.Context;
import android.os.Build;

import app.sdk.base.core.util.tools.RootDetector;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

/**
 * The device facts the app reports with its requests, push and monitor data.
 */
public class PhoneInfoUtils {

    private static String deviceId;

    /**
     * Reads the device id once, after privacy consent.
     */
    public static void init() {
        deviceId = RootDetector.getDeviceId(BaseApplication.getInstance());
    }

    /**
     * The id read by init, or read now when init has not run yet.
     */
    public static String getDeviceId() {
        if (deviceId == null) {
            init();
        }
        return deviceId;
    }

    public static String getAppName(Context context) {
        return AppNameHelper.getAppName(context);
    }

    /**
     * Maker, model and Android version, e.g. "Xiaomi MI 8 Android 10".
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
