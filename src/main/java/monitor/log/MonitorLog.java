/*
 * Static logging switch for the SDK. Every method returns at once unless setEnabled(true) was
 * called. Otherwise it writes to the LogListener when one is set, or to Logcat under a fixed tag.
 */
package monitor.log;

import android.util.Log;

public class MonitorLog {

    private static String tag = "ACME_MONITOR_SDK";

    private static LogListener listener;

    /**
     * Off by default, so nothing is logged until setEnabled(true).
     */
    private static boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        MonitorLog.enabled = enabled;
    }

    /**
     * 输出信息日志 <code>Log.i(tag, result)</code>
     */

    public static void info(String result) {
        if (!enabled) {
            return;
        }
        // A set listener takes the place of Logcat rather than adding to it.
        if (null != listener) {
            listener.info(result);
        } else {
            Log.i(tag, result);
        }
    }

    /**
     * 输出警告日志 <code>Log.w(tag, result)</code>
     */

    public static void warn(String result) {
        if (!enabled) {
            return;
        }
        if (null != listener) {
            listener.warn(result);
        } else {
            Log.w(tag, result);
        }
    }

    /**
     * 输出调试日志 <code>Log.d(tag, result)</code>
     */

    public static void debug(String result) {
        if (!enabled) {
            return;
        }
        if (null != listener) {
            listener.debug(result);
        } else {
            Log.d(tag, result);
        }
    }

    /**
     * 输出错误日志 <code>Log.e(tag, result, tr)</code>
     */

    public static void error(String result, Throwable tr) {
        if (!enabled) {
            return;
        }
        if (null != listener) {
            listener.error(result, tr);
        } else {
            Log.e(tag, result, tr);
        }
    }

    /**
     * Callers read this to skip work done only for logging, as MonitorConnection does for its sent
     * count.
     */
    public static boolean isEnabled() {
        return enabled;
    }
}
