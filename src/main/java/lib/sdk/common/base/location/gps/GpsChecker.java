/*
 * Reports whether the GPS location provider is switched on, and reports false when the system
 * gives no location service.
 */
package lib.sdk.common.base.location.gps;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device's GPS provider is switched on.
 */
public class GpsChecker {

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
