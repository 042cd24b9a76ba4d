/*
 * Reads the label of the app's own ApplicationInfo from the package manager and returns it as
 * text, or an empty string when there is none.
 */
package com.renbeto.component.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The app's label as the launcher shows it.
 */
public class AppNameHelper {

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }
}
