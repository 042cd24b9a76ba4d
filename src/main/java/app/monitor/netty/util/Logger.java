package app.monitor.netty.util;

import monitor.log.MonitorLog;

/**
 * Log front of the monitor socket; output follows MonitorLog's switch.
 */
public class Logger {

    public static void log(String message) {
        MonitorLog.debug(message);
    }

    public static void log(String message, Throwable throwable) {
        MonitorLog.error(message, throwable);
    }

    public static void error(String message) {
        MonitorLog.error(message, null);
    }
}
