package app.device;

import android.os.Build;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import app.sdk.base.core.util.tools.RootDetector;

public class DeviceUtils {
    /**
     * Lower-cased with the default locale, so compare against lowercase brand names.
     */
    public static String getBrand() {
        return Build.BRAND.toLowerCase();
    }

    /**
     * ANDROID_ID of the running application, or "" when it cannot be read.
     */
    public static String getDeviceId() {
        return RootDetector.getDeviceId(BaseApplication.getInstance());
    }

    public static String getMobileModel() {
        return Build.MODEL;
    }

    /**
     * e.g. "android6.0"
     */
    public static String getMobileSystem() {
        return "android" + Build.VERSION.RELEASE;
    }
}
