/*
 * Two independent static checks: getDeviceId reads the ANDROID_ID secure setting, and isRooted
 * probes a fixed list of su binary locations on the file system.
 */
package app.sdk.base.core.util.tools;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

/**
 * 设备标识与root检测
 */
public class RootDetector {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    };

    /**
     * ANDROID_ID，取不到时为空串
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 常见位置存在su即视为已root
     */
    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            // Only existence is checked, not whether the file can run; the first match ends the
            // scan.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
