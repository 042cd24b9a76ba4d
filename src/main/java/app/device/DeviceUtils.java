package app.device;

import android.os.Build;

public class DeviceUtils {
    /**
     * Lower-cased with the default locale, so compare against lowercase brand names.
     */
    public static String getBrand() {
        return Build.BRAND.toLowerCase();
    }
}
