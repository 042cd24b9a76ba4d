/*
 * String helpers that strip hyphens from phone numbers or insert them in a 3-4-4 grouping. Also a
 * helper that places a call once the CALL_PHONE permission is granted.
 */
package com.renbeto.component.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.permission.GrantCallback;
import app.permission.PermissionHelper;

public class PhoneUtils {

    public static String removeHyphens(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(phone);
        // Every hyphen is removed: "138-1234-5678" becomes "13812345678".
        while (builder.indexOf("-") >= 0) {
            builder.deleteCharAt(builder.indexOf("-"));
        }
        return builder.toString();
    }

    public static String addHyphens(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        StringBuilder newNum = new StringBuilder(number);
        // The second insert at 8 counts the first hyphen, so "13812345678" becomes
        // "138-1234-5678". The input needs at least 7 characters, or insert(8) falls past the end
        // and throws.
        newNum.insert(3, "-");
        newNum.insert(8, "-");
        return newNum.toString();
    }

    public static String formatPartialPhone(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        StringBuilder newNum = new StringBuilder(number);

        // Lengths 4 to 7 get one hyphen ("1381" becomes "138-1"). Lengths 8 to 11 get two
        // ("13812345" becomes "138-1234-5"). Lengths up to 3 or over 11 are returned as given.
        if (newNum.length() > 3 && newNum.length() < 8) {
            newNum.insert(3, "-");
        } else if (newNum.length() >= 8 && newNum.length() <= 11) {
            newNum.insert(3, "-");
            newNum.insert(8, "-");
        }

        return newNum.toString();
    }

    public static void callPhone(Context context, String phone) {
        new PermissionHelper().requestPermission(context, Manifest.permission.CALL_PHONE, new GrantCallback() {
            @Override
            public void onGranted(boolean all) {
                // Dials only when every requested permission is granted. NEW_TASK lets a
                // non-Activity context start the call, and any failure to start it is ignored.
                if (all) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

}
