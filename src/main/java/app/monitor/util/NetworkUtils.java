/*
 * Static helpers for monitor payloads and device state: turning a string map into JSON text,
 * naming the active network type, checking connectivity and wifi, and reading the top activity's
 * class name. Each reads the context from MonitorCore and, like getNetworkType, the network
 * helpers ask ConnectivityManager each time instead of caching.
 */
package app.monitor.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import monitor.api.MonitorCore;

public class NetworkUtils {

    public static String mapToJson(Map<String, String> mapData) {
        JsonBuilder jsonBuilder = new JsonBuilder();
        // An empty map gives null, not "{}".
        if (mapData.isEmpty()) {
            return null;
        }
        Iterator<String> nameItr = mapData.keySet().iterator();

        while (nameItr.hasNext()) {
            String key = nameItr.next();
            String value = mapData.get(key);
            // Each entry becomes a string member. org.json drops a key whose value is null, so
            // such entries are left out of the text.
            jsonBuilder.putString(key, value);
        }
        return jsonBuilder.toString();
    }

    public static String getNetworkType() {
        String type = "default";
        Context context = MonitorCore.getContext();
        if (context == null) {
            return type;
        }
        // With no active network the result stays "default".
        ConnectivityManager manager = (ConnectivityManager) MonitorCore.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return type;
        }
        // Other connection types stay "default".
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            type = "wifi";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            Map<Integer, String> strMap = new HashMap<Integer, String>(4);
            // Any other mobile subtype is reported as "3G".
            strMap.put(TelephonyManager.NETWORK_TYPE_GPRS, "GPRS");
            // CDMA is reported under the same "GPRS" label as GPRS.
            strMap.put(TelephonyManager.NETWORK_TYPE_CDMA, "GPRS");
            strMap.put(TelephonyManager.NETWORK_TYPE_EDGE, "EDGE");
            // Only the four subtypes put here get their own label; LTE is the only one reported as
            // "4G".
            strMap.put(TelephonyManager.NETWORK_TYPE_LTE, "4G");
            int subType = info.getSubtype();
            if (strMap.containsKey(subType)) {
                type = strMap.get(subType);
            } else {
                type = "3G";
            }
        }
        return type;
    }

    public static boolean isConnected() {
        boolean isConnected = false;
        ConnectivityManager manager = (ConnectivityManager) MonitorCore.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected only when an active network exists and reports itself connected.
        if (manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected()) {
            isConnected = true;
        }
        return isConnected;
    }

    public static boolean isWifiConnected() {
        boolean isConnected = false;
        ConnectivityManager manager = (ConnectivityManager) MonitorCore.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks about the wifi network specifically, not the active one, so this can be true while
        // another network is active.
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info != null) {
            isConnected = info.isConnected();
        }
        return isConnected;
    }


    /**
     * 获取顶部Activity
     */
    public static String getTopActivity() {
        String topActivity = "";
        try {
            Context context = MonitorCore.getContext();
            if (context == null) {
                return topActivity;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return topActivity;
            }
            // Takes only the first running task and returns its top activity's class name.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
            if ((runningTaskInfos == null) || (runningTaskInfos.isEmpty())) {
                return topActivity;
            }
            ComponentName componentName = runningTaskInfos.get(0).topActivity;
            if (componentName != null) {
                topActivity = componentName.getClassName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return topActivity;
    }


}
