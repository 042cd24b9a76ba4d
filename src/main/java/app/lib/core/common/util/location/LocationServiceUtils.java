package app.lib.core.common.util.location;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device's location service is switched on.
 */
public class LocationServiceUtils {

    /**
     * True when the GPS or the network provider is enabled.
     */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
