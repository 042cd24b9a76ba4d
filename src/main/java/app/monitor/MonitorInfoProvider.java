/*
 * Supplies the user, app and location values, plus per-attempt request headers keyed by retry
 * count, that uploadMonitorData hands to Monitor and Umeng at initialisation.
 */
package app.monitor;

import java.util.Map;

public interface MonitorInfoProvider {
    Double[] getLocation();

    String getUserId();

    String getChannel();

    String getAppId();

    String getVersion();

    Map<String, String> getHeaders(int retry);
}
