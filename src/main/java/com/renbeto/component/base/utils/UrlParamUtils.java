/*
 * Appends each map entry to the URL as an encoded query parameter; a null URL or a null or empty
 * map comes back unchanged.
 */
package com.renbeto.component.base.utils;

import android.net.Uri;

import java.util.Map;

/**
 * Adds query parameters to a URL.
 */
public class UrlParamUtils {

    public static String appendQueryParams(String url, Map<String, Object> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // A null value is sent as the text "null".
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}
