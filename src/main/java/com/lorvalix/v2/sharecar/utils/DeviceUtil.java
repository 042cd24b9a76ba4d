package com.lorvalix.v2.sharecar.utils;

import android.text.TextUtils;

import java.util.UUID;

/**
 * An id of this installation for the key handshake: made once at random and saved, so no
 * hardware id is read.
 */
public class DeviceUtil {
    private static final String KEY_DEVICE_ID = "private_device_id";

    public static String getPrivateDeviceID() {
        String deviceId = DataUtils.getPreferences(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            DataUtils.putPreferences(KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
