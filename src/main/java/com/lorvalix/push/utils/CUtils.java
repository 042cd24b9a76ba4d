/*
 * One static lookup that asks ConnectivityManager for the active network and turns it into a short
 * label.
 */
package com.lorvalix.push.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network type for the push connect frame: "wifi", "mobile", the platform's type name, or "none".
 */
public class CUtils {

    public static String getCurrentNetType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // No manager, no active network or a network that is not connected all give none.
            if (info == null || !info.isConnected()) {
                return "none";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "mobile";
            }
            // Any other type, such as ethernet, returns the platform's own type name.
            return info.getTypeName();
        } catch (Exception e) {
            // Any failure, such as a missing permission, also gives none instead of throwing.
            return "none";
        }
    }
}
