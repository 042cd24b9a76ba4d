/*
 * Builds a device identifier by joining the IMEI, the Android ID and the ro.serialno system
 * property, passing that through MD5.get16MD5, and prefixing the deviceId_prefix meta-data value
 * from the app manifest. Each source returns an empty string when it cannot be read, so the
 * identifier rests on whichever values were available. If NoSuchAlgorithmException is thrown, the
 * raw joined string is used after the prefix instead.
 */
package com.lorvalix.push.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;

public class DeviceIdUtil {

    public static final String KEY_DEVICE_PREFIX = "deviceId_prefix";

    public static String getDeviceId(Context context) {
        // Order matters for the result; an unreadable source adds nothing, so with no IMEI the
        // string begins with the Android ID.
        String total = getIMEI(context) + getAndroidID(context) + getSerialNumber();
        try {
            return getConfig(context, KEY_DEVICE_PREFIX, "") + MD5.get16MD5(total);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return getConfig(context, KEY_DEVICE_PREFIX, "") + total;
    }

    public static String getAndroidID(Context context) {
        String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidID)) {
            return "";
        }
        return androidID;
    }

    public static String getSerialNumber() {
        String serial = "";
        try {
            // SystemProperties is reached by reflection; any failure in the lookup or call gives
            // an empty serial.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored.
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (TextUtils.isEmpty(serial)) {
            return "";
        }
        return serial;
    }

    public static String getIMEI(Context context) {
        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String phoneIMEI;
        try {
            // Any exception here, such as a SecurityException without phone-state permission or a
            // null service, gives an empty IMEI.
            phoneIMEI = phone.getDeviceId();
        } catch (Exception e) {
            return "";
        }
        if (TextUtils.isEmpty(phoneIMEI)) {
            return "";
        }
        return phoneIMEI;
    }

    public static String getConfig(Context context, String key, String defReturn) {
        String pacName = context.getPackageName();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pacName, PackageManager.GET_META_DATA);
            // When the manifest has no meta-data, metaData is null; the resulting exception is
            // caught below and the default returned.
            Object utmSourceNumber = info.metaData.get(key);
            if (utmSourceNumber == null) {
                return defReturn;
            }
            // Non-string values such as integers are turned into text, so 7 becomes "7".
            return String.valueOf(utmSourceNumber);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return defReturn;
    }

}
