package com.renbeto.component.base.utils;

import android.content.Context;
import android.os.Build;

import com.sz.ucar.common.util.view.StorageUtils;

/**
 * What a feedback report says about the client.
 */
public class ClientInfoUtils {

    /**
     * The app's version name.
     */
    public static String getAppInfo(Context context) {
        return StorageUtils.getVersionName(context);
    }

    /**
     * e.g. "Android 10".
     */
    public static String getSystemInfo() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * Maker and model.
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
